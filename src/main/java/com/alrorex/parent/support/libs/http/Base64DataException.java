/*
 * An IOException subtype that carries only a message, so callers can catch it on its own.
 */
package com.alrorex.parent.support.libs.http;

import java.io.IOException;

public class Base64DataException extends IOException {

    public Base64DataException(String detailMessage) {
        super(detailMessage);
    }
}
