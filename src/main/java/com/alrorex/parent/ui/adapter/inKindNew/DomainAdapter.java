/*
 * Lists the domains of an activity type, showing each one's abbreviation and name, in green when
 * selected and dark otherwise, with a divider between rows. Taps on a row's domain area reach the
 * base adapter's item-child click listener. The adapter stores no selection itself and only reads
 * each bean's select flag.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;

import java.util.List;

public class DomainAdapter extends BaseQuickAdapter<InKindsActivitiesBean.ActivityTypesBean.DomainsBean, BaseViewHolder> {


    private Activity activity;

    public DomainAdapter(Activity activity, int layoutResId, List<InKindsActivitiesBean.ActivityTypesBean.DomainsBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, InKindsActivitiesBean.ActivityTypesBean.DomainsBean domainsBean) {
        TextView tv_domain_name = viewHolder.getView(R.id.tv_domain_name);
        LinearLayout ll_domain = viewHolder.getView(R.id.ll_domain);
        View view_divider = viewHolder.getView(R.id.view_divider);

        // Hides the divider on the last position and shows it on every other one.
        if (viewHolder.getAdapterPosition() == getData().size()-1){
            view_divider.setVisibility(View.GONE);
        } else {
            view_divider.setVisibility(View.VISIBLE);
        }

        // The colour is set on every bind, so a recycled row never keeps another domain's
        // highlight.
        if (domainsBean.isSelect()) {
            tv_domain_name.setTextColor(ContextCompat.getColor(activity, R.color.green_00b5b9));
        } else {
            tv_domain_name.setTextColor(ContextCompat.getColor(activity, R.color.black_222222));
        }

        // Checks getName but shows getAbbreviationAndName; if the name is empty the text is
        // cleared.
        if (!TextUtils.isEmpty(domainsBean.getName())) {
            viewHolder.setText(R.id.tv_domain_name, domainsBean.getAbbreviationAndName());
        } else {
            viewHolder.setText(R.id.tv_domain_name, "");
        }
        // Registers the whole domain area for child clicks, so the handler identifies it by this
        // id.
        viewHolder.addOnClickListener(R.id.ll_domain);
    }
}
