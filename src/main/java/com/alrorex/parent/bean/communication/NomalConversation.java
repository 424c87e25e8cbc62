/*
 * Adapts a Hyphenate EMConversation to the Conversation base, reading the summary, unread count
 * and last message time from the wrapped object on each call. The optional child bean supplies the
 * display name. The constructor copies the id and type into the base fields that equality, hashing
 * and sorting rely on.
 */
package com.alrorex.parent.bean.communication;

import android.support.annotation.NonNull;

import com.hyphenate.chat.EMConversation;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.easeui.utils.EaseCommonUtils;

import java.io.Serializable;

/**
 * 处理与环信相关的操作，并且提供对应的属性
 */
public class NomalConversation extends Conversation implements Serializable {
    /**
     * Optional; when unset, getName falls back to the generic group chat label.
     */
    private ChildDetailBean childBean;


    //私有无参构造函数
    private NomalConversation() {
    }


    //对应的EMConversation 对象，
    private EMConversation conversation;

    //实际的构造函数
    public NomalConversation(@NonNull EMConversation conversation) {
        // Copying the id and type here is what makes equals, hashCode and getAvatar work.
        this.conversation = conversation;
        type = conversation.getType();
        identify = conversation.conversationId();
    }

    /**
     * 获取对应的客服端头像
     * */
    @Override
    public int getAvatar() {

        int avatar = 0;
        // Only GroupChat gets a drawable; every other type returns 0.
        switch (type){
            case GroupChat:
                avatar = R.drawable.avata_defaults;
                break;
            default:
                break;
        }
        return avatar;

    }

    /**
     * 获取最后一条消息转化成String
     * */
    @Override
    public String getLastMessageSummary() {
        // With no last message, the summary is an empty string rather than null.
        return conversation == null || conversation.getLastMessage() == null ? "" : EaseCommonUtils.getMessageDigest(conversation.getLastMessage(), GlobalApplication.getInstance());
    }

    /**
     * 获取聊天名称
     * */
    @Override
    public String getName() {
        // Without a child bean the name is the localized group chat string; otherwise the child's
        // display name.
        return getChildBean() == null ? GlobalApplication.getInstance().getResources().getString(R.string.group_chat) : getChildBean().getDisplay_name();
    }

    /**
     * 获取未读消息数量
     * */
    @Override
    public long getUnreadNum() {
        return conversation == null ? 0 : conversation.getUnreadMsgCount();
    }

    /**
     * 获取最后一条消息的时间
     * */
    @Override
    public long getLastMessageTime() {
        // A conversation without messages reports 0, so the descending time order puts it after
        // every conversation that has one.
        return conversation == null || conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getMsgTime();
    }

    public EMConversation.EMConversationType getType(){
        // Reads from the wrapped conversation, not from the type field copied at construction.
        return conversation.getType();
    }

    public ChildDetailBean getChildBean() {
        return childBean;
    }

    public void setChildBean(ChildDetailBean childBean) {
        this.childBean = childBean;
    }

    public EMConversation getConversation() {
        return conversation;
    }

}
