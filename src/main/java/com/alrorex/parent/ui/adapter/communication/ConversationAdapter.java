package com.alrorex.parent.ui.adapter.communication;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.communication.NomalConversation;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.TimeUtil;

import java.util.List;

/**
 * Chat list rows: avatar (the child's group icon, else the conversation's own), name, last
 * message, its time and the unread count, which hides at zero.
 */
public class ConversationAdapter extends ArrayAdapter<NomalConversation> {
    private final int mResource;

    public ConversationAdapter(Context context, int resource, List<NomalConversation> objects) {
        super(context, resource, objects);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        }
        NomalConversation conversation = getItem(position);
        ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
        String icon = conversation.getChildBean() == null ? null : conversation.getChildBean().getGroupIcon();
        if (!TextUtils.isEmpty(icon)) {
            ImageLoaderUtil.disPlayAvaterImageView(avatar, icon);
        } else {
            avatar.setImageResource(conversation.getAvatar() != 0 ? conversation.getAvatar() : R.drawable.avata_defaults);
        }
        ((TextView) convertView.findViewById(R.id.name)).setText(conversation.getName());
        ((TextView) convertView.findViewById(R.id.last_message)).setText(conversation.getLastMessageSummary());
        // Message times are in milliseconds; TimeUtil takes seconds.
        ((TextView) convertView.findViewById(R.id.message_time)).setText(TimeUtil.getTimeStr(conversation.getLastMessageTime() / 1000));
        TextView unread = (TextView) convertView.findViewById(R.id.unread_num);
        long count = conversation.getUnreadNum();
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
        return convertView;
    }
}
