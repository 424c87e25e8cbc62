package com.alrorex.parent.ui.more;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.notifymessage.UserMessageBean;
import com.alrorex.parent.support.utility.DateAndTimeUtility;

import java.util.List;

/**
 * Messages of one message type: an unread dot (id iv_userPoint, which the list hides on a tap),
 * the subject, the receive date and the summary. With translation on, a message's translated
 * subject and summary replace the originals where it has them.
 */
public class NotificationAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<UserMessageBean.UserMessagesBean> mMessages;
    private boolean mTranslate;

    /** type is the message type listed; rows look the same for every type. */
    public NotificationAdapter(Context context, List<UserMessageBean.UserMessagesBean> messages, String type) {
        mContext = context;
        mMessages = messages;
    }

    public void setTranslate(boolean translate) {
        mTranslate = translate;
    }

    @Override
    public int getCount() {
        return mMessages.size();
    }

    @Override
    public UserMessageBean.UserMessagesBean getItem(int position) {
        return mMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = convertView == null ? new Holder() : (Holder) convertView.getTag();
        if (convertView == null) convertView = holder.build(mContext);
        UserMessageBean.UserMessagesBean message = getItem(position);
        holder.dot.setVisibility(message.isIsRead() ? View.GONE : View.VISIBLE);
        holder.subject.setText(pick(message.getSubject(), message.getSubjectTranslated()));
        holder.summary.setText(pick(message.getSummary(), message.getSummaryTranslated()));
        holder.time.setText(DateAndTimeUtility.showDate(mContext, "yyyy-MM-dd", message.getStrReceiveAtLocal()));
        return convertView;
    }

    private String pick(String original, String translated) {
        String text = mTranslate && !TextUtils.isEmpty(translated) ? translated : original;
        return text == null ? "" : text;
    }

    private static class Holder {
        ImageView dot;
        TextView subject, time, summary;

        View build(Context context) {
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            dot = new ImageView(context);
            dot.setId(R.id.iv_userPoint);
            dot.setImageResource(R.drawable.icon_message_red_point);
            top.addView(dot, new LinearLayout.LayoutParams(padding * 2 / 3, padding * 2 / 3));
            subject = new TextView(context);
            subject.setTypeface(Typeface.DEFAULT_BOLD);
            subject.setSingleLine(true);
            subject.setEllipsize(TextUtils.TruncateAt.END);
            subject.setPadding(padding / 2, 0, padding / 2, 0);
            top.addView(subject, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            time = new TextView(context);
            top.addView(time);
            row.addView(top);
            summary = new TextView(context);
            summary.setMaxLines(2);
            summary.setEllipsize(TextUtils.TruncateAt.END);
            row.addView(summary);
            row.setTag(this);
            return row;
        }
    }
}
