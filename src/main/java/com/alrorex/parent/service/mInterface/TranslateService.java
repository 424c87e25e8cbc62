package com.alrorex.parent.service.mInterface;

import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.listener.OnTranslateListener;
import com.hyphenate.chat.EMMessage;

/**
 * Translates the text of a chat message and reports the result for that message.
 */
public interface TranslateService {

    void getTranslate(TranslateBody body, EMMessage emMessage, OnTranslateListener onTranslateListener);
}
