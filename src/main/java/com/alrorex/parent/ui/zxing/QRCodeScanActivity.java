/*
 * Runs a sign-in scan. A zxing CaptureFragment with a custom layout fills the container, and each
 * decoded text is sent as an event ID in a sign-in RSVP request. A loading dialog is shown while
 * the request runs and is dismissed on both success and error. A response that needs signatures
 * opens the signature screen with the event ID and closes this one; otherwise a response with a
 * message hides the scanner and fills the result panel. Decode failures and request errors show a
 * toast and finish the activity.
 */
package com.alrorex.parent.ui.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.event.RsvpResultBean;
import com.alrorex.parent.cleanservice.event.SubmitRsvpService;
import com.alrorex.parent.framework.repository.api.Api;
import com.alrorex.parent.framework.ui.activity.base.BaseActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.events.EventSignatureActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observable;

public class QRCodeScanActivity extends BaseActivity {

    private static final String TAG = "QRCodeScanActivity";
    private CaptureFragment captureFragment;
    private FrameLayout fl_my_container;
    private CustomProgressDialog mCustomProgressDialog;
    private ImageView iv_check_result;
    private TextView tv_check_result;
    private RelativeLayout rl_scan_result;
    private TextView tv_check_result_tip;
    private TextView tv_ensure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created before any scan can finish, because the decode callback shows it
        // and the request observer dismisses it.
        mCustomProgressDialog = new CustomProgressDialog(this);
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.qrcode_scan_view);
        // analyzeCallback is an instance field initialised at construction, so it is already set
        // when onCreate runs and the fragment is never handed null here.
        captureFragment.setAnalyzeCallback(analyzeCallback);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        // Views must be looked up before setOnClickListener runs, because that method attaches a
        // handler to tv_ensure.
        initView();
        setOnClickListener();

    }

    private void setOnClickListener() {
        // The ensure button only closes the screen.
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        fl_my_container = (FrameLayout) findViewById(R.id.fl_my_container);

        rl_scan_result = findViewById(R.id.rl_scan_result);
        iv_check_result = findViewById(R.id.iv_check_result);
        tv_check_result = findViewById(R.id.tv_check_result);
        tv_check_result_tip = findViewById(R.id.tv_check_result_tip);
        tv_ensure = findViewById(R.id.tv_ensure);
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleNameLeft().setText(R.string.event_qr_check_in_already);
        commonTitleBar.getTvTitleNameLeft().setText(R.string.event_qr_code_title);
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));

        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_qrcode_scan;
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        // The decoded text goes straight to submitRsvp without parsing, once the loading dialog is
        // showing.
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Log.d(TAG, result.toString() + ">>>>>>>>>>>>>>>");
            ProgressDialogUtil.showLoading(mCustomProgressDialog);
            submitRsvp(result);

        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showToast(QRCodeScanActivity.this, getString(R.string.qr_code_error_tips));
            finish();
        }
    };


    private void submitRsvp(String result) {


        SubmitRsvpService.RequestValues requestValues = new SubmitRsvpService.RequestValues();
        // The scanned text is used unchanged as the event ID.
        requestValues.setEventId(result);
        // The timestamp comes from the device's local clock, formatted to millisecond precision.
        requestValues.setLocalTime(DateAndTimeUtility.getLocalDate("yyyy-MM-dd HH:mm:ss.SSS"));
        requestValues.setType("SignIn");
        requestValues.setIsSignIn(true);
        Observable<RsvpResultBean> observable = HttpFactory.getInstance().initHttp(Api.class).submitRsvp(requestValues);
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<RsvpResultBean>() {
            @Override
            protected void onHandleSuccess(RsvpResultBean rsvpResultBean) {
                // The dialog is dismissed first so that it closes on every success outcome,
                // including a null body.
                ProgressDialogUtil.dismissDialog(mCustomProgressDialog);
                if (rsvpResultBean != null) {
                    // In the signature branch, the event ID passed to the next screen comes from
                    // the response's event user entity, not from the scanned text.
                    if (rsvpResultBean.isHaveSignatures()) { //需要签名
                        Intent intent = new Intent(QRCodeScanActivity.this, EventSignatureActivity.class);
                        intent.putExtra("eventId", rsvpResultBean.getEventUserEntity().getEventId());
                        startActivity(intent);
                        finish();
                    } else {
                        // When no signatures are needed and there is no message, nothing changes
                        // and the scanner view stays on screen.
                        if(rsvpResultBean.getMessage() != null){
                            setResult(rsvpResultBean);
                        }

                    }
                }
            }

            @Override
            protected void onHandleError(String msg) {
                ProgressDialogUtil.dismissDialog(mCustomProgressDialog);
                ToastUtils.showToast(QRCodeScanActivity.this, msg);
                finish();
            }
        });
    }

    private void setResult(RsvpResultBean rsvpResultBean) {
        // The scanner container and the result panel swap visibility, so the result replaces the
        // camera view rather than overlaying it.
        fl_my_container.setVisibility(View.GONE);
        rl_scan_result.setVisibility(View.VISIBLE);
        checkResultView(rsvpResultBean);
    }

    public void checkResultView(RsvpResultBean rsvpResultBean) {
        // Only the result text colour depends on success, green when true and red otherwise; the
        // image, check text and tip come from the response either way.
        if (rsvpResultBean.isSuccess()) {
            tv_check_result.setTextColor(ContextCompat.getColor(this, R.color.green_308725));
        } else {
            tv_check_result.setTextColor(ContextCompat.getColor(this, R.color.red_FF1700));
        }
        ImageLoaderUtil.getImageLoader().displayImage(rsvpResultBean.getImgUrl(), iv_check_result, ImageLoaderUtil.createBookDisplayImageOptions());
        tv_check_result.setText(rsvpResultBean.getCheck());
        tv_check_result_tip.setText(rsvpResultBean.getMessage());
    }
}
