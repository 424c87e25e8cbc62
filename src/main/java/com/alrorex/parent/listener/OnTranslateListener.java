package com.alrorex.parent.listener;

import com.alrorex.parent.bean.TranslateInfo;
import com.hyphenate.chat.EMMessage;

/**
 * Result of translating a chat message; the message is handed back to match the answer to it.
 */
public interface OnTranslateListener {
    void onTranslateSuccess(TranslateInfo translateInfo, EMMessage emMessage);

    void onTranslateError(String error, EMMessage emMessage);
}
