package com.alrorex.parent.framework.presenter;

import android.app.Activity;

import com.google.gson.Gson;

import com.alrorex.parent.framework.contract.BaseContract;
import com.alrorex.parent.framework.service.ServiceHandler;

/**
 * Base presenter: holds its screen's activity and view, and runs services through serviceHandler.
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {

    protected Activity content;
    protected Gson gson = new Gson();
    protected V mView;
    protected ServiceHandler serviceHandler = ServiceHandler.getInstance();

    public BasePresenter(Activity context) {
        this.content = context;
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }
}
