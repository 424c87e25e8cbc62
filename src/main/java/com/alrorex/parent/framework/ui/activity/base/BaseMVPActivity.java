package com.alrorex.parent.framework.ui.activity.base;

import android.os.Bundle;

import com.alrorex.parent.framework.presenter.BasePresenter;

/**
 * Base screen with a presenter: the subclass makes it in initPresenter, and it is attached to this
 * screen as its view once the layout is set up.
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
        mPresenter.attachView(this);
    }

    protected abstract P initPresenter();
}
