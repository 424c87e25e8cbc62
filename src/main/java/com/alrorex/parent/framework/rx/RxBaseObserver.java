/*
 * Passes each item to success() and sorts failures by exception type into timeOut(), error() or
 * errorMsg(), so subclasses only fill in those hooks. Timeouts, refused connections and unknown
 * hosts count as timeouts. Gson syntax errors and other exceptions go to error(), and Retrofit
 * HTTP errors are split by status code. The last message text is kept in a field and logged
 * together with the exception.
 */
package com.alrorex.parent.framework.rx;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.common.Constant;
import com.alrorex.parent.support.utility.Utility;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 类名：RxBaseObserver
 *
 */
public abstract class RxBaseObserver<T> implements Observer<T> {

  private String error = "";

  Gson gson = new Gson();
  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(T t) {
    success(t);
  }

  @Override
  public void onError(Throwable e) {
    if (e instanceof TimeoutException || e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
      error = "超时了";
      timeOut();
    } else if (e instanceof JsonSyntaxException) {
      error = "Json格式出错了";
      error();
    } else if (e instanceof HttpException) {//onError 错误指示
      HttpException httpException = (HttpException) e;
      try {
        // The error body is read once as a string. If reading fails, the IOException catch below
        // runs and no hook is called.
        String msg = httpException.response().errorBody().string();
        // A 400 body is parsed into ErrorBean and passed to errorMsg, and a body that is not valid
        // JSON falls back to error(). A 401 only logs out of IM and calls no hook. Any other code
        // calls error().
        if (httpException.response().code() == 400) {
          try {
            ErrorBean errorBean = gson.fromJson(msg, ErrorBean.class);
            errorMsg(errorBean);
          } catch (JsonSyntaxException jsonEx) {
            error = "Json格式出错了";
            error();
          }
        }else if(httpException.response().code() == 401) {

          Utility.onLogoutIM();

        } else {
          error();
        }
      } catch (IOException ex) {
        if (!TextUtils.isEmpty(ex.getMessage())) {
          ex.printStackTrace();
        }
      }
    } else {
      error = e.getMessage();
      error();
    }
    Log.i(Constant.SYSTEM_LOG_TAG, "" + error);
    Log.i(Constant.SYSTEM_LOG_TAG, "" + e.toString());
  }

  @Override
  public void onComplete() {
  }

  public abstract void success(T model);
  public abstract void error();
  public void errorMsg(ErrorBean errorBean){}
  public abstract void timeOut();

}
