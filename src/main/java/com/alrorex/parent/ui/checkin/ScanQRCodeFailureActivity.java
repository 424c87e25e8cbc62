/*
 * Shows the result of a QR scan, chosen by two intent extras. When TYPE_SCAN is "event" in any
 * letter case, ERROR_CODE carries a parcelable RsvpResultBean that fills the result panel, and the
 * check-in panel is hidden. In every other case, ERROR_CODE is read as a string code that picks
 * the error image and message in the check-in panel. The ensure button closes the screen; the
 * refresh button, visible only for "network_error", opens CheckInScanQRCodeActivity and then
 * closes this screen.
 */
package com.alrorex.parent.ui.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.event.RsvpResultBean;
import com.alrorex.parent.framework.ui.activity.base.BaseActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.support.utility.ImageLoaderUtil;

public class ScanQRCodeFailureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_error_view)
    ImageView ivErrorView;
    @BindView(R.id.tv_error_message)
    TextView tvErrorMessage;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.iv_check_result)
    ImageView ivCheckResult;
    @BindView(R.id.tv_check_result)
    TextView tvCheckResult;
    @BindView(R.id.tv_check_result_tip)
    TextView tvCheckResultTip;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.rl_scan_result)
    RelativeLayout rlScanResult;
    @BindView(R.id.rl_check_in)
    RelativeLayout rlCheckIn;

    /**
     * Intent extra key whose value type depends on TYPE_SCAN: a parcelable RsvpResultBean for
     * "event", otherwise a String error code.
     */
    public static final String ERROR_CODE = "errorCode";
    /**
     * Intent extra key holding the scan type string; only "event" (ignoring case) selects the RSVP
     * result panel.
     */
    public static final String TYPE_SCAN = "typeScan";
    private String scanType;
    private RsvpResultBean rsvpResultBean;

    @Override
    public int getContentView() {
        return R.layout.activity_scan_qr_code_failure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields before initView and initData use them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvEnsure.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
    }

    private void initData() {
        scanType = getIntent().getStringExtra(TYPE_SCAN);
        // Calling equalsIgnoreCase on the literal means a missing TYPE_SCAN extra (null) just
        // falls through to the check-in error branch.
        if("event".equalsIgnoreCase(scanType)){
            rsvpResultBean = (RsvpResultBean) getIntent().getParcelableExtra(ERROR_CODE);
            rlCheckIn.setVisibility(View.GONE);
            rlScanResult.setVisibility(View.VISIBLE);
            // checkResultView reads the bean without a null check, so an "event" launch must carry
            // an RsvpResultBean under ERROR_CODE.
            checkResultView(rsvpResultBean);
        }else{
            String code = getIntent().getStringExtra(ERROR_CODE);
            // Refresh is hidden by default; only the "network_error" case turns it back on.
            tvRefresh.setVisibility(View.GONE);
            // A missing or empty code gets the same image and text as an unknown code in the
            // default branch.
            if (TextUtils.isEmpty(code)) {
                ivErrorView.setImageResource(R.drawable.image_error_class);
                tvErrorMessage.setText(getResources().getString(R.string.other_qr_code_error_tip));
            } else {
                switch (code) {
                    case "parent_scan_no_child":  // 该二维码没有识别的childId和 className
                        ivErrorView.setImageResource(R.drawable.image_no_child);
                        tvErrorMessage.setText(getResources().getString(R.string.no_child_found));
                        break;
                    case "parent_scan_code_expire":  // 二维码已过期，刷新重试
                        ivErrorView.setImageResource(R.drawable.image_qr_code_expired);
                        tvErrorMessage.setText(getResources().getString(R.string.qr_code_has_expired));
                        break;
                    case "parent_scan_no_child_not_in_class":  // 该二维码不属于该班级
                        ivErrorView.setImageResource(R.drawable.image_error_class);
                        tvErrorMessage.setText(getResources().getString(R.string.wrong_class_qr_code));
                        break;
                    case "network_error":  // 进来网络请求失败，需要刷新重试
                        ivErrorView.setImageResource(R.drawable.image_network_error);
                        tvErrorMessage.setText(getResources().getString(R.string.check_in_network_error));
                        tvRefresh.setVisibility(View.VISIBLE);
                        break;
                    case "parent_scan_wrong_qr_code":  // 不是CheckIn二维码
                        ivErrorView.setImageResource(R.drawable.image_qr_code_wrong);
                        tvErrorMessage.setText(getResources().getString(R.string.wrong_qr_code));
                        break;
                    // Uses the wrong-QR-code message, but with the class-error image instead of
                    // the wrong-code image.
                    case "forms_not_exists":  // 表单不存在
                        ivErrorView.setImageResource(R.drawable.image_error_class);
                        tvErrorMessage.setText(getResources().getString(R.string.wrong_qr_code));
                        break;
                    // Any code not listed above falls back to the generic image and tip.
                    default:
                        ivErrorView.setImageResource(R.drawable.image_error_class);
                        tvErrorMessage.setText(getResources().getString(R.string.other_qr_code_error_tip));
                        break;
                }
            }
        }

    }

    public void checkResultView(RsvpResultBean rsvpResultBean) {
        // Only the text color depends on success, green when true and red otherwise; the image,
        // title and message come from the bean in both cases.
        if (rsvpResultBean.isSuccess()) {
            tvCheckResult.setTextColor(ContextCompat.getColor(this, R.color.green_308725));
        } else {
            tvCheckResult.setTextColor(ContextCompat.getColor(this, R.color.red_FF1700));
        }
        ImageLoaderUtil.getImageLoader().displayImage(rsvpResultBean.getImgUrl(), ivCheckResult, ImageLoaderUtil.createBookDisplayImageOptions());
        tvCheckResult.setText(rsvpResultBean.getCheck());
        tvCheckResultTip.setText(rsvpResultBean.getMessage());
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.scan_qr_code_result));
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ensure:
                finish();
                break;
            // Opens the scanner again and finishes this screen, so Back from the scanner does not
            // return to this result.
            case R.id.tv_refresh:
                Intent intentCheckIn = new Intent(this, CheckInScanQRCodeActivity.class);
                startActivity(intentCheckIn);
                finish();
                break;
            default:
                break;
        }
    }
}
