package com.alrorex.parent.listener;

/**
 * Result of a request: the JSON text with the bean class to read it as, or the failure reason.
 */
public interface OnNetCallBackListener {
    void onSuccess(String obj, Class beanClass);

    void onFail(String reason);
}
