package com.alrorex.parent.ui.adapter.communication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.communication.SimpleUserInfo;
import com.alrorex.parent.support.utility.ImageLoaderUtil;

import java.util.List;

/**
 * Members of a group chat: avatar and name; a parent's row also names the child the chat is
 * about.
 */
public class ProfileSummaryAdapter extends ArrayAdapter<SimpleUserInfo> {
    private final int mResource;
    private ChildDetailBean mChildBean;

    public ProfileSummaryAdapter(Context context, int resource, List<SimpleUserInfo> objects) {
        super(context, resource, objects);
        mResource = resource;
    }

    public void setChildBean(ChildDetailBean childBean) {
        mChildBean = childBean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        }
        SimpleUserInfo user = getItem(position);
        ImageLoaderUtil.disPlayAvaterImageView((ImageView) convertView.findViewById(R.id.avatar), user.getAvatarMediaUrl());
        ((TextView) convertView.findViewById(R.id.name)).setText(user.getName());
        TextView child = (TextView) convertView.findViewById(R.id.tv_relationship);
        boolean showChild = user.isParent() && mChildBean != null;
        child.setVisibility(showChild ? View.VISIBLE : View.GONE);
        if (showChild) child.setText(mChildBean.getDisplay_name());
        return convertView;
    }
}
