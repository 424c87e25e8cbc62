package com.alrorex.parent.ui.adapter;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ReportListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A child's evaluation reports, one row each with the report name.
 */
public class EvaluationReportAdapter extends BaseQuickAdapter<ReportListBean, BaseViewHolder> {

    public EvaluationReportAdapter(int layoutResId, List<ReportListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListBean item) {
        helper.setText(R.id.tv_title, item.getReportName() == null ? "" : item.getReportName());
    }
}
