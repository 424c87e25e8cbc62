/*
 * Shows each activity as a row with "number. description" and a domain label. The label is shown
 * only when the activity's isShowDomain flag is set. Colours, the label background and a check
 * icon follow the activity's isSelect flag. Taps on the rl_one_description region are reported
 * through the base adapter's item child click listener.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;

import java.util.List;

public class SearchDescriptionResultAdapter extends BaseQuickAdapter<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean, BaseViewHolder> {

    /**
     * Used only to resolve colours and drawables for the selected and unselected styles.
     */
    private Activity activity;

    public SearchDescriptionResultAdapter(Activity activity, int layoutResId, List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean activitiesBean) {
        // For example, number 3 with description "Counting" gives "3. Counting".
        viewHolder.setText(R.id.tv_in_kind_name, activitiesBean.getNumber() + ". " + activitiesBean.getDescription());
        viewHolder.setText(R.id.tv_portfolios_name, activitiesBean.getDomainAbbreviationAndName());

        TextView tv_in_kind_name = viewHolder.getView(R.id.tv_in_kind_name);
        TextView tv_portfolios_name = viewHolder.getView(R.id.tv_portfolios_name);
        ImageView iv_selected = viewHolder.getView(R.id.iv_selected);

        // Both branches set visibility and styling, so a recycled row never keeps the previous
        // activity's state.
        if (activitiesBean.isShowDomain()) {
            tv_portfolios_name.setVisibility(View.VISIBLE);
        } else {
            tv_portfolios_name.setVisibility(View.GONE);
        }

        if (activitiesBean.isSelect()) {
            tv_in_kind_name.setTextColor(ContextCompat.getColor(activity, R.color.green_00b5b9));
            tv_portfolios_name.setTextColor(ContextCompat.getColor(activity, R.color.green_00b5b9));
            tv_portfolios_name.setBackground(ContextCompat.getDrawable(activity, R.drawable.bd_grey_eaf0f0_radius3));
            iv_selected.setVisibility(View.VISIBLE);
        } else {
            tv_in_kind_name.setTextColor(ContextCompat.getColor(activity, R.color.black_353535));
            tv_portfolios_name.setTextColor(ContextCompat.getColor(activity, R.color.black_222222));
            tv_portfolios_name.setBackground(ContextCompat.getDrawable(activity, R.drawable.bd_grey_ececec_radius3));
            iv_selected.setVisibility(View.GONE);
        }
        // Registered on every bind; the click goes to whatever OnItemChildClickListener the owner
        // set on this adapter.
        viewHolder.addOnClickListener(R.id.rl_one_description);
    }
}
