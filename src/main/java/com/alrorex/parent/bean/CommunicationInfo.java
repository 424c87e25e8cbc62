package com.alrorex.parent.bean;

import java.io.Serializable;

/**
 * Chat (IM) account of the signed-in user.
 */
public class CommunicationInfo implements Serializable {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
