package com.alrorex.parent.framework.repository.data.impl;

import android.content.Context;

/**
 * Local side of the repository, which NetRepositoryImpl builds on. No data is kept on the device
 * through it yet, so it has no calls of its own.
 */
public class LocalRepositoryImpl {

    public LocalRepositoryImpl(Context context) {
    }
}
