package com.alrorex.parent.ui.more;

import android.text.TextUtils;

import com.alrorex.parent.bean.notifymessage.MessageTypeBean;

import java.util.List;

/**
 * Unread state over the school-message types of every role.
 */
public class MessageTypeImp {

    /** True when any message type has an unread count; same test as NotificationTypeAdapter's badge. */
    public static boolean getAllRoleUnreadCount(List<MessageTypeBean.MessageTypesBean> messageTypes) {
        if (messageTypes == null) {
            return false;
        }
        for (MessageTypeBean.MessageTypesBean type : messageTypes) {
            if (!TextUtils.isEmpty(type.getUnreadCount()) && !"0".equals(type.getUnreadCount())) {
                return true;
            }
        }
        return false;
    }
}
