package com.alrorex.parent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.easeui.ChatActivity;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;

import java.util.List;

/**
 * Reads the IM history for the conversation named by the "userId" extra and, when it is not empty,
 * logs out, switches app key, logs in again and imports those messages.
 */
public class IMActivity extends BaseActivity {


    @BindView(R.id.text_view)
    TextView textView;

    @BindView(R.id.btn_message)
    Button btnMessage;
    String userId;
    List<EMMessage> mEMMessageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_im);
    }

    @Override
    public void initView() {
        // The id may be null if the extra is missing; getImMessageList then receives null.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void initData() {
        mEMMessageList = getImMessageList(userId);
        // Nothing is imported when the conversation has no messages, so logout is skipped.
        if (mEMMessageList != null && mEMMessageList.size()>0){
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    try {
                        // changeAppkey is done only after logout succeeds; it throws
                        // HyphenateException, which is caught below.
                        EMClient.getInstance().changeAppkey("YOUR_ORG#YOUR_APP");
                        EMClient.getInstance().login("YOUR_IM_USERNAME", "YOUR_IM_PASSWORD", new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                EMClient.getInstance().chatManager().getConversation("36832830095361", EMConversation.EMConversationType.GroupChat, true);
                                // Import runs only after login succeeds, so the messages go into
                                // the newly logged-in account's store.
                                EMClient.getInstance().chatManager().importMessages(mEMMessageList);
                                getImMessageList("36832830095361");

                            }

                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                    } catch (HyphenateException e) {
                        // A failure here leaves the client logged out, and nothing further is
                        // tried.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }

    }

    @Override
    public void initListener() {

    }
    //获取聊天记录
    public List<EMMessage> getImMessageList(String id) {
        // Passing true creates the conversation if it does not yet exist.
        EMConversation conversation =
                EMClient.getInstance().chatManager().getConversation(id, EMConversation.EMConversationType.GroupChat, true);
        List<EMMessage> eMMessages = conversation.getAllMessages();
        if (conversation != null){
            //设置当前会话未读数为0
            conversation.markAllMessagesAsRead();
            //获取已有消息，不足20条时从数据库补齐
            List<EMMessage> messages = conversation.getAllMessages();
            // Counts messages already in memory; null is treated as zero.
            int msgCime = messages != null ? messages.size() : 0;
            // Loads more only while fewer than 20 are in memory and the database holds more.
            // Example: 5 in memory and 30 stored loads 15 older than the first message.
            if (msgCime < conversation.getAllMsgCount() && msgCime < 20) {
                // With no message in memory the id stays null and loading starts from the newest
                // stored message.
                String msgId = null;
                if (messages != null && messages.size() > 0) {
                    msgId = messages.get(0).getMsgId();
                }
                // Called twice with the same arguments; only the second result is returned.
                conversation.loadMoreMsgFromDB(msgId, 20 - msgCime);
                eMMessages = conversation.loadMoreMsgFromDB(msgId, 20 - msgCime);
                if (eMMessages != null && eMMessages.size()>0){
                    eMMessages.get(0).getFrom();
                }


            }
        }
        // Returns all in-memory messages unless a database load ran, in which case only the loaded
        // batch is returned.
        return eMMessages;
    }


    @OnClick(R.id.btn_message)
    public void onViewClicked() {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", "23868247965698");
        // The extras name the conversation and its type for ChatActivity; "childBean" is sent
        // empty.
        intent.putExtra("chatType", 2);
        intent.putExtra("childBean", "");
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so the app's chosen language applies to this activity's resources.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
