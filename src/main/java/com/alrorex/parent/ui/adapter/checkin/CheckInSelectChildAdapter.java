/*
 * Binds children to selection rows that show an avatar, name, school, class and whether each
 * child's health check form has been submitted. Avatars go through the shared image loader, with
 * one set of avatar options built in the constructor and reused for every row. The submitted state
 * is read only from the form response record id. Both branches set the text and the color, so
 * recycled rows never keep the other state.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.ChildrenFormsFillInfoBean;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class CheckInSelectChildAdapter extends BaseQuickAdapter<ChildrenFormsFillInfoBean.ChildrenFillInfoListBean, BaseViewHolder> {

    private Activity activity;
    private DisplayImageOptions options;

    public CheckInSelectChildAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<ChildrenFormsFillInfoBean.ChildrenFillInfoListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        options = ImageLoaderUtil.createAvatarDisplayImageOptions();
    }

    @Override
    protected void convert(BaseViewHolder holder, ChildrenFormsFillInfoBean.ChildrenFillInfoListBean bean) {
        ImageView ivChildAvatar = holder.getView(R.id.iv_child_avatar);
        TextView tvChildName = holder.getView(R.id.tv_child_name);
        TextView tvSchoolName = holder.getView(R.id.tv_school_name);
        TextView tvClassName = holder.getView(R.id.tv_class_name);
        TextView tvHealthCheckStatus = holder.getView(R.id.tv_health_check_status);

        // An empty avatar cancels any pending load and shows the empty-uri image instead of the recycled view's image.
        if (!TextUtils.isEmpty(bean.getAvatar())){
            ImageLoaderUtil.getImageLoader().displayImage(bean.getAvatar(), ivChildAvatar,options);
        }else{
            ImageLoaderUtil.getImageLoader().displayImage(null, ivChildAvatar,options);
        }

        // A response record id means the form has been submitted
        if (!TextUtils.isEmpty(bean.getFormsResponseRecordId())){
            // Submitted rows use grey text and unsubmitted rows use red; an empty or null record
            // id gives the red unsubmitted label.
            tvHealthCheckStatus.setText(activity.getResources().getString(R.string.submitted));
            tvHealthCheckStatus.setTextColor(ContextCompat.getColor(activity,R.color.grey_727272));
        }else{
            tvHealthCheckStatus.setText(activity.getResources().getString(R.string.unsubmitted));
            tvHealthCheckStatus.setTextColor(ContextCompat.getColor(activity,R.color.red_ff1c41));
        }
        // These texts are set on every bind, and a null value shows an empty view.
        tvChildName.setText(bean.getName());
        tvSchoolName.setText(bean.getSchoolName());
        tvClassName.setText(bean.getClassName());
    }
}
