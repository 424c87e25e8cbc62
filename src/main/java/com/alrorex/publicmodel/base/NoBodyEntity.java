package com.alrorex.publicmodel.base;

/**
 * Result of a request whose response has no body (see NullConverterFactory).
 */
public class NoBodyEntity {
}
