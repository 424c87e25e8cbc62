package com.alrorex.publicmodel.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alrorex.publicmodel.utils.AppManager;

import butterknife.ButterKnife;

/**
 * Base screen: onCreate calls initRootView (which sets the layout), binds the views with
 * ButterKnife, then calls initView, initData and initListener. Live screens are kept in AppManager.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog processDialog;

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
        // On a rotation the same screen comes back at once; finishing it here would close it,
        // so this instance is only dropped from the stack.
        if (!isChangingConfigurations()) {
            AppManager.getAppManager().finishNowActivity(this);
        } else {
            AppManager.getAppManager().removeActivity(this);
        }
    }

    public void showProcessDialog(String title, String message, boolean cancelable) {
        dismissProcessDialog();
        processDialog = ProgressDialog.show(this, title, message, true, cancelable);
    }

    public void dismissProcessDialog() {
        if (processDialog != null && processDialog.isShowing()) {
            processDialog.dismiss();
        }
        processDialog = null;
    }

    /** The builder is shown once the caller has added its buttons. */
    public AlertDialog.Builder showAlertDialog(String title, String message, boolean cancelable) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setCancelable(cancelable);
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    builder.show();
                }
            }
        });
        return builder;
    }

    /** Closes every open screen, this one included. */
    public void clearActicity() {
        AppManager.getAppManager().finishAllActivity();
    }

    public abstract void initRootView();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
