package com.alrorex.parent.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.support.utility.ImageLoaderUtil;

import java.util.List;

/**
 * Children to switch between on the report screen (spinner and popup list): avatar, name, school
 * and class, a mark on the shown child and a red point when the child has in-kind work to revise.
 */
public class ChildrenListNavAdapterLG extends BaseAdapter {
    private final Activity mActivity;
    private final List<ChildDetailBean> mChildren;
    private final String mChildId;

    public ChildrenListNavAdapterLG(Activity activity, List<ChildDetailBean> children, String childId) {
        mActivity = activity;
        mChildren = children;
        mChildId = childId;
    }

    @Override
    public int getCount() {
        return mChildren.size();
    }

    @Override
    public ChildDetailBean getItem(int position) {
        return mChildren.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_in_kind_select_child, parent, false);
        }
        ChildDetailBean child = getItem(position);
        ImageLoaderUtil.disPlayAvaterImageView((ImageView) convertView.findViewById(R.id.iv_child_avatar), child.getAvatar_url());
        setText(convertView, R.id.tv_child_name, child.getDisplay_name());
        setText(convertView, R.id.tv_school_name, child.getSchoolName());
        setText(convertView, R.id.tv_class_name, child.getGroupName());
        boolean shown = child.isSelectChild() || TextUtils.equals(child.getId(), mChildId);
        convertView.findViewById(R.id.iv_select).setVisibility(shown ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.ivInKindRedPoint).setVisibility(child.isInKindRedPoint() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private static void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text == null ? "" : text);
    }
}
