package com.alrorex.parent.support.enums;

/**
 * Kind of a quick-reply text sent with it to the server.
 */
public enum CustomTextType {
    TEXT
}
