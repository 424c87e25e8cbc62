package com.alrorex.publicmodel.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alrorex.publicmodel.utils.AppManager;

import butterknife.ButterKnife;

/**
 * Base screen: onCreate calls initRootView (which sets the layout), binds the views with
 * ButterKnife, then calls initView, initData and initListener. Live screens are kept in AppManager.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        initRootView();
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a rotation the same screen comes back at once; finishing it here would close it.
        if (!isChangingConfigurations()) {
            AppManager.getAppManager().finishNowActivity(this);
        }
    }

    public abstract void initRootView();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
