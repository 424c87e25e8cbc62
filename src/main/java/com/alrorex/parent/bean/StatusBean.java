package com.alrorex.parent.bean;

/**
 * Reply that only says whether something should be shown.
 */
public class StatusBean {
    private boolean show;

    public boolean isShow() {
        return show;
    }
}
