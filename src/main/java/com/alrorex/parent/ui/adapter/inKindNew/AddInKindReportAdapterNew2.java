/*
 * Binds activity report entries to cards that show the activity name, the domain name, a duration
 * in minutes, a month/day date and the parent's comment, optionally in translated text, and
 * highlights the selected entry. The translate flag is set on the adapter and read on every bind,
 * so the list must be rebound after it changes. Taps on the description, time and feedback areas
 * reach the base adapter's item-child click listener.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.cleanservice.inKindNew.SubmitInKindReportService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class AddInKindReportAdapterNew2 extends BaseQuickAdapter<SubmitInKindReportService.RequestValues.ReportsBean, BaseViewHolder> {


    private Context mContext;
    private TextView tv_date, tv_description, tv_qty_unit;
    private EditText tv_number;
    private LinearLayout ll_error_tips;
    private Activity activity;
    private boolean isTranslate = false;

    private boolean isShowDomain;
    private DisplayImageOptions options;

    List<SubmitInKindReportService.RequestValues.ReportsBean> reportsBeans;

    public AddInKindReportAdapterNew2(Activity activity, int layoutResId, List<SubmitInKindReportService.RequestValues.ReportsBean> reportsBeans) {
        super(layoutResId, reportsBeans);
        this.activity = activity;
    }

    public void setShowDomain(boolean showDomain) {
        isShowDomain = showDomain;
    }

    /**
     * From the next bind on, names come from the translated getters.
     */
    public void setTraslate(boolean traslate) {
        isTranslate = traslate;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SubmitInKindReportService.RequestValues.ReportsBean reportsBean) {
        TextView tv_activity_name = viewHolder.getView(R.id.tv_activity_name);
        TextView tv_portfolios_name = viewHolder.getView(R.id.tv_portfolios_name);
        TextView tv_time = viewHolder.getView(R.id.tv_time);
        TextView tv_date = viewHolder.getView(R.id.tv_date);
        TextView tv_parents_feedback = viewHolder.getView(R.id.tv_parents_feedback);
        TextView view_description_left = viewHolder.getView(R.id.view_description_left);
        LinearLayout ll_bottom_shadow = viewHolder.getView(R.id.ll_bottom_shadow);

        // The visibility of the domain line follows each entry's own flag.
        if (reportsBean.isShowDomain()) {
            tv_portfolios_name.setVisibility(View.VISIBLE);
        } else {
            tv_portfolios_name.setVisibility(View.GONE);
        }

        // An untranslated, non-custom activity gets its number in front, so number 4 with
        // description D shows as 4. D; a custom activity shows only its description. Translated
        // text never carries the number.
        if (reportsBean.isCustom()) {
            if (!isTranslate) {
                viewHolder.setText(R.id.tv_activity_name, reportsBean.getActivityDescription());
            } else {
                viewHolder.setText(R.id.tv_activity_name, reportsBean.getActivityDescription_traslate());
            }
        } else {
            if (!isTranslate) {
                viewHolder.setText(R.id.tv_activity_name, reportsBean.getActivityNumber() + ". " + reportsBean.getActivityDescription());
            } else {
                viewHolder.setText(R.id.tv_activity_name, reportsBean.getActivityDescription_traslate());
            }
        }

        if (!isTranslate) {
            viewHolder.setText(R.id.tv_portfolios_name, reportsBean.getDomainAndAbbreviationName());
        } else {
            viewHolder.setText(R.id.tv_portfolios_name, reportsBean.getDomainAbbreviationAndName_traslate());
        }


        // Positive values are shown as whole minutes truncated by intValue, so 12.7 becomes 12
        // followed by the minute label; zero or negative values leave the field blank.
        if (reportsBean.getValue() > 0) {
            viewHolder.setText(R.id.tv_time, Double.valueOf(reportsBean.getValue()).intValue() + " " + activity.getResources().getString(R.string.minute));
        } else {
            viewHolder.setText(R.id.tv_time, "");
        }

        if (!TextUtils.isEmpty(reportsBean.getActivityDate())) {
            // Drops the first five characters and turns dashes into slashes, so a YYYY-MM-DD value
            // shows as MM/DD; a value shorter than five characters makes substring throw.
            viewHolder.setText(R.id.tv_date, reportsBean.getActivityDate().substring(5, reportsBean.getActivityDate().length()).replace("-","/"));
        } else {
            viewHolder.setText(R.id.tv_date, "");
        }

        // This raw comment is replaced by the labelled text set a few lines below.
        viewHolder.setText(R.id.tv_parents_feedback, reportsBean.getParentComment());

        String s = "";
        // A present comment is prefixed with the comment label and drawn dark; a missing one shows
        // the optional-comment hint in grey.
        if (!TextUtils.isEmpty(reportsBean.getParentComment())) {
            s = activity.getResources().getString(R.string.comment) + reportsBean.getParentComment();
            tv_parents_feedback.setTextColor(ContextCompat.getColor(activity, R.color.black_3e3e3e));
        } else {
            s = activity.getResources().getString(R.string.comment_optional);
            tv_parents_feedback.setTextColor(ContextCompat.getColor(activity, R.color.grey_a5a5a5));
        }
        viewHolder.setText(R.id.tv_parents_feedback, s);

        // The selected entry shows the left marker and the bottom shadow and turns date and time
        // green; every other entry hides them, which resets recycled cards.
        if (reportsBean.isSelect()) {
            view_description_left.setVisibility(View.VISIBLE);
            ll_bottom_shadow.setVisibility(View.VISIBLE);
            tv_date.setTextColor(ContextCompat.getColor(activity, R.color.green_00b5b9));
            tv_time.setTextColor(ContextCompat.getColor(activity, R.color.green_00b5b9));

        } else {
            view_description_left.setVisibility(View.GONE);
            ll_bottom_shadow.setVisibility(View.GONE);
            tv_date.setTextColor(ContextCompat.getColor(activity, R.color.black_353535));
            tv_time.setTextColor(ContextCompat.getColor(activity, R.color.black_353535));
        }

        // Clicks on these three areas reach the adapter's item-child click listener, identified by
        // view id.
        viewHolder.addOnClickListener(R.id.rl_description_footView)
                .addOnClickListener(R.id.rl_time_footView)
                .addOnClickListener(R.id.ll_parents_feedback);
    }


}
