package com.alrorex.parent.support.interfaces;

/**
 * A bean that can hand out a copy of itself.
 */
public interface Clone<T> {
    T clone();
}
