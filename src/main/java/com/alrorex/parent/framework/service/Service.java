/*
 * Base for use cases that take a typed request and answer through a typed callback. Callers set
 * the request values and the callback, then the package-private run() passes the stored request to
 * the subclass's executeUseCase. Nothing here invokes the callback, so results reach callers only
 * if the subclass calls getServiceCallback().
 */
package com.alrorex.parent.framework.service;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * 类名：Service
 *
 */
public abstract class Service<Q extends Service.RequestValues, P extends Service.ResponseValue> {

  private Q mRequestValues;
  private ServiceCallback<P> mServiceCallback;

  protected Activity context;

  public Service(Activity context) {
    this.context = context;
  }

  public void setRequestValues(Q requestValues) {
    mRequestValues = requestValues;
  }

  public Q getRequestValues() {
    return mRequestValues;
  }

  public ServiceCallback<P> getServiceCallback() {
    return mServiceCallback;
  }

  public void setServiceCallback(ServiceCallback<P> serviceCallback) {
    mServiceCallback = serviceCallback;
  }

  /**
   * 用当前请求变量执行executeUseCase
   */
  void run() {
    // Uses whatever request was last set, so if setRequestValues was never called the subclass
    // receives null.
    executeUseCase(mRequestValues);
  }

  /**
   * 逻辑处理，这里只是声明，子类实现
   *
   * @param requestValues
   */
  protected abstract void executeUseCase(Q requestValues);

  /**
   * 请求变量
   */
  public interface RequestValues {
  }

  /**
   * 响应变量
   */
  public interface ResponseValue {
  }

  /**
   * 回调
   *
   * @param <R>
   */
  public interface ServiceCallback<R> {
    void onSuccess(R response);

    void onError();

    void onTimeOut();

    void errorMsg(ErrorBean errorBean);
  }

  protected RxFragmentActivity getActivityLifecycleProvider() {
    RxFragmentActivity rxAppCompatActivity = null;
    // Returns null when the context is not an RxFragmentActivity, so callers that bind to the
    // lifecycle must handle that case.
    if (null != context && context instanceof RxFragmentActivity) {
      rxAppCompatActivity = (RxFragmentActivity) context;
    }
    return rxAppCompatActivity;
  }

}
