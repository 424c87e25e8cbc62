/*
 * Shows an event invitation with an optional signature pad and sends the parent's answer to the
 * server. The caller passes the event through newInstance, which stores it in the arguments.
 * onCreate reads it back, and onActivityCreated wires the views and picks the button labels from
 * two flags: whether the event collects signatures and whether it has a link. With a signature,
 * confirm first renders the pad to a local image on a worker thread, the Handler hands the result
 * back to the main thread, another worker uploads the image, and the returned id is sent with the
 * sign-in request. A successful submit is reported through CallBack.finishActivity when a callback
 * was given, telling the host what to open next.
 */
package com.alrorex.parent.ui.events;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.event.EventNotifyBean;
import com.alrorex.parent.cleanservice.event.SubmitEventSignatureService;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.helper.ChatActivityInterface;
import com.alrorex.parent.support.helper.FileUploadApiHelper;
import com.alrorex.parent.support.helper.MediaJsonRwDataParser;
import com.alrorex.parent.support.utility.DensityUtil;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.utils.FileUtil;
import com.alrorex.parent.utils.SignatureUtils;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.PaletteView;

import io.reactivex.Observable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Acts as its own click listener, signature-pad callback and Handler callback, so button clicks,
 * pad state changes and worker results all arrive at methods of this class.
 */
public class EventCheckInFragment extends Fragment implements View.OnClickListener, PaletteView.Callback, Handler.Callback {


    @BindView(R.id.tv_event_notify_title)
    TextView tvEventNotifyTitle;
    @BindView(R.id.iv_event_img)
    ImageView ivEventImg;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.paletteview)
    PaletteView paletteview;
    @BindView(R.id.tv_sign_tip)
    TextView tvSignTip;
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_invite_title)
    TextView tvInviteTitle;
    @BindView(R.id.tv_event_title)
    TextView tvEventTitle;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.iv_close_notify)
    ImageView ivCloseNotify;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.rl_sign_title)
    RelativeLayout rlSignTitle;

    /**
     * Bundle key under which newInstance parcels the event and onCreate reads it back.
     */
    private static final String EVENT_NOTIFY_BEAN = "eventNotifyBean";
    private static final String POSITION = "POSITION";
    private EventNotifyBean.ListBean eventNotifyBean;//传递的详情数据
    Unbinder unbinder;

    /**
     * Message codes sent by the worker in savePicToCacheFile and handled in handleMessage on the
     * main thread.
     */
    private static final int MSG_SAVE_SUCCESS = 1;
    private static final int MSG_SAVE_FAILED = 2;
    /**
     * Latest state reported by the pad through onIsSignatureBack; while it is false and signatures
     * are collected, confirm does nothing.
     */
    private boolean isSignature;

    private FileUploadApiHelper fileUploadApiHelper;
    private NotePicBean picBean;
    private Handler mHandler;
    /**
     * Path of the image written by savePicToCacheFile; submitSignature uploads it and the file is
     * deleted once the upload callback reports success.
     */
    private String localPath;
    private Repository repository;

    /**
     * Set only by the one-argument constructor. A fragment recreated by the system through the
     * empty constructor has a null callback, so success() skips finishActivity.
     */
    private CallBack mCallBack;
    private String eventId;
    /**
     * Media id from the first successful upload. Once it is set, a later confirm sends this id
     * again and does not render or upload a new image.
     */
    private String signId;
    private boolean collectSignatures;
    /**
     * True when the event link is null or empty; it decides between opening the link and opening
     * the event detail.
     */
    private boolean linkIsNull;

    public EventCheckInFragment() {
    }

    @SuppressLint("ValidFragment")
    public EventCheckInFragment(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 获得一个新的Fragment
     */
    public static EventCheckInFragment newInstance(EventNotifyBean.ListBean eventNotifyBean, CallBack callBack) {
        // Only the event goes into the Bundle; the callback is handed to the constructor and is
        // held in the field.
        EventCheckInFragment fragment = new EventCheckInFragment(callBack);
        Bundle args = new Bundle();
        args.putParcelable(EVENT_NOTIFY_BEAN, eventNotifyBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传递过来的值
        if (getArguments() != null) {
            eventNotifyBean = getArguments().getParcelable(EVENT_NOTIFY_BEAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_check_in, container, false);
        // The Unbinder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView and initData run here, after onCreateView has bound the views and onCreate has
        // read the event, because both need them.
        initView();
        initData();
    }

    /**
     * 动态设置 签名view 的大小
     */
    private void initSignViewSize() {
        ViewGroup.LayoutParams lp = rlSign.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
        int width = DensityUtil.getDisplayWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 20);
        int height = (int) (width * 0.5);
        layoutParams.width = width;
        layoutParams.height = height;
        rlSign.setLayoutParams(layoutParams);
    }

    private void initView() {
        tvClear.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        ivCloseNotify.setOnClickListener(this);
        paletteview.setMode(PaletteView.Mode.DRAW);
        paletteview.setCallback(this);

        // Any touch hides the hint. While the finger is down or moving, the parent is asked not to
        // intercept, so a scrolling container does not take the strokes; lifting the finger hands
        // control back. Returning false lets the pad still receive the event and draw.
        paletteview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvSignTip.setVisibility(View.GONE);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    private void initData() {
        // The Handler is created here on the main thread, so messages sent from the save worker
        // are handled on that thread.
        mHandler = new Handler(this);
        fileUploadApiHelper = FileUploadApiHelper.getInstance();
        repository = new Repository(getActivity());
        // The text is split at newlines: the first line becomes the invite title with a colon, the
        // second the event title. For example "Invitation\nSpring fair" gives "Invitation:" and
        // "Spring fair". With fewer than two lines both views keep their layout text.
        String[] split = eventNotifyBean.getIosText().split("\\n");
        if (split.length > 1) {
            tvInviteTitle.setText(split[0] + ":");
            tvEventTitle.setText(split[1]);
        }
        final FragmentActivity activity = getActivity();
        eventId = eventNotifyBean.getId();
        linkIsNull = TextUtils.isEmpty(eventNotifyBean.getLink());

        // Three layouts follow. With signatures only confirm remains, labelled by whether there is
        // a link; without signatures the pad and its title are hidden and cancel is shown as a
        // view-later button.
        collectSignatures = eventNotifyBean.isCollectSignatures();
        if ((!linkIsNull && collectSignatures)) {//活动有链接，需要收集签名时，按钮为“提交报名并前往”
            tvCancel.setVisibility(View.GONE);
            if (activity != null) {
                tvConfirm.setText(activity.getResources().getString(R.string.submit_into_event));
            }
        } else if ((linkIsNull && collectSignatures)) {//活动无链接但需要收集签名时，按钮为“提交报名”
            tvCancel.setVisibility(View.GONE);
            if (activity != null) {
                tvConfirm.setText(activity.getResources().getString(R.string.submit_participate_event));
            }
        } else {//活动不需要收集签名
            rlSignTitle.setVisibility(View.GONE);
            rlSign.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            // With no pad there is nothing to wait for, so confirm gets at once the active style
            // that onIsSignatureBack would otherwise set.
            tvConfirm.setBackground(ContextCompat.getDrawable(GlobalApplication.getInstance().getApplicationContext(), R.drawable.bg_btn_add_inkind_save));
            tvConfirm.setTextColor(ContextCompat.getColor(GlobalApplication.getInstance().getApplicationContext(), R.color.white));
            tvCancel.setText(getResources().getString(R.string.view_later));
            if (!linkIsNull) {//活动有链接
                tvConfirm.setText(getResources().getString(R.string.submit_participate_event));
            } else {//活动无链接
                tvConfirm.setText(getResources().getString(R.string.participate_event));
            }
        }
        ImageLoaderUtil.getImageLoader().displayImage(eventNotifyBean.getCoverUrl(), ivEventImg, ImageLoaderUtil.createAvatarDisplayImageOptions());
    }

    /**
     * 取消/提交按钮
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and close both send the plain response and, on success, ask the host to
            // finish with no jump and no detail. No progress overlay is shown for them.
            case R.id.tv_cancel:
            case R.id.iv_close_notify:
                //取消报名
                submitEventSignature(false, false, false);
                break;
            case R.id.tv_clear:
                // Clearing the pad shows the hint again and puts confirm back into its grey style.
                paletteview.clear();
                tvSignTip.setVisibility(View.VISIBLE);
                tvConfirm.setBackgroundResource(R.drawable.bg_btn_add_inkind_save_grey);
                tvConfirm.setTextColor(ContextCompat.getColor(GlobalApplication.getInstance().getApplicationContext(), R.color.black_131313));
                break;
            case R.id.tv_confirm:
                if (collectSignatures) {
                    // Without a drawn signature a tap on confirm shows nothing and sends nothing.
                    if (isSignature) {
                        rlProgress.setVisibility(View.VISIBLE);
                        // No id yet: the pad image is saved first, and the chain continues in
                        // handleMessage and then submitSignature.
                        if (TextUtils.isEmpty(signId)) {
                            savePicToCacheFile();
                        } else {//之前上传过签名，直接用之前返回的id
                            submitEventSignature(true, true, false);
                        }
                    }
                } else {
                    rlProgress.setVisibility(View.VISIBLE);
                    //报名：如果有link，则跳转至链接；如果没有，则进入活动详情
                    submitEventSignature(false, !linkIsNull, linkIsNull);
                }
                break;
        }
    }

    /**
     * 上传签名
     */
    public void submitSignature() {
        // Called from handleMessage after localPath was written. The stroke positions from the pad
        // are sent along with the private image file.
        picBean = new NotePicBean(localPath);
        picBean.setPrivateFile(true);
        picBean.setPaintLocationMap(paletteview.getPaintLocationBeans());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The upload callback runs on this worker thread. A Looper is prepared and looped
                // so the helper can post to it. The loop is quit when a callback arrives, so the
                // worker thread ends after the upload.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                fileUploadApiHelper.postPicMedialiuxing(picBean, new ChatActivityInterface() {
                    @Override
                    public void onRequestSuc(int code, Response response) {
                        looper.quit();
                        FileUtil.deleteSingleFile(localPath);
                        // If the body does not parse as JSON, the upload is handled as failed.
                        String[] idAndUrl = new String[0];
                        if (response.body() != null) {
                            try {
                                idAndUrl = MediaJsonRwDataParser.getMediaIdAndUrl(new JSONObject(response.body().toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                onRequestFail(code, null);
                                return;
                            }
                            // The first element of the parsed result is the media id; it is kept
                            // so a later confirm skips the upload and submits with this id.
                            signId = idAndUrl[0];
                            submitEventSignature(true, true, false);//后面的 true代表进入url链接，如果没有进入事件详情

                        }
                    }

                    @Override
                    public void onRequestFail(int statusCode, String responseString) {
                        looper.quit();
                        // This runs on the worker thread, so hiding the overlay is posted to the
                        // UI thread; when the fragment is no longer attached, nothing is posted.
                        final FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    rlProgress.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });
                Looper.loop();
            }
        };
        // A new pool is built for each upload and shut down right after execute; shutdown still
        // lets the task already submitted run to its end.
        ThreadFactory threadFactory = new ThreadFactoryBuilder()
                .setNameFormat("in-kind-upload-media-pool")
                .build();
        ExecutorService singleThreadExecutor = new ThreadPoolExecutor(5, 200, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), threadFactory, new ThreadPoolExecutor.AbortPolicy());
        singleThreadExecutor.execute(runnable);
        singleThreadExecutor.shutdown();
    }

    /**
     * 将信息保存图片 到 file文件路
     */
    private void savePicToCacheFile() {
        // Renders and writes the pad off the main thread. localPath is assigned before the message
        // is sent, so handleMessage and submitSignature see it; a null path from saveImage is
        // reported as a failed save.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Bitmap bm = paletteview.buildBitmap();
                localPath = SignatureUtils.saveImage(bm);
                if (localPath != null) {
                    mHandler.obtainMessage(MSG_SAVE_SUCCESS).sendToTarget();
                } else {
                    mHandler.obtainMessage(MSG_SAVE_FAILED).sendToTarget();
                }
            }
        };
        ThreadFactory threadFactory = new ThreadFactoryBuilder()
                .setNameFormat("in-kind-signature-pool")
                .build();
        ExecutorService singleThreadExecutor = new ThreadPoolExecutor(5, 200, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), threadFactory, new ThreadPoolExecutor.AbortPolicy());
        singleThreadExecutor.execute(runnable);
        singleThreadExecutor.shutdown();
    }

    /**
     * Sends the answer in one of two forms. With isSignature the request carries eventId, the
     * uploaded signId and the type "SignIn"; otherwise a JSON body with tempType HEALTH_CHECK and
     * the event id is posted. The two other flags only decide what success passes to the host.
     */
    private void submitEventSignature(final boolean isSignature, final boolean needIntoWeb, final boolean needToEventDetail) {
        Observable<SubmitEventSignatureService.ResponseValue> observable;
        if (isSignature) {
            SubmitEventSignatureService.RequestValues requestValues = new SubmitEventSignatureService.RequestValues(eventId, signId, "SignIn", true);
             observable = repository.submitEventSignature(requestValues);
        } else {
            JSONObject jo = new JSONObject();
            try {
                jo.put("tempType", "HEALTH_CHECK");
                jo.put("eventId", eventId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jo.toString());
            observable = repository.submitEventSignature(requestBody);
        }

        // Each failure path hides the progress overlay and shows a toast; getResources requires
        // the fragment to still be attached when the result arrives.
        observable.compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<SubmitEventSignatureService.ResponseValue>() {
                    @Override
                    public void timeOut() {
                        rlProgress.setVisibility(View.GONE);
                        ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), getResources().getString(R.string.net_error_time_out));
                    }

                    @Override
                    public void error() {
                        rlProgress.setVisibility(View.GONE);
                        ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rlProgress.setVisibility(View.GONE);
                        ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void success(SubmitEventSignatureService.ResponseValue responseValue) {
                        rlProgress.setVisibility(View.GONE);
                        // Signature or link: finishActivity(eventId, needIntoWeb, false), with a
                        // toast only for signatures. Every signed submit passes needIntoWeb as
                        // true, with or without a link. Otherwise: finishActivity(eventId, false,
                        // needToEventDetail).
                        if (isSignature || needIntoWeb) {
                            if (isSignature) {
                                ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), getResources().getString(R.string.submitted_successfully));
                            }
                            if (mCallBack != null) {
                                mCallBack.finishActivity(eventId, needIntoWeb, false);//完成，告诉其更新数据
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.finishActivity(eventId, false, needToEventDetail);//完成，告诉其更新数据
                            }
                        }
                    }
                });
    }

    /**
     * 签名板 监听
     */
    @Override
    public void onIsSignatureBack(boolean isSignature) {
        // The pad reports whether it holds a stroke; confirm switches to the active or grey style
        // to match, and onClick reads the stored flag.
        this.isSignature = isSignature;
        if (isSignature) {
            tvSignTip.setVisibility(View.GONE);
            tvConfirm.setBackground(ContextCompat.getDrawable(GlobalApplication.getInstance().getApplicationContext(), R.drawable.bg_btn_add_inkind_save));
            tvConfirm.setTextColor(ContextCompat.getColor(GlobalApplication.getInstance().getApplicationContext(), R.color.white));
        } else {
            tvSignTip.setVisibility(View.VISIBLE);
            tvConfirm.setBackground(ContextCompat.getDrawable(GlobalApplication.getInstance().getApplicationContext(), R.drawable.bg_btn_add_inkind_save_grey));
            tvConfirm.setTextColor(ContextCompat.getColor(GlobalApplication.getInstance().getApplicationContext(), R.color.black_131313));

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SAVE_SUCCESS:
                submitSignature();
                break;
            case MSG_SAVE_FAILED:
                rlProgress.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getString(R.string.toast_picSavedFailed), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binding throws.
        unbinder.unbind();
    }

    /**
     * Host hook. isJump asks to open the event link; isFromCheckInCount is true only when confirm
     * is tapped on an event that has no link and collects no signatures.
     */
    public interface CallBack {
        void finishActivity(String eventNotifyId, boolean isJump, boolean isFromCheckInCount);
    }
}
