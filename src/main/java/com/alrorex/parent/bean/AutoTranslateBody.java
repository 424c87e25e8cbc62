package com.alrorex.parent.bean;

/**
 * Request body that turns automatic translation on or off for a user.
 */
public class AutoTranslateBody {
    private boolean open;
    private String userId;

    public AutoTranslateBody(boolean open, String userId) {
        this.open = open;
        this.userId = userId;
    }
}
