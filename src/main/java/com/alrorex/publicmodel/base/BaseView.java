package com.alrorex.publicmodel.base;

import android.content.Context;
import android.content.Intent;

/**
 * View of a screen contract: it receives its presenter and shows loading and navigation.
 */
public interface BaseView<P> {

    void setPresenter(P presenter);

    Context getContext();

    void showLoadingDialog(String title, String message, boolean cancelable);

    void canelLoadingDialog();

    void jumpActivity(Intent intent);
}
