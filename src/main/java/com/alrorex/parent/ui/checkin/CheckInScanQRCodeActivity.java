/*
 * Lets a parent scan a QR code to check a child in or sign in to an event, with a second tab that
 * shows the parent's own QR code. onCreate makes the window draw behind the system bars, then
 * builds the views, creates the fragments and shows the scanner. Each decoded result goes to
 * analyzeCallback, which routes it either to an attendance lookup or to an event sign-in request.
 * Each outcome that opens another screen also finishes this one. Both request paths use the
 * repository and progress dialog created in initData.
 */
package com.alrorex.parent.ui.checkin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;
import com.alrorex.parent.bean.event.RsvpResultBean;
import com.alrorex.parent.cleanservice.event.SubmitRsvpService;
import com.alrorex.parent.framework.repository.api.Api;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.ui.activity.base.BaseActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.events.EventSignatureActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.commontitlebar.statusbar.StatusBarUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observable;

/**
 * Scanning Two-dimensional Code for Check-in
 */
public class CheckInScanQRCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Switches between the scanner tab and the personal QR code tab; this and the other view
     * fields are bound in initView.
     */
    private RadioGroup radioGroup;
    private RadioButton rbQrcode;
    private FrameLayout flMyContainer;
    private RelativeLayout rlScanResult;
    private ImageView ivBack1, ivBack2;
    private RelativeLayout rlQrCodeTitle, rlRootView;
    private LinearLayout llQrCodeTitle;
    /**
     * Both fragments are created once in initData and reused, so each tab switch swaps the same
     * instances into the container.
     */
    private CaptureFragment captureFragment;
    private QRCodeCheckInFragment mQRCodeCheckInFragment;
    private Repository repository;
    /**
     * Shown before an event sign-in request and dismissed by its callbacks; set to null in
     * onDestroy only if it was still showing.
     */
    private CustomProgressDialog mCustomProgressDialog;
    private View viewTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Full-screen layout lets the content draw under the status bar; initView sizes
        // viewTitleBar to fill that space.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Let the window extend outside the screen bounds
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // With a translucent navigation bar the content can sit under it, which the bottom padding
        // in initView offsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent navigation bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // The order matters: initData uses rbQrcode, bound in initView, and initListener commits
        // captureFragment, which would still be null before initData.
        initView();
        initData();
        initListener();

    }

    private void initView() {
        radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
        rbQrcode = (RadioButton)findViewById(R.id.rb_qrcode);
        flMyContainer = (FrameLayout)findViewById(R.id.fl_my_container);
        rlScanResult = (RelativeLayout)findViewById(R.id.rl_scan_result);
        ivBack1 = (ImageView)findViewById(R.id.iv_back1);
        ivBack2 = (ImageView)findViewById(R.id.iv_back2);
        rlQrCodeTitle = (RelativeLayout)findViewById(R.id.rl_qr_code_title);
        rlRootView = (RelativeLayout)findViewById(R.id.rl_root_view);
        llQrCodeTitle = (LinearLayout)findViewById(R.id.ll_qr_code_title);
        viewTitleBar=findViewById(R.id.view_title_bar);
        // The spacer takes the exact status bar height, so the title views start just below the
        // translucent status bar.
        ViewGroup.LayoutParams params=viewTitleBar.getLayoutParams();
        params.height= StatusBarUtil.getStatusBarHeight(this);
        viewTitleBar.setLayoutParams(params);
        // The bottom padding equals the navigation bar height and keeps the content from being
        // hidden behind that bar.
        if (StatusBarUtils.checkDeviceHasNavigationBar(this)) {
            rlRootView.setPadding(0, 0, 0, StatusBarUtils.getNavigationBarHeight(this));
        }

    }

    private void initData() {
        // The personal QR code tab appears only when the agency has check-in open; GONE also
        // removes it from the layout.
        if (GlobalApplication.getInstance().isAgencyOpenCheck()) {
            rbQrcode.setVisibility(View.VISIBLE);
        } else {
            rbQrcode.setVisibility(View.GONE);
        }
        repository = new Repository(this);
        mCustomProgressDialog = new CustomProgressDialog(this);
        //Constructing scanning interface
        //Scanning Two-dimensional Code
        captureFragment = new CaptureFragment();
        //Personal two-dimensional code
        mQRCodeCheckInFragment = new QRCodeCheckInFragment();
        // Gives the scanner its custom layout; decoded results reach analyzeCallback through the
        // callback set next.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.qrcode_scan_view);
        captureFragment.setAnalyzeCallback(analyzeCallback);
    }


    private void initListener() {
        //Default display of two-dimensional code scanning interface
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        radioGroup.check(R.id.rb_scan);

        // Each branch calls check for the id that is already checked, and RadioGroup returns early
        // in that case, so the listener does not loop.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_scan:
                    ivBack1.setVisibility(View.VISIBLE);
                    llQrCodeTitle.setVisibility(View.GONE);
                    // The scanner tab uses the shower_back colour behind the radio group, while
                    // the QR code tab uses white.
                    radioGroup.setBackgroundColor(ContextCompat.getColor(this, R.color.shower_back));
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
                    radioGroup.check(R.id.rb_scan);
                    break;

                case R.id.rb_qrcode:
                    ivBack1.setVisibility(View.GONE);
                    llQrCodeTitle.setVisibility(View.VISIBLE);
                    radioGroup.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, mQRCodeCheckInFragment).commit();
                    radioGroup.check(R.id.rb_qrcode);
                    break;

                default:
                    break;
            }
        });

        ivBack1.setOnClickListener(this);
        ivBack2.setOnClickListener(this);

    }

    /**
     * get ParentAttendance Info
     *
     * @param qrResult
     */
    private void getParentAttendanceInfo(String qrResult) {
        // Every callback dismisses the dialog and then leaves this screen: failures go to
        // showErrorView and success opens the check-in submission.
        repository.getParentAttendanceInfo(qrResult)
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new ProgressDialogObserver<ParentAttendanceInfoBean>(this) {
                    @Override
                    public void timeOut() {
                        dismissDialog();
                        showErrorView("network_error");
                    }

                    @Override
                    public void error() {
                        dismissDialog();
                        showErrorView("network_error");
                    }

                    @Override
                    public void errorMsg( ErrorBean errorBean) {
                        super.errorMsg(errorBean);
                        dismissDialog();
                        // The server's error code is lowercased and used as the failure key, so a
                        // code of "ABC" is passed on as "abc".
                        showErrorView(errorBean.getCode().toLowerCase());
                    }

                    @Override
                    public void success(ParentAttendanceInfoBean parentAttendanceInfoBean) {
                        dismissDialog();
                        // An empty child list counts as a failure. Otherwise both the bean and the
                        // raw scanned text go to SubmitCheckInActivity.
                        if (parentAttendanceInfoBean.getChildList().size() <= 0) {
                            showErrorView("parent_scan_no_child");
                        } else {
                            Intent intent = new Intent(CheckInScanQRCodeActivity.this, SubmitCheckInActivity.class);
                            intent.putExtra("parentAttendanceInfoBean", parentAttendanceInfoBean);
                            intent.putExtra("qrResult", qrResult);
                            startActivity(intent);
                            finish();
                        }
                    }

                });
    }

    /**
     * Despite the parameter name, this carries any failure key, for example
     * "parent_scan_no_child". Each call tags the failure screen with typeScan "checkIn".
     */
    private void showErrorView(String networkError) {
        Intent intent = new Intent(CheckInScanQRCodeActivity.this, ScanQRCodeFailureActivity.class);
        intent.putExtra("errorCode", networkError);
        intent.putExtra("typeScan", "checkIn");
        startActivity(intent);
        finish();
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        // Hides the base title bar because this layout has its own title views and back buttons.
        commonTitleBar.getRlTitle().setVisibility(View.GONE);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_check_in_scan_qrcode;
    }


    @Override
    public void onClick(View v) {
        // Both back icons close the screen. iv_back1 is hidden while the QR code tab is shown.
        switch (v.getId()) {
            case R.id.iv_back1:
            case R.id.iv_back2:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * submit the event rsvp for parent
     *
     * @param result
     */
    private void submitRsvp(String result) {
        // Get Request Parameters
        SubmitRsvpService.RequestValues requestValues = new SubmitRsvpService.RequestValues();
        // The scanned text itself is sent as the event id, together with the local time, whose
        // pattern includes milliseconds.
        requestValues.setEventId(result);
        requestValues.setLocalTime(DateAndTimeUtility.getLocalDate("yyyy-MM-dd HH:mm:ss.SSS"));
        requestValues.setType("SignIn");
        requestValues.setIsSignIn(true);

        // http
        Observable<RsvpResultBean> observable = HttpFactory.getInstance().initHttp(Api.class).submitRsvp(requestValues);
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<RsvpResultBean>() {
            @Override
            protected void onHandleSuccess(RsvpResultBean rsvpResultBean) {
                if (rsvpResultBean == null) {
                    ProgressDialogUtil.dismissDialog(mCustomProgressDialog);
                } else {
                    // A result that needs signatures goes to the signature screen for the returned
                    // event. If it needs no signatures and has no message, the dialog is cleared and
                    // the screen stays open.
                    if (rsvpResultBean.isHaveSignatures()) {
                        Intent intent = new Intent(CheckInScanQRCodeActivity.this, EventSignatureActivity.class);
                        intent.putExtra("eventId", rsvpResultBean.getEventUserEntity().getEventId());
                        startActivity(intent);
                        finish();
                    } else if (rsvpResultBean.getMessage() != null) {
                        Intent intent = new Intent(CheckInScanQRCodeActivity.this, ScanQRCodeFailureActivity.class);
                        // Unlike showErrorView, this puts the whole result object under errorCode
                        // and tags it with typeScan "event".
                        intent.putExtra("errorCode", rsvpResultBean);
                        intent.putExtra("typeScan", "event");
                        startActivity(intent);
                        finish();
                    } else {
                        ProgressDialogUtil.dismissDialog(mCustomProgressDialog);
                    }
                }
            }

            @Override
            protected void onHandleError(String msg) {
                // A failed request shows the message as a toast and closes the screen without
                // opening the failure screen.
                ProgressDialogUtil.dismissDialog(mCustomProgressDialog);
                ToastUtils.showToast(CheckInScanQRCodeActivity.this, msg);
                finish();
            }
        });
    }


    /**
     * This is a field initializer, so it runs when the activity is constructed and already exists
     * when initData hands it to captureFragment.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            ProgressDialogUtil.dismissDialog(mCustomProgressDialog);
            // Routing is a case-insensitive substring test. Text containing "Attendance" or
            // "attendance" goes to the attendance lookup, and any other text is treated as an
            // event id. Only the event path shows the loading dialog here.
            if (result.toLowerCase().contains("attendance")) {
                getParentAttendanceInfo(result);
            } else {
                ProgressDialogUtil.showLoading(mCustomProgressDialog);
                submitRsvp(result);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A decoding failure goes to the same failure screen, using the "network_error" key.
            showErrorView("network_error");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is still showing, so this screen does not outlive an
        // open dialog.
        if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing()) {
            ProgressDialogUtil.dismissDialog(mCustomProgressDialog);
            mCustomProgressDialog = null;
        }
    }
}
