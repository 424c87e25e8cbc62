package com.alrorex.parent.bean;

/**
 * One locally stored push notification: payload, extra code and date.
 */
public class NotificationBean {
    private String payload;
    private String ext_code;
    private String date;

    public NotificationBean(String payload, String ext_code, String date) {
        this.payload = payload;
        this.ext_code = ext_code;
        this.date = date;
    }
}
