/*
 * Holds three permission name strings, inside the nested permission class, as compile-time
 * constants that code can reference instead of repeating the literals.
 */
package com.alrorex.parent;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "cn.alrorex.parent.permission.C2D_MESSAGE";
    public static final String MESSAGE = "cn.alrorex.parent.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "cn.alrorex.parent.permission.MIPUSH_RECEIVE";
  }
}
