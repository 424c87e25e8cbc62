/*
 * Shows the parent's children as selectable rows with avatar, name, class and centre name. The
 * selected child gets a check mark, and any unselected child with pending revisions gets a red
 * dot. Rows are inflated once and reused through a ViewHolder kept in the view tag, and each text
 * is cleared when its value is empty, so a reused row shows nothing stale. Avatars load through
 * the shared image loader with avatar display options created once in the constructor.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindChildrenBean;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.publicmodel.widget.view.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ChildrenListAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * getCount and getItem read this list directly, so it must not be null.
     */
    private List<InKindChildrenBean.ChildrenBean> childList;
    private DisplayImageOptions options;

    public ChildrenListAdapter(Activity activity, List<InKindChildrenBean.ChildrenBean> childList) {
        this.activity = activity;
        this.childList = childList;
        this.options = ImageLoaderUtil.createAvatarDisplayImageOptions();
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public InKindChildrenBean.ChildrenBean getItem(int position) {
        return childList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Untagged views are inflated again, so the cast below only sees holders that were set
        // here.
        if (convertView == null || convertView.getTag() == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(R.layout.item_in_kind_select_child, parent, false);
            holder = new ViewHolder();

            holder.iv_child_avatar = (CircleImageView) convertView.findViewById(R.id.iv_child_avatar);
            holder.ivInKindRedPoint = (ImageView) convertView.findViewById(R.id.ivInKindRedPoint);
            holder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.tv_child_name = (TextView) convertView.findViewById(R.id.tv_child_name);
            holder.tv_school_name = (TextView) convertView.findViewById(R.id.tv_school_name);
            holder.tv_class_name = (TextView) convertView.findViewById(R.id.tv_class_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InKindChildrenBean.ChildrenBean child = getItem(position);

        // With no avatar URL the loader cancels any pending load and shows its empty-URI image,
        // so a recycled row does not keep the previous child's avatar.
        if (!TextUtils.isEmpty(child.getAvatar())) {
            ImageLoaderUtil.getImageLoader().displayImage(child.getAvatar(), holder.iv_child_avatar, options);
        } else {
            ImageLoaderUtil.getImageLoader().displayImage(null, holder.iv_child_avatar, options);
        }
        if (!TextUtils.isEmpty(child.getName())) {
            holder.tv_child_name.setText(child.getName());
        } else {
            holder.tv_child_name.setText("");
        }
        if (!TextUtils.isEmpty(child.getGroupName())) {
            holder.tv_class_name.setText(child.getGroupName());
        } else {
            holder.tv_class_name.setText("");
        }
        if (!TextUtils.isEmpty(child.getCenterName())) {
            holder.tv_school_name.setText(child.getCenterName());
        } else {
            holder.tv_school_name.setText("");
        }
        // The check mark shows only for the selected child.
        if (child.isSelect()) {
            holder.iv_select.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select.setVisibility(View.GONE);
        }

        // The dot needs the child to be unselected and the check mark needs it to be selected, so
        // at most one of the two ever shows on a row.
        if (child.isHasRevises() && !child.isSelect()) { //当前学生有需要修改的inkind,显示红点
            holder.ivInKindRedPoint.setVisibility(View.VISIBLE);
        } else {
            holder.ivInKindRedPoint.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so the lookups happen once per inflated row.
     */
    private static class ViewHolder {
        private CircleImageView iv_child_avatar;
        private ImageView iv_select;
        private ImageView ivInKindRedPoint;
        private TextView tv_child_name;
        private TextView tv_school_name;
        private TextView tv_class_name;

    }

}
