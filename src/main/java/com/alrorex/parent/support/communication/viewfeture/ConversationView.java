package com.alrorex.parent.support.communication.viewfeture;

import com.alrorex.parent.bean.communication.NomalConversation;

import java.util.List;

/**
 * Shows the list of chat conversations once the presenter has built it, and redraws it on change.
 */
public interface ConversationView {

    void initView(List<NomalConversation> conversations);

    void refresh();
}
