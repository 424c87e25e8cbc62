package com.alrorex.parent.support.communication.viewfeture;

/**
 * A screen that waits for the chat login after sign-in and then opens the home screen.
 */
public interface SplashView {

    void navToHome();

    void showProgressDialog();

    void dissmissProgressDialog();
}
