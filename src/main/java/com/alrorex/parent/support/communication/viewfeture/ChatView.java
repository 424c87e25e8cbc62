package com.alrorex.parent.support.communication.viewfeture;

/**
 * A chat screen that can send a text chosen elsewhere (e.g. a saved quick reply).
 */
public interface ChatView {

    void sendText(String text);
}
