package com.alrorex.parent.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alrorex.publicmodel.utils.AppManager;

/**
 * Base of the screens that build their own layout in onCreate; a live screen is kept in
 * AppManager so that finishAllActivity closes it too.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a rotation the same screen comes back at once; finishing it here would close it,
        // so this instance is only dropped from the stack.
        if (!isChangingConfigurations()) {
            AppManager.getAppManager().finishNowActivity(this);
        } else {
            AppManager.getAppManager().removeActivity(this);
        }
    }
}
