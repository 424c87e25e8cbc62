/*
 * Builds a picture upload and two profile requests and reports each result to the view held by the
 * parent presenter. uploadImage runs the upload on a worker thread from a new one-task pool. That
 * thread prepares a Looper, posts the picture through the upload helper, then loops until a
 * success or failure callback quits it. A successful body is parsed into mUploadImageResponse and
 * handed to the view. UploadUserProfile and getReallyAvatarPhoto pass a service and its request
 * values to the inherited serviceHandler. Each of their four callback outcomes hides the dialog
 * before it shows a result or a toast.
 */
package com.alrorex.parent.presenter;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.UploadImageResponse;
import com.alrorex.parent.cleanservice.UploadUserProfileService;
import com.alrorex.parent.cleanservice.checkin.GetUserReallyAvatarService;
import com.alrorex.parent.contract.EditUserInfoContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;
import com.alrorex.parent.support.helper.ChatActivityInterface;
import com.alrorex.parent.support.helper.FileUploadApiHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import retrofit2.Response;

public class EditUserInfoPresenter extends MultistatePresenter<EditUserInfoContract.View> implements EditUserInfoContract.Presenter {
    private static final String TAG = "EditUserInfoPresenter";
    private FileUploadApiHelper fileUploadApiHelper = FileUploadApiHelper.getInstance();
    /**
     * Overwritten by every upload whose response has a body, so it holds the most recent parsed
     * result.
     */
    private UploadImageResponse mUploadImageResponse;
    private NotePicBean picBean;
    private String signPicId;

    /**
     * Both services are built once in the constructor from the activity, and every call of the
     * matching method reuses them.
     */
    private final UploadUserProfileService mUploadUserProfileService;
    private final GetUserReallyAvatarService mGetUserReallyAvatarService;

    public EditUserInfoPresenter(Activity context) {
        super(context);
        mUploadUserProfileService = new UploadUserProfileService(context);
        mGetUserReallyAvatarService = new GetUserReallyAvatarService(context);
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadImage(String imagePath, boolean isFake) {
        // picBean is a field and is replaced by each upload, so the task below sends its own local
        // copy of the bean.
        final NotePicBean bean = new NotePicBean(imagePath);
        // isFake is passed on unchanged as the bean's private-file flag.
        bean.setPrivateFile(isFake);
        picBean = bean;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A new worker thread has no Looper, so one is prepared here. The captured looper
                // lets either callback end the loop started below.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                fileUploadApiHelper.postPicMedialiuxing(bean, new ChatActivityInterface() {
                    @Override
                    public void onRequestSuc(int statusCode, Response response) {
                        // Quitting first makes Looper.loop() return once this callback finishes,
                        // whether or not the body is null.
                        looper.quit();
                        Log.i(TAG, statusCode + "");
                        if (response.body() != null) {
                            // The body's toString() output is parsed with the shared Gson. A null
                            // body skips both the parse and the view, so the view gets no call at
                            // all.
                            mUploadImageResponse = GsonParseUtil.getGson().fromJson(response.body().toString(), UploadImageResponse.class);
                            if (mView != null) {
                                mView.uploadImageSuccess(mUploadImageResponse);
                            }

                        }

                    }

                    @Override
                    public void onRequestFail(int i, String s) {
                        looper.quit();
                        // The view gets failure() and the network-error toast, and no error detail
                        // from the helper reaches it.
                        if (mView != null) {
                            mView.failure();
                            mView.showToast(content.getString(R.string.net_error_toast));
                        }
                    }
                });
                // loop() blocks this worker thread from here on; each callback calls quit(), so
                // the thread ends after the callback fires.
                Looper.loop();
            }
        };

        // The name format has no placeholder, so every thread this factory makes gets the same
        // name.
        ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat("in-kind-upload-media-pool").build();
        // Core 5, maximum 200, and a queue of 1024 with AbortPolicy, which throws
        // RejectedExecutionException only when both are full. A fresh pool per call holds just
        // this one task, so it runs at once on a core thread.
        ExecutorService executorService = new ThreadPoolExecutor(5, 200,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), threadFactory, new ThreadPoolExecutor.AbortPolicy());
        executorService.execute(runnable);
        // Shutdown still lets the submitted task run to the end, but the pool takes no further
        // tasks. Its threads end once it is idle.
        executorService.shutdown();
    }

    /**
     * 上传当前用户信息
     */
    @Override
    public void UploadUserProfile(RequestBody requestBody) {
        // The service's result comes back through one of four callbacks. Each hides the dialog
        // first, so no outcome leaves it showing.
        serviceHandler.execute(mUploadUserProfileService, new UploadUserProfileService.RequestValues(requestBody), new Service.ServiceCallback<UploadUserProfileService.ResponseValue>() {
            @Override
            public void onSuccess(UploadUserProfileService.ResponseValue value) {
                mView.hideDialog();
                mView.uploadInfoSuccess();
            }

            @Override
            public void onError() {
                mView.hideDialog();
                mView.showToast(content.getResources().getString(R.string.net_error_toast));
            }

            @Override
            public void onTimeOut() {
                mView.hideDialog();
                mView.showToast(content.getResources().getString(R.string.net_error_time_out));
            }

            @Override
            public void errorMsg(ErrorBean msg) {
                mView.hideDialog();
                // The server's own error message is shown as given, not a local string.
                mView.showToast(msg.getError_message());
            }
        });
    }

    /**
     * 获取头像
     * @param userId 用户id
     * @param userType 用户类型
     */
    @Override
    public void getReallyAvatarPhoto(String userId,String userType) {
        // Same pattern as UploadUserProfile, except a success passes the service's ResponseValue
        // straight to the view.
        serviceHandler.execute(mGetUserReallyAvatarService,
                new GetUserReallyAvatarService.RequestValues(userId,userType),
                new Service.ServiceCallback<GetUserReallyAvatarService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetUserReallyAvatarService.ResponseValue value) {
                        mView.hideDialog();
                        mView.getReallyAvatarPhotoSuccess(value);
                    }

                    @Override
                    public void onError() {
                        mView.hideDialog();
                        mView.showToast(content.getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void onTimeOut() {
                        mView.hideDialog();
                        mView.showToast(content.getResources().getString(R.string.net_error_time_out));
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        mView.hideDialog();
                        mView.showToast(msg.getError_message());
                    }
                });
    }
}
