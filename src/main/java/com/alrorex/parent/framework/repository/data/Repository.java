package com.alrorex.parent.framework.repository.data;

import android.content.Context;

import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;

/**
 * The one entry point the services and screens use for data; every call goes to the network side.
 */
public class Repository extends NetRepositoryImpl {

    public Repository(Context context) {
        super(context);
    }
}
