package com.alrorex.parent.support.communication.viewfeture;

/**
 * Told whether the chat (IM) login succeeded.
 */
public interface LoginImView {

    void loginImSuccess();

    void loginImFail();
}
