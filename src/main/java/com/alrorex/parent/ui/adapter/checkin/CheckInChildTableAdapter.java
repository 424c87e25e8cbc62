/*
 * Binds each morning health self-check form record to a row that names the child and shows whether
 * the form was submitted. A record with no response record id counts as unsubmitted and shows red
 * text and an error icon. Any other record shows the account's display name with the relation, the
 * parsed submit time in grey, and an approved icon.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.utility.DateAndTimeUtility;

import java.util.List;

public class CheckInChildTableAdapter extends BaseQuickAdapter<ParentAttendanceInfoBean.FormsRecordBean, BaseViewHolder> {

    private Activity activity;

    public CheckInChildTableAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<ParentAttendanceInfoBean.FormsRecordBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, ParentAttendanceInfoBean.FormsRecordBean bean) {

        ImageView ivSelected = holder.getView(R.id.iv_selected);
        TextView tvChildName = holder.getView(R.id.tv_child_name);
        TextView tvRelationship = holder.getView(R.id.tv_relationship);
        TextView tvDate= holder.getView(R.id.tv_date);

        // The child name is followed by a space and the text of the morning_heath_self_check2
        // string resource.
        tvChildName.setText(bean.getChildName() + " " + activity.getResources().getString(R.string.morning_heath_self_check2));

        if ( TextUtils.isEmpty(bean.getFormsResponseRecordId())){
            // The relationship is hidden here and shown in the other branch, so recycled rows stay
            // consistent.
            tvRelationship.setVisibility(View.GONE);
            tvDate.setText(activity.getResources().getString(R.string.unsubmitted));
            tvDate.setTextColor(ContextCompat.getColor(activity,R.color.red_ff1c41));
            ivSelected.setImageResource(R.drawable.icon_error2);
        }else{
            tvRelationship.setVisibility(View.VISIBLE);
            // The display name comes from the global application's account, not from the record.
            // Every submitted row therefore shows the same name, followed by the record's relation
            // in parentheses.
            tvRelationship.setText(GlobalApplication.getInstance().getAccountBean().getDisplay_name() + "(" + bean.getRelation() + ")");
            // With no submit time the date text is cleared, so a recycled row does not keep an
            // older date or the "unsubmitted" label.
            if (!TextUtils.isEmpty(bean.getSubmitTime())){
                tvDate.setText(DateAndTimeUtility.parseDate2(bean.getSubmitTime()));
            }else{
                tvDate.setText("");
            }
            tvDate.setTextColor(ContextCompat.getColor(activity,R.color.black_9c9c9c));
            ivSelected.setImageResource(R.drawable.approved);
        }
    }
}
