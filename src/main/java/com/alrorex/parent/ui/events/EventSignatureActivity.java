/*
 * Shows one event's details and a drawing pad where the parent signs to check in, then uploads the
 * signature and submits it as the check-in. onCreate wires the listeners, reads eventId from the
 * Intent, sizes the pad and asks the presenter for the event, which comes back through fillData.
 * Submitting is a chain: a worker thread renders the pad to a cached image file, mHandler brings
 * the result back to the main thread, submitSignature uploads the file on another thread, and the
 * returned media id goes to the presenter. The visible progress overlay rlProgress acts as a busy
 * flag that blocks clear and submit until success or error hides it.
 */
package com.alrorex.parent.ui.events;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.event.EventDetailBean;
import com.alrorex.parent.cleanservice.event.SubmitEventSignatureService;
import com.alrorex.parent.contract.events.EventSignatureContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.events.EventSignaturePresenter;
import com.alrorex.parent.support.helper.ChatActivityInterface;
import com.alrorex.parent.support.helper.FileUploadApiHelper;
import com.alrorex.parent.support.helper.MediaJsonRwDataParser;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.DensityUtil;
import com.alrorex.parent.utils.FileUtil;
import com.alrorex.parent.utils.SignatureUtils;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.PaletteView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 活动签到页面
 */
public class EventSignatureActivity extends MultistateActivity<EventSignaturePresenter> implements EventSignatureContract.View, View.OnClickListener, PaletteView.Callback, Handler.Callback {
    @BindView(R.id.tv_event_title)
    TextView tvEventTitle;
    @BindView(R.id.iv_event_picture)
    ImageView ivEventPicture;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_event_time)
    TextView tvEventTime;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_event_location)
    TextView tvEventLocation;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.paletteview)
    PaletteView paletteview;
    @BindView(R.id.tv_sign_tip)
    TextView tvSignTip;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    /**
     * Mirrors the pad's last onIsSignatureBack report; onClick ignores submit while it is false.
     */
    private boolean isSignature;
    private String eventId;
    private FileUploadApiHelper fileUploadApiHelper;
    private NotePicBean picBean;
    /**
     * Cache file written by the save worker and read by submitSignature; it is null when saving
     * failed and is deleted after a successful upload response.
     */
    private String localPath;
    /**
     * Media id of the uploaded signature; once set, every later submit reuses it and skips both
     * the save and the upload.
     */
    private String signId;
    /**
     * What codes the save worker posts to mHandler; handleMessage reacts to them on the main
     * thread.
     */
    private static final int MSG_SAVE_SUCCESS = 0x01;
    private static final int MSG_SAVE_FAILED = 0x02;
    /**
     * Created in initData with this activity as its callback, so results posted from worker
     * threads run on the main thread.
     */
    private Handler mHandler;
    /**
     * Kept from fillData and opened in the browser after a successful submit.
     */
    private String eventLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initData must come before loadData, which needs eventId to build the request.
        initData();
        initSignViewSize();
        loadData();
    }

    @Override
    public void loadData() {
        // No request is made when the Intent carried no eventId.
        if (!TextUtils.isEmpty(eventId)) {
            mPresenter.getEventDetailFromNet(eventId, true);
        }
    }

    private void initView() {
        tvClear.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        paletteview.setMode(PaletteView.Mode.DRAW);
        paletteview.setCallback(this);
        // Hides the hint as soon as a stroke starts; returning false leaves the touch to the pad
        // so drawing still happens.
        paletteview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvSignTip.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    private void initSignViewSize() {
        // The cast assumes rlSign sits in a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlSign.getLayoutParams();
        int width = DensityUtil.getDisplayWidth(context) - DensityUtil.dip2px(context, 20);
        // The pad is the screen width less 20dp, and half as tall: on a 1080px screen where
        // dip2px(20) gives 60, it is 1020 by 510 px.
        int height = (int) (width * 0.5);
        lp.width = width;
        lp.height = height;
        rlSign.setLayoutParams(lp);
    }

    private void initData() {
        // Built here on the main thread so its messages are handled there.
        mHandler = new Handler(this);
        fileUploadApiHelper = FileUploadApiHelper.getInstance();
        eventId = getIntent().getStringExtra("eventId");
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.plg_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.event_check_in));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.white));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_event_signature;
    }

    @Override
    public void fillData(EventDetailBean eventDetailBean) {
        if (eventDetailBean != null) {
            eventLink = eventDetailBean.getLink();
            // getMedias must not be null; an empty list shows the app logo, otherwise only the
            // first media's public URL is loaded.
            if (eventDetailBean.getMedias().size() < 1) {
                ivEventPicture.setImageResource(R.drawable.icon_logo_us);
            } else {
                Glide.with(context)
                        .load(eventDetailBean.getMedias().get(0).getPublic_url())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.get_image_failed)
                        .into(ivEventPicture);
            }
            tvEventTitle.setText(eventDetailBean.getName());
            // Start and end are formatted by the same utility and joined with a hyphen.
            tvEventTime.setText(DateAndTimeUtility.changeDataFromService2(eventDetailBean.getFromAtLocal()) + "-" + DateAndTimeUtility.changeDataFromService2(eventDetailBean.getToAtLocal()));
            tvEventLocation.setText(eventDetailBean.getLocation());
        }
    }

    @Override
    public void submitEventSignatureSuccess(SubmitEventSignatureService.ResponseValue responseValue) {
        rlProgress.setVisibility(View.GONE);
        ToastUtils.showToast(this, getResources().getString(R.string.submitted_successfully));
        if (!TextUtils.isEmpty(eventLink)) {
            if (!eventLink.toLowerCase().startsWith("http"))
                eventLink = "http://" + eventLink;
            Uri uri = Uri.parse(eventLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        // Returns eventId with RESULT_OK so the caller can tell which event was checked in; this
        // runs whether or not a link was opened.
        Intent intent = new Intent();
        intent.putExtra("eventId", eventId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void error() {
        // Only hides the overlay; a signId already obtained is kept, so the next submit resubmits
        // it without uploading again.
        rlProgress.setVisibility(View.GONE);
    }

    @Override
    protected EventSignaturePresenter initPresenter() {
        return new EventSignaturePresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // Clearing is ignored while a submit is in flight, because the save worker may
                // still be reading the pad.
                if (rlProgress.getVisibility() != View.VISIBLE) {
                    paletteview.clear();
                    tvSignTip.setVisibility(View.VISIBLE);
                    tvSubmit.setBackgroundResource(R.drawable.bg_btn_add_inkind_save_grey);
                }
                break;
            case R.id.tv_submit:
                // Showing the overlay first means a second tap does nothing until this submit
                // ends.
                if (rlProgress.getVisibility() != View.VISIBLE && isSignature) {
                    rlProgress.setVisibility(View.VISIBLE);
                    // No media id yet: save the pad to a file first, and handleMessage continues
                    // with the upload.
                    if (TextUtils.isEmpty(signId)) {
                        savePicToCacheFile();
                    } else {
                        mPresenter.submitEventSignature(this.eventId, this.signId, "SignIn", true);
                    }
                }
                break;
        }
    }

    /**
     * Runs on the main thread from handleMessage after localPath has been written. It wraps the
     * file in a private NotePicBean carrying the pad's stroke data and uploads it on a thread from
     * a fresh pool; on success the media id is stored in signId and passed to the presenter on
     * the main thread, as the upload thread's Looper is quit right after.
     */
    public void submitSignature() {
        picBean = new NotePicBean(localPath);
        picBean.setPrivateFile(true);
        picBean.setPaintLocationMap(paletteview.getPaintLocationBeans());
        //上传media
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Looper.prepare gives the pool thread a message queue before the upload starts,
                // and Looper.loop below then runs that queue on this thread.
                Looper.prepare();
                final Looper uploadLooper = Looper.myLooper();
                fileUploadApiHelper.postPicMedialiuxing(picBean, new ChatActivityInterface() {
                    @Override
                    public void onRequestSuc(int actionID, Response response) {
                        // The cached file is deleted for any successful response, including one
                        // with a null body, where nothing is submitted.
                        FileUtil.deleteSingleFile(localPath);

                        String[] mediaIdAndUrl = {};
                        if (response.body() != null) {
                            try {
                                mediaIdAndUrl = MediaJsonRwDataParser.getMediaIdAndUrl(new JSONObject(response.body().toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (mediaIdAndUrl.length > 0) {
                            // Index 0 of the parsed pair is the media id; it becomes signId so a
                            // retry can skip the upload.
                            signId = mediaIdAndUrl[0];
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mPresenter.submitEventSignature(eventId, signId, "SignIn", true);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    rlProgress.setVisibility(View.GONE);
                                }
                            });
                        }
                        uploadLooper.quit();
                    }

                    @Override
                    public void onRequestFail(int actionID, String string) {
                        // Only the overlay is hidden, through runOnUiThread; signId stays empty,
                        // so the next submit saves and uploads afresh.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlProgress.setVisibility(View.GONE);
                            }
                        });
                        uploadLooper.quit();
                    }
                });
                Looper.loop();
            }
        };
        // 创建线程池
        ThreadFactory inKindUploadMedia = new ThreadFactoryBuilder().setNameFormat("in-kind-upload-media-pool").build();
        // Each call builds its own pool (core 5, queue 1024, AbortPolicy on rejection) and shuts
        // it down right after execute; shutdown still lets the queued task run.
        ExecutorService pool = new ThreadPoolExecutor(5, 200, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024), inKindUploadMedia, new ThreadPoolExecutor.AbortPolicy());
        pool.execute(runnable);
        // 关闭线程池
        pool.shutdown();
    }

    /**
     * Renders the pad to a Bitmap and writes it through SignatureUtils off the main thread, then
     * reports the outcome to mHandler so the next step, the upload or the failure toast, runs on
     * the main thread.
     */
    private void savePicToCacheFile() {
        // 创建线程池
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Bitmap bm = paletteview.buildBitmap();
                localPath = SignatureUtils.saveImage(bm);
                if (localPath != null)
                    mHandler.obtainMessage(MSG_SAVE_SUCCESS).sendToTarget();
                else
                    mHandler.obtainMessage(MSG_SAVE_FAILED).sendToTarget();
            }
        };

        ThreadFactory noteSaveSignature = new ThreadFactoryBuilder().setNameFormat("in-kind-signature-pool").build();
        ExecutorService pool = new ThreadPoolExecutor(5, 200, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024), noteSaveSignature, new ThreadPoolExecutor.AbortPolicy());
        pool.execute(runnable);
        // 关闭线程池
        pool.shutdown();
    }

    @Override
    public void onIsSignatureBack(boolean isSignature) {
        this.isSignature = isSignature;
        if (isSignature) {
            tvSignTip.setVisibility(View.GONE);
            tvSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save));
        } else {
            tvSignTip.setVisibility(View.VISIBLE);
            tvSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save_grey));
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // MSG_SAVE_SUCCESS continues the chain with the upload; MSG_SAVE_FAILED ends it with the
        // overlay hidden and a toast.
        switch (msg.what) {
            case MSG_SAVE_SUCCESS:
                submitSignature();
                break;
            case MSG_SAVE_FAILED:
                rlProgress.setVisibility(View.GONE);
                Toast.makeText(EventSignatureActivity.this, getString(R.string.toast_picSavedFailed),
                        Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning true for every message stops the Handler from running its own handleMessage.
        return true;
    }


}
