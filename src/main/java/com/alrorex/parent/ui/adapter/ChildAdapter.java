package com.alrorex.parent.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The parent's children, one row each with avatar, name, school and class; the child chosen now is
 * marked.
 */
public class ChildAdapter extends BaseQuickAdapter<ChildDetailBean, BaseViewHolder> {

    public ChildAdapter(int layoutResId, List<ChildDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildDetailBean item) {
        helper.setText(R.id.tv_child_name, item.getDisplay_name() == null ? "" : item.getDisplay_name())
                .setText(R.id.tv_school_name, item.getSchoolName() == null ? "" : item.getSchoolName())
                .setText(R.id.tv_class_name, item.getGroupName() == null ? "" : item.getGroupName())
                .setGone(R.id.iv_select, TextUtils.equals(item.getId(), UserDataSPHelper.getCurrentChildren()));
        ImageLoaderUtil.disPlayAvaterImageView((ImageView) helper.getView(R.id.iv_child_avatar), item.getAvatar_url());
    }
}
