package com.alrorex.parent.support.communication.easeui.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.alrorex.parent.R;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

/**
 * Small helpers of the chat screens: the conversation type of a chat type, the external storage
 * check, and the one-line summary of a message shown in lists and notifications.
 */
public class EaseCommonUtils {

    /** chatType 1 is a one-to-one chat, 2 a group, 3 a chat room. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return EMConversation.EMConversationType.ChatRoom;
    }

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The text of a text message (its translation when shown translated), else the kind in brackets. */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                String translated = message.getStringAttribute("translateText", "");
                if (message.getBooleanAttribute("isTranslate", false) && !TextUtils.isEmpty(translated) && !"-1".equals(translated)) {
                    return translated;
                }
                String text = ((EMTextMessageBody) message.getBody()).getMessage();
                return "Picture".equals(message.getStringAttribute("ObservationType", ""))
                        ? "[" + context.getString(R.string.chat_observation) + "] " + text : text;
            case IMAGE:
                return "[" + context.getString(R.string.chat_image) + "]";
            case VIDEO:
                return "[" + context.getString(R.string.chat_video) + "]";
            case VOICE:
                return "[" + context.getString(R.string.tab_audio) + "] " + ((EMVoiceMessageBody) message.getBody()).getLength() + "\"";
            case LOCATION:
                return ((EMLocationMessageBody) message.getBody()).getAddress();
            case FILE:
                return "[" + context.getString(R.string.chat_file) + "] " + ((EMNormalFileMessageBody) message.getBody()).getFileName();
            default:
                return "";
        }
    }
}
