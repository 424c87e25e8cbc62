package com.alrorex.parent.support.communication.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.easeui.widget.EaseMessageListView;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

/**
 * One row of the chat list. The subclass gives the bubble's layout and fills it; unless it brings
 * its own frame (overrideBaseLayout), the row puts the bubble between the time (shown when five
 * minutes passed since the row above), the sender's avatar and name, and, for sent messages, the
 * sending progress and the failed mark, whose tap resends.
 */
public abstract class EaseChatRow extends LinearLayout {
    private static final long TIME_GAP = 5 * 60 * 1000;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    protected EaseMessageListView.MessageListItemClicksListener itemClickListener;

    protected TextView timeStampView;
    protected TextView usernickView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView contentView;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        if (overrideBaseLayout()) {
            inflater.inflate(onGetLayoutId(), this);
        } else {
            buildBaseLayout();
        }
        onFindViewById();
    }

    private void buildBaseLayout() {
        boolean send = message.direct() == EMMessage.Direct.SEND;
        float dp = context.getResources().getDisplayMetrics().density;
        setPadding(Math.round(8 * dp), Math.round(4 * dp), Math.round(8 * dp), Math.round(4 * dp));
        timeStampView = new TextView(context);
        timeStampView.setTextColor(Color.GRAY);
        timeStampView.setTextSize(12);
        LayoutParams timeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        timeParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(timeStampView, timeParams);

        LinearLayout line = new LinearLayout(context);
        line.setGravity(send ? Gravity.END | Gravity.TOP : Gravity.START | Gravity.TOP);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        userAvatarView = new ImageView(context);
        userAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(send ? Gravity.END : Gravity.START);
        usernickView = new TextView(context);
        usernickView.setTextSize(12);
        column.addView(usernickView);
        FrameLayout bubble = new FrameLayout(context);
        inflater.inflate(onGetLayoutId(), bubble);
        column.addView(bubble);
        bubbleLayout = bubble;
        LayoutParams columnParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        LayoutParams avatarParams = new LayoutParams(Math.round(40 * dp), Math.round(40 * dp));
        if (send) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            statusView = new ImageView(context);
            statusView.setImageResource(android.R.drawable.stat_notify_error);
            LayoutParams statusParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            statusParams.gravity = Gravity.CENTER_VERTICAL;
            line.addView(progressBar, statusParams);
            line.addView(statusView, new LayoutParams(statusParams));
            line.addView(column, columnParams);
            line.addView(userAvatarView, avatarParams);
        } else {
            line.addView(userAvatarView, avatarParams);
            line.addView(column, columnParams);
        }
    }

    /** Fills the row for this message; the list calls it for each message a row shows. */
    public void setUpView(EMMessage message, int position, EaseMessageListView.MessageListItemClicksListener itemClickListener, boolean showUserNick) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        if (timeStampView != null) {
            Object previous = position > 0 ? adapter.getItem(position - 1) : null;
            boolean showTime = !(previous instanceof EMMessage) || message.getMsgTime() - ((EMMessage) previous).getMsgTime() > TIME_GAP;
            timeStampView.setVisibility(showTime ? VISIBLE : GONE);
            timeStampView.setText(DateUtils.formatDateTime(context, message.getMsgTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH));
        }
        if (usernickView != null) {
            boolean showNick = showUserNick && message.direct() == EMMessage.Direct.RECEIVE;
            usernickView.setVisibility(showNick ? VISIBLE : GONE);
            usernickView.setText(message.getStringAttribute("senderName", message.getFrom()));
        }
        if (userAvatarView != null) {
            String avatar = message.getStringAttribute("senderAvatar", "");
            if (TextUtils.isEmpty(avatar)) {
                userAvatarView.setImageResource(R.drawable.ic_avatar);
            } else {
                Glide.with(context).load(avatar).placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).into(userAvatarView);
            }
        }
        onSetUpView();
        setClickListener();
    }

    private void setClickListener() {
        View bubble = bubbleLayout != null ? bubbleLayout : this;
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                    onBubbleClick(0);
                }
            }
        });
        bubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.getItemPosition(position);
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            }
        });
        if (statusView != null) {
            statusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onResendClick(message);
                    }
                }
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarClick(message.getFrom());
                    }
                }
            });
            userAvatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarLongClick(message.getFrom());
                    }
                    return true;
                }
            });
        }
    }

    /** Redraws the row when the sending of its message ends or fails; a failure is also told. */
    protected void setMessageSendCallback() {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                updateView(false);
            }

            @Override
            public void onError(int code, String error) {
                updateView(true);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void updateView(final boolean failed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failed) {
                    ToastShowHelper.showToast(R.string.toast_send_failed, true, false);
                }
                onUpdateView();
            }
        });
    }

    /** Layout of the bubble (or of the whole row when overrideBaseLayout). */
    protected abstract int onGetLayoutId();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    /** The message changed (e.g. sent): redraw. */
    protected abstract void onUpdateView();

    /** A tap on the bubble, or on its picture at position. */
    protected abstract void onBubbleClick(int position);

    /** True when the layout of onGetLayoutId is the whole row, with no time, avatar or status. */
    protected abstract boolean overrideBaseLayout();
}
