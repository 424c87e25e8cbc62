/*
 * Runs Retrofit calls either asynchronously through AddToEnqueue or blocking through execute,
 * optionally with a progress dialog, and reports each outcome to a NetRequestListenerLgt: status
 * 200 goes to onRequestSuc, other statuses go to onRequestFail with the error body text, and
 * transport failures go to onRequestFail with code 0. Both paths first check connectivity; when
 * offline they show a toast and return without calling the listener. The dialog and the caller's
 * context are static, so every request shares them and the most recent caller decides which screen
 * owns the dialog. In the async path a 401 also logs the user out before the failure callback.
 */
package com.alrorex.parent.http;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitBase {
    private static final String TAG = "RetrofitBase";
    /**
     * Code passed to onRequestFail when there is no HTTP status, such as a transport failure or a
     * null response.
     */
    private static final int RESULT_FAIL_UNKNOW = 0;
    private static CustomProgressDialog mLoadingDialog;
    /**
     * Context of the most recent request, held weakly so a closed screen can be collected;
     * dismissal checks compare against it.
     */
    private static WeakReference<Context> mContextRef;
    /**
     * The context the shared dialog was built with.
     */
    private static WeakReference<Context> mDialogContextRef;

    public static Retrofit retrofit() {
        return setHeadersWithNetUrl();
    }

    public static Retrofit setHeadersWithNetUrl() {
        return RetrofitBase2.setHeadersWithJavaBaseUrl();
    }


    /**
     * Does nothing unless context is the same object as the latest request's context.
     */
    public static void stopLoadingDlg(Context context) {
        if (mContextRef != null && context == mContextRef.get()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;

            }
        }
    }

    public static <T> void AddToEnqueue(Context context, Call<T> call, NetRequestListenerLgt listenerLgt) {
        AddToEnqueue(call, context, listenerLgt, false, -1);
    }

    public static <T> void execute(Context context, Call<T> call, NetRequestListenerLgt listenerLgt) {
        execute(call, context, listenerLgt, false, -1);
    }

    /**
     * 异步请求网络，可显示进度框
     *
     * @param listener      当接口请求成功后，会爆反馈给这个接口的实现类进行逻辑处理
     */
    public static <T> void AddToEnqueue(Call<T> call, Context context, final NetRequestListenerLgt listener
            , boolean isShowDlg, int loadingTextId) {
        // Recorded before the connectivity check, so it changes even when the request is then
        // dropped.
        mContextRef = new WeakReference<>(context);

        // Offline requests end here with no listener callback.
        if (!NetConnectUtil.isNetworkConnected(GlobalApplication.getInstance().getApplicationContext())) {
            ToastShowHelper.showToast(R.string.network_not_connect, true, false);
            return;
        }

        Context dlgContext = mDialogContextRef == null ? null : mDialogContextRef.get();
        // A new dialog is built when none exists, or when the context it was built on is gone, is
        // not an Activity, or is finishing; e.g. after the old screen closes, the next request
        // builds one on the new screen.
        if (isShowDlg && (mLoadingDialog == null || !(dlgContext instanceof Activity)
                || ((Activity) dlgContext).isFinishing())) {
            mContextRef = new WeakReference<>(context);
            mLoadingDialog = new CustomProgressDialog(mContextRef.get());
            mDialogContextRef = mContextRef;
        }
        // The dialog is shown only over a live Activity; otherwise the request still runs without
        // it.
        if (isShowDlg && context != null && mContextRef != null && mContextRef.get() != null && mContextRef.get()
                instanceof Activity &&
                !((Activity) mContextRef.get()).isFinishing()) {
            mLoadingDialog.setAttr(loadingTextId);
            mLoadingDialog.show();
        }
        final Call<T> baseCall = call;
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Only exactly 200 counts as success, so a 201 or 204 goes to the failure branch;
                // a 401 logs out and reports an empty message.
                if (response.code() == 200) {
                    Log.d(TAG, "toEnqueue, onResponse Suc");
                    dismissDlg();
                    if (listener != null)
                        listener.onRequestSuc(response.code(), response);
                } else if (response.code() == 401) {
                    //toke过期
                    Utility.onLogoutIM();
                    dismissDlg();
                    if (listener != null)
                        listener.onRequestFail(response.code(), "");
                } else {
                    dismissDlg();
                    try {

                        // If reading the error body throws, the exception is printed and the
                        // listener is not called.
                        String msg = response.errorBody().string();
                        Log.d(TAG, "toEnqueue, onResponse Fail code:" + response.code() + ", message:" + msg);
                        if (listener != null)
                            listener.onRequestFail(response.code(), msg);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Reached for network errors and other failures that leave no usable response.
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Log.d(TAG, "onFailure=====》" + baseCall.request().toString());
                t.printStackTrace();
                dismissDlg();
                if (listener != null)
                    listener.onRequestFail(RESULT_FAIL_UNKNOW, "");
            }
        });
    }

    private static void dismissDlg() {
        // The dialog is dismissed and released only while the latest context is a live Activity;
        // otherwise the reference is kept.
        if (mLoadingDialog != null && mContextRef != null && mContextRef.get() != null && mContextRef.get()
                instanceof Activity &&
                !((Activity) mContextRef.get()).isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }

    }


    /**
     * Blocks the calling thread on call.execute, so it must run off the Android main thread; the
     * listener is called on that same thread.
     */
    private static <T> void execute(Call<T> call, Context context, final NetRequestListenerLgt listener
            , boolean isShowDlg, int loadingTextId) {
        mContextRef = new WeakReference<>(context);

        if (!NetConnectUtil.isNetworkConnected(GlobalApplication.getInstance().getApplicationContext())) {
            ToastShowHelper.showToast(R.string.network_not_connect, true, false);
            return;
        }


        // Unlike the async path, an existing dialog is reused whatever context it was built on.
        if (isShowDlg && mLoadingDialog == null) {
            mContextRef = new WeakReference<>(context);
            mLoadingDialog = new CustomProgressDialog(mContextRef.get());
            mDialogContextRef = mContextRef;
        }
        if (isShowDlg && context instanceof Activity && !((Activity) context).isFinishing()) {
            mLoadingDialog.setAttr(loadingTextId);
            mLoadingDialog.show();
        }


        try {
            Response<T> response = call.execute();
            if (response == null) {
                if (listener != null)
                    listener.onRequestFail(RESULT_FAIL_UNKNOW, "");
            } else if (response.code() == 200) {
                Log.d(TAG, "toEnqueue, onResponse Suc");
                dismissDlg();
                if (listener != null)
                    listener.onRequestSuc(response.code(), response);
            } else {
                dismissDlg();
                // An IOException while reading the error body falls to the catch below and is
                // reported as code 0.
                String msg = response.errorBody().string();
                Log.d(TAG, "toEnqueue, onResponse Fail code:" + response.code() + ", message:" + msg);
                if (listener != null)
                    listener.onRequestFail(response.code(), msg);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null)
                listener.onRequestFail(RESULT_FAIL_UNKNOW, "");
        }
    }
}
