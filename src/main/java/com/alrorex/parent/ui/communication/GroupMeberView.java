package com.alrorex.parent.ui.communication;

import com.alrorex.parent.bean.communication.SimpleUserInfo;

/**
 * Group member list that refreshes one member once its details are loaded.
 */
public interface GroupMeberView {

    void updateUserInfo(SimpleUserInfo userInfo);
}
