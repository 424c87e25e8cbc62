/*
 * Binds children to rows that show an avatar, name, class name and an optional selection marker.
 * Avatars load through the shared image loader, using avatar display options built once in the
 * constructor. The marker is drawn only while showSelectedStatus is true and the adapter holds
 * more than one child. Its image then follows each child's select flag.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class CheckInChildInfoAdapter extends BaseQuickAdapter<ParentAttendanceInfoBean.ChildListBean, BaseViewHolder> {

    private Activity activity;
    private DisplayImageOptions options;
    /**
     * Starts true; when it is false, every row hides the selection marker.
     */
    private boolean showSelectedStatus = true;

    public CheckInChildInfoAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<ParentAttendanceInfoBean.ChildListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        options = ImageLoaderUtil.createAvatarDisplayImageOptions();
    }

    /**
     * This only affects rows bound after the call. Rows already on screen keep their marker until
     * the adapter is notified of a change.
     */
    public void setShowSelectedStatus(boolean showSelectedStatus) {
        this.showSelectedStatus = showSelectedStatus;
    }

    @Override
    protected void convert(BaseViewHolder holder, ParentAttendanceInfoBean.ChildListBean bean) {
        ImageView ivChildAvatar = holder.getView(R.id.iv_child_avatar);
        ImageView ivSelected = holder.getView(R.id.iv_selected);
        TextView tvChildName = holder.getView(R.id.tv_child_name);
        AppCompatTextView tvClassName = holder.getView(R.id.tv_class_name);

        // With an empty avatar the loader cancels any pending load and shows the empty-URI image,
        // so a recycled view does not keep the previous child's image.
        if (!TextUtils.isEmpty(bean.getAvatar())){
            ImageLoaderUtil.getImageLoader().displayImage(bean.getAvatar(), ivChildAvatar,options);
        } else {
            ImageLoaderUtil.getImageLoader().displayImage(null, ivChildAvatar, options);
        }

        if (showSelectedStatus) {
            // With a single child the marker is hidden, so a list of one gives GONE even when that
            // child is selected.
            if (getData().size() > 1) {
                ivSelected.setVisibility(View.VISIBLE);
                if (bean.isSelect()){
                    ivSelected.setImageResource(R.drawable.approved);
                }else{
                    ivSelected.setImageResource(R.drawable.icon_child_unselected);
                }
            }else{
                ivSelected.setVisibility(View.GONE);
            }
        }else {
            ivSelected.setVisibility(View.GONE);
        }

        // Both texts are set on every bind, so a recycled row shows the current child.
        tvChildName.setText(bean.getName());
        tvClassName.setText(bean.getClassName());
    }
}
