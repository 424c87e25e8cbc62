package com.alrorex.parent.ui.more;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.notifymessage.MessageTypeBean;
import com.alrorex.parent.support.utility.DateAndTimeUtility;

import java.util.ArrayList;

/**
 * List adapter for message categories, with an avatar, an unread dot, a description, a name and
 * the last-send date per row.
 */
public class NotificationTypeAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<MessageTypeBean.MessageTypesBean> userMessagesList;
    public NotificationTypeAdapter(Context ctx, ArrayList<MessageTypeBean.MessageTypesBean> userMessagesList)
    {
        this.mContext = ctx;
        this.userMessagesList = userMessagesList;
    }
    @Override
    public int getCount() {
        return userMessagesList.size();
    }

    @Override
    public MessageTypeBean.MessageTypesBean getItem(int position) {
        return userMessagesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotifyHolder holder;
        if (convertView == null) {
            // Views are inflated only once per row and kept in a holder tag, so recycled rows must
            // reset every field below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.communication_topic_item, null);
            holder = new NotifyHolder();
            holder.civ_userIcon = (ImageView) convertView.findViewById(R.id.avatar);
            holder.iv_userPoint = (ImageView) convertView.findViewById(R.id.ivNotifyPoint);
            holder.unread_num = (TextView) convertView.findViewById(R.id.unread_num);
            holder.tv_content = (TextView) convertView.findViewById(R.id.last_message);
            holder.tv_senderName = (TextView) convertView.findViewById(R.id.name);
            holder.message_time = (TextView) convertView.findViewById(R.id.message_time);
            convertView.setTag(holder);
        } else {
            holder = (NotifyHolder) convertView.getTag();
        }
        // The numeric badge is always hidden; unread state shows only through the dot.
        holder.unread_num.setVisibility(View.GONE);
        if (userMessagesList.size()>0){
            MessageTypeBean.MessageTypesBean bean = getItem(position);
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                Glide.with(mContext).load(bean.getImgUrl()).into(holder.civ_userIcon);
            } else {
                holder.civ_userIcon.setImageResource(R.drawable.ic_avatar);
            }
            // The unread count is a string; empty or "0" hides the dot, and any other value shows
            // it.
            if (!TextUtils.isEmpty(bean.getUnreadCount()) && !"0".equals(bean.getUnreadCount())) {
                holder.iv_userPoint.setVisibility(View.VISIBLE);
            } else {
                holder.iv_userPoint.setVisibility(View.GONE);
            }
            // Empty fields are set to "" explicitly so a recycled row does not keep text from an
            // earlier item.
            if (!TextUtils.isEmpty(bean.getDescription())) {
                holder.tv_content.setText(bean.getDescription());
            } else {
                holder.tv_content.setText("");
            }
            if (!TextUtils.isEmpty(bean.getName())) {
                holder.tv_senderName.setText(bean.getName());
            } else {
                holder.tv_senderName.setText("");
            }
            holder.message_time.setText(DateAndTimeUtility.showDate(mContext, "yyyy-MM-dd", bean.getLastSendAtLocal()));
        }
        return convertView;
    }

    private static class NotifyHolder {
        ImageView civ_userIcon;
        ImageView iv_userPoint;
        TextView unread_num;
        TextView tv_content;
        TextView tv_senderName;
        TextView message_time;

    }
}
