/*
 * Renders a text chat message row, optionally with a strip of up to four attached pictures, and
 * keeps its send or read state current. onSetUpView picks the original or the translated text and
 * builds the picture grid from the message's picture1 to picture4 attributes. It then calls
 * handleTextMessage, which shows the send status or acknowledges a received message as read.
 * Tapping a picture goes through onBubbleClick, which rebuilds the same picture list and opens a
 * full-screen viewer at the tapped index.
 */
package com.alrorex.parent.support.communication.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.support.communication.easeui.adapter.EaseTextImageAdapter;
import com.alrorex.parent.support.communication.easeui.model.EaseTextImageBean;
import com.alrorex.parent.support.communication.easeui.utils.EaseSmileUtils;
import com.alrorex.parent.ui.photoviewer.ViewLargeImageWithTextActivity;
import com.alrorex.parent.ui.widget.ControlClickSpanTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天textView需要显示的内容
 */
public class EaseChatRowText extends EaseChatRow {

    /**
     * Grid of the message's attached pictures. It is hidden unless the message is a Picture
     * observation with at least one non-empty picture URL.
     */
    private RecyclerView recyclerView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected int onGetLayoutId() {
        // Received and sent messages use different row layouts, so the message direction decides
        // which bubble side is inflated.
        return message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_message : R.layout.ease_row_sent_message;
    }

    @Override
    protected void onFindViewById() {
        contentView = (ControlClickSpanTextView) findViewById(R.id.tv_chatcontent);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void onSetUpView() {

        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        Spannable translateSpan = EaseSmileUtils.getSmiledText(context, message.getStringAttribute("translateText", ""));
        boolean isTranslate = message.getBooleanAttribute("isTranslate", false);
        // 设置内容
        if (!TextUtils.isEmpty(translateSpan) && !translateSpan.toString().equals("-1") && isTranslate) {
            contentView.setText(translateSpan);
            message.setAttribute("isTranslate", true);
        } else {
            contentView.setText(span);
            message.setAttribute("isTranslate", false);
        }

        String type = message.getStringAttribute("ObservationType", "");
        if (TextUtils.equals("Picture", type)) {

            List<EaseTextImageBean> paths = new ArrayList<>();
            // Slots picture1 to picture4 are scanned in order and empty ones are skipped. If only
            // picture1 and picture3 are set, paths holds two beans at grid positions 0 and 1.
            for (int i = 1; i <= 4; i++) {

                String url = message.getStringAttribute("picture" + i, "");
                if (!TextUtils.isEmpty(url)) {

                    String pathLocal = message.getStringAttribute("picture" + i + "local", "");

                    EaseTextImageBean bean = new EaseTextImageBean("picture" + i, url, pathLocal);
                    paths.add(bean);
                }
            }

            if (!paths.isEmpty()) {

                EaseTextImageAdapter mAdapter = new EaseTextImageAdapter(getContext(), message, paths);
                recyclerView.setVisibility(VISIBLE);

                // The column count equals the number of pictures, so all pictures sit in a single
                // row. For example, two pictures give a two-column grid.
                int colum = 1;
                if (paths.size() > 1) {
                    colum = paths.size();
                }
                GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), colum);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(mAdapter);

                mAdapter.setOnItemClickListener(new EaseTextImageAdapter.OnRecycleViewClickListenerListener() {
                    @Override
                    public void onItemClickListener(View v, int position) {

                        // The adapter position is the index in the filtered list, which matches
                        // the list onBubbleClick rebuilds using the same skipping rule.
                        onBubbleClick(position);
                    }
                });
            } else {
                recyclerView.setVisibility(GONE);
            }
        } else {
            recyclerView.setVisibility(GONE);
        }

        // 处理文字消息
        handleTextMessage();
    }

    protected void handleTextMessage() {
        // Sent messages register the send callback and map the message status to the spinner and
        // status icon. CREATE and FAIL show the status icon, INPROGRESS shows only the spinner,
        // and SUCCESS hides both.
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);

                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);

                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);

                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }
        } else {
            // A received one-to-one message that is not yet acknowledged sends a read receipt.
            // Group messages are skipped, and a failed receipt is only printed.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Redraws the whole list through the shared adapter rather than this row alone.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick(int position) {

        // Only Picture observations react to clicks; for any other message the tap does nothing
        // here.
        String type = message.getStringAttribute("ObservationType", "");
        if (TextUtils.equals("Picture", type)) {
            ArrayList<NotePicBean> list;
            list = new ArrayList<>();

            // Rebuilds the picture list with the same slot order and empty-URL rule as
            // onSetUpView, so position points at the tapped picture. A slot with a URL but no
            // local path still gets a bean, with an empty local path.
            for (int i = 1; i <= 4; i++) {

                String public_url = message.getStringAttribute("picture" + i, "");
                String localPath = message.getStringAttribute("picture" + i + "local", "");
                if (!TextUtils.isEmpty(public_url)) {

                    NotePicBean bean = new NotePicBean(localPath);
                    bean.setPublic_url(public_url);
                    list.add(bean);
                }
            }

            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
            Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
            // The viewer receives the smiley-rendered original text, not the translation, along
            // with the photo list and the starting index.
            Intent intent = new Intent(getContext(), ViewLargeImageWithTextActivity.class);
            intent.putExtra("content", span);
            intent.putParcelableArrayListExtra("photoList", list);
            intent.putExtra("initialPosition", position);
            getContext().startActivity(intent);
        }
    }

    @Override
    protected boolean overrideBaseLayout() {
        return false;
    }
}
