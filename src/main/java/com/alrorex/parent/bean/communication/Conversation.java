/*
 * Base type for chat conversations: subclasses supply avatar, summary, name, unread count and last
 * message time, while this class keeps the conversation id and type. Equality and hashing use only
 * the id, and sorting puts the most recent last message first.
 */
package com.alrorex.parent.bean.communication;

import com.hyphenate.chat.EMConversation;

public abstract class Conversation implements Comparable {

    protected String identify;
    EMConversation.EMConversationType type;

    /**
     * 获取聊天室的头像资源
     * */
    public abstract int getAvatar();
    /**
     * 获取最后一条消息的内容
     * */
    public abstract String getLastMessageSummary();

    /**
     * 获取聊天室名称
     * */
    public abstract String getName();

    /**
     * 获取未读消息
     * */
    public abstract long getUnreadNum();
    /**
     * 获取最后一条消息内容的时间
     * */
    public abstract long getLastMessageTime();

    /**
     * 获取聊天室唯一id/
     * */
    public String getIdentify() {
        return identify;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Conversation that = (Conversation) o;

        // identify must be non-null, or this throws; subclasses set it in their constructor.
        return identify.equals(that.identify);

    }

    @Override
    public int hashCode() {
        return identify.hashCode();
    }

    @Override
    public int compareTo(Object another) {
        // Only another Conversation can be compared; any other type throws.
        if (!(another instanceof Conversation)) {
            throw new ClassCastException();
        }

        Conversation anotherConversation = (Conversation) another;
        // With this at 100 and another at 200 the gap is 100 and the result is 1, so newer
        // conversations sort first; mapping the long gap to -1, 0 or 1 avoids truncating it to an
        // int.
        long timeGap = anotherConversation.getLastMessageTime() - getLastMessageTime();
        return timeGap > 0 ? 1 : timeGap < 0 ? -1 : 0;
    }
}
