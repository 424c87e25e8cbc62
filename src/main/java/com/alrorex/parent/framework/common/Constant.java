package com.alrorex.parent.framework.common;

/**
 * Constants shared by the framework classes.
 */
public class Constant {

    /** Log tag of the network observers. */
    public static final String SYSTEM_LOG_TAG = "alrorex";
}
