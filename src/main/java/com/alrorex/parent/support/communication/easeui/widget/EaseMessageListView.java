package com.alrorex.parent.support.communication.easeui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.support.communication.easeui.adapter.EaseTextImageAdapter;
import com.alrorex.parent.support.communication.easeui.model.EaseTextImageBean;
import com.alrorex.parent.support.communication.easeui.utils.EaseCommonUtils;
import com.alrorex.parent.support.communication.easeui.widget.chatrow.EaseChatRow;
import com.alrorex.parent.support.communication.easeui.widget.chatrow.EaseChatRowText;
import com.alrorex.parent.support.communication.easeui.widget.chatrow.EaseChatRowVoicePlayClickListener;
import com.alrorex.parent.support.communication.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.alrorex.parent.ui.main.VideoPlayer;
import com.alrorex.parent.ui.photoviewer.ViewLargeImageActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message list of a chat screen: shows the messages of one conversation that are in memory,
 * oldest first, one row each. refresh and its variants reload them from the conversation; they may
 * be called from any thread and redraw on the main thread.
 */
public class EaseMessageListView extends ListView {
    private static final int REFRESH = 0, SELECT_LAST = 1, SEEK_TO = 2;
    /** Text and other rows, received and sent; custom types come after these. */
    private static final int BUILT_IN_TYPES = 4;

    private EMConversation conversation;
    private MessageAdapter messageAdapter;
    private EaseCustomChatRowProvider customRowProvider;
    private MessageListItemClicksListener itemClickListener;
    private boolean showUserNick;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (messageAdapter == null) {
                return;
            }
            messageAdapter.messages = conversation.getAllMessages();
            messageAdapter.notifyDataSetChanged();
            if (msg.what == SELECT_LAST && messageAdapter.getCount() > 0) {
                setSelection(messageAdapter.getCount() - 1);
            } else if (msg.what == SEEK_TO) {
                setSelection(msg.arg1);
            }
        }
    };

    public EaseMessageListView(Context context) {
        super(context);
    }

    public EaseMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the conversation with this id; chatType as in EaseCommonUtils.getConversationType. */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customRowProvider) {
        this.customRowProvider = customRowProvider;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        setDivider(null);
        setSelector(android.R.color.transparent);
        setCacheColorHint(Color.TRANSPARENT);
        messageAdapter = new MessageAdapter();
        messageAdapter.messages = conversation.getAllMessages();
        setAdapter(messageAdapter);
    }

    /** Shows the senders' names over received messages (group chats). */
    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public void setItemClickListener(MessageListItemClicksListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void refresh() {
        send(REFRESH, 0);
    }

    /** Reloads and scrolls to the newest message. */
    public void refreshSelectLast() {
        send(SELECT_LAST, 0);
    }

    /** Reloads and scrolls to the message at position. */
    public void refreshSeekTo(int position) {
        send(SEEK_TO, position);
    }

    private void send(int what, int position) {
        handler.removeMessages(what);
        handler.sendMessage(handler.obtainMessage(what, position, 0));
    }

    /** Taps and long presses on the rows. */
    public interface MessageListItemClicksListener {
        void onResendClick(EMMessage message);

        /** True when the tap is handled here, so the row does not handle it. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        /** The position of the row pressed long, told before onBubbleLongClick. */
        void getItemPosition(int position);
    }

    /** The rows of the list: text rows, rows of the provider, and MediaRow for the other kinds. */
    public class MessageAdapter extends BaseAdapter {
        List<EMMessage> messages = new ArrayList<>();

        /** The messages shown; a change shows after the next refresh reloads them. */
        public List<EMMessage> getMessages() {
            return messages;
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return BUILT_IN_TYPES + (customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            int custom = customRowProvider == null ? 0 : customRowProvider.getCustomChatRowType(message);
            if (custom > 0) {
                return BUILT_IN_TYPES - 1 + custom;
            }
            return (message.getType() == EMMessage.Type.TXT ? 0 : 2) + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRow row;
            if (convertView instanceof EaseChatRow) {
                row = (EaseChatRow) convertView;
            } else {
                row = customRowProvider == null ? null : customRowProvider.getCustomChatRow(message, position, this);
                if (row == null) {
                    row = message.getType() == EMMessage.Type.TXT ? new EaseChatRowText(getContext(), message, position, this)
                            : new MediaRow(getContext(), message, position, this);
                }
            }
            row.setUpView(message, position, itemClickListener, showUserNick);
            return row;
        }
    }

    /**
     * Row of an image, video, voice, file or location message: the kind in words (and the text of
     * a home observation), the picture of images and videos; a tap opens the picture or video or
     * plays the voice.
     */
    static class MediaRow extends EaseChatRow {
        private RecyclerView recyclerView;

        MediaRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected int onGetLayoutId() {
            return message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_message : R.layout.ease_row_sent_message;
        }

        @Override
        protected void onFindViewById() {
            contentView = (TextView) findViewById(R.id.tv_chatcontent);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        }

        @Override
        protected void onSetUpView() {
            String text = EaseCommonUtils.getMessageDigest(message, context);
            String observation = message.getStringAttribute("ObservationText", "");
            contentView.setText(TextUtils.isEmpty(observation) ? text : text + "\n" + observation);
            boolean playing = EaseChatRowVoicePlayClickListener.isPlaying && message.getMsgId().equals(EaseChatRowVoicePlayClickListener.playMsgId);
            contentView.setCompoundDrawablesWithIntrinsicBounds(message.getType() != EMMessage.Type.VOICE ? 0
                    : playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, 0, 0, 0);
            String[] picture = picture();
            if (picture != null) {
                EaseTextImageAdapter imageAdapter = new EaseTextImageAdapter(context, message,
                        Collections.singletonList(new EaseTextImageBean(message.getType().name(), picture[0], picture[1])));
                imageAdapter.setOnItemClickListener(new EaseTextImageAdapter.OnRecycleViewClickListenerListener() {
                    @Override
                    public void onItemClickListener(View v, int position) {
                        onBubbleClick(position);
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(imageAdapter);
                recyclerView.setVisibility(VISIBLE);
            } else {
                recyclerView.setVisibility(GONE);
            }
            if (message.direct() == EMMessage.Direct.SEND) {
                setMessageSendCallback();
                EMMessage.Status status = message.status();
                progressBar.setVisibility(status == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
                statusView.setVisibility(status == EMMessage.Status.FAIL || status == EMMessage.Status.CREATE ? VISIBLE : GONE);
            }
        }

        /** URL and local file of the picture shown, or null; history messages hold the URL as local path. */
        private String[] picture() {
            String url = null, local = null;
            if (message.getBody() instanceof EMImageMessageBody) {
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                local = body.getLocalUrl();
                url = first(body.getThumbnailUrl(), body.getRemoteUrl(), local);
            } else if (message.getBody() instanceof EMVideoMessageBody) {
                EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
                local = body.getLocalThumb();
                url = first(body.getThumbnailUrl(), local, null);
            }
            return TextUtils.isEmpty(url) ? null : new String[]{url, local};
        }

        private static String first(String a, String b, String c) {
            return !TextUtils.isEmpty(a) ? a : !TextUtils.isEmpty(b) ? b : c;
        }

        @Override
        protected void onUpdateView() {
            adapter.notifyDataSetChanged();
        }

        @Override
        protected void onBubbleClick(int position) {
            if (message.getType() == EMMessage.Type.VOICE) {
                new EaseChatRowVoicePlayClickListener(message, adapter).onClick(contentView);
            } else if (message.getType() == EMMessage.Type.IMAGE) {
                EMFileMessageBody body = (EMFileMessageBody) message.getBody();
                NotePicBean bean = new NotePicBean(new File(String.valueOf(body.getLocalUrl())).exists() ? body.getLocalUrl() : null);
                bean.setPublic_url(first(body.getRemoteUrl(), body.getLocalUrl(), null));
                ArrayList<NotePicBean> list = new ArrayList<>();
                list.add(bean);
                Intent intent = new Intent(context, ViewLargeImageActivity.class);
                intent.putParcelableArrayListExtra("photoList", list);
                intent.putExtra("initialPosition", 0);
                intent.putExtra("canEdit", false);
                context.startActivity(intent);
            } else if (message.getType() == EMMessage.Type.VIDEO) {
                EMFileMessageBody body = (EMFileMessageBody) message.getBody();
                boolean local = new File(String.valueOf(body.getLocalUrl())).exists();
                Intent intent = new Intent(context, VideoPlayer.class);
                intent.putExtra(VideoPlayer.TYPE, (local ? VideoPlayer.FileType.FILEPATH : VideoPlayer.FileType.WEBURL).toString());
                intent.putExtra(VideoPlayer.PATHORURL, local ? body.getLocalUrl() : first(body.getRemoteUrl(), body.getLocalUrl(), null));
                context.startActivity(intent);
            }
        }

        @Override
        protected boolean overrideBaseLayout() {
            return false;
        }
    }
}
