package com.alrorex.parent.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrorex.parent.R;
import com.alrorex.parent.api.Api;
import com.alrorex.parent.bean.HtmlBean;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.PropBean;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.support.enums.NoteType;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 测评报告
 */
public class PLGTestReportActivity extends BaseActivity {

    /**
     * Extra key for a ready-made report URL; when it is present the report API is not called.
     */
    public static String REPORT_URL = "report_url";
    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.wev_test_report)
    WebView wevTestReport;
    private NoteBean mNoteBean;
    private String childId;
    private String alias;
    private String reportId;
    private CustomProgressDialog mProgressDialog;
    private String mReportUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_test_report);
    }

    @Override
    public void initView() {
        imvActTopBack.setImageResource(R.drawable.icon_in_kind_left_back);
        textActTop.setText("测评报告");
        textActTop.setTextColor(getResources().getColor(R.color.black_353535));
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        rlayActTop.setBackgroundColor(getResources().getColor(R.color.status_bar_color_new2));
        imvActTopRight.setVisibility(View.GONE);
        initWebView();
        //非国际版使用自己的加载框
        if (PropertyUtil.isCn()) {
            mProgressDialog = new CustomProgressDialog(this);
        }
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mNoteBean = getIntent().getParcelableExtra("NoteBean");
            childId = getIntent().getStringExtra("childId");
            reportId = getIntent().getStringExtra("reportId");
            /**
             * alias 可直接从 Intent 传入（无需再从 NoteBean 获取）
             */
            alias = getIntent().getStringExtra("alias");
            mReportUrl = getIntent().getStringExtra(REPORT_URL);
        } else {
            mReportUrl = null;
        }

        // An alias from the Intent takes priority; otherwise it is taken from the NoteBean props,
        // which gives "" when no note is present.
        String report_Uuid = TextUtils.isEmpty(alias) ? getAlias(mNoteBean) : alias;

        // This replaces the chrome client set in initWebView, so at 100% only mProgressDialog is
        // dismissed and dismissProcessDialog is not called here.
        wevTestReport.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    /**
                     * 加载完成
                     */
                    if (mProgressDialog != null && mProgressDialog.isShowing())
                        mProgressDialog.dismiss();
                }
            }


        });


        /**
         * 直接拿到链接显示，不需要通过接口再获取
         */
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
        // Order of sources: a direct URL first, then an API lookup by child id and alias,
        // otherwise a failure toast.
        if (!TextUtils.isEmpty(mReportUrl)) {
            wevTestReport.loadUrl(mReportUrl + "");
            String childName = UserDataSPHelper.getCurrentName();
            textActTop.setText(childName + "的测评报告");
        } else if (!TextUtils.isEmpty(report_Uuid) && !TextUtils.isEmpty(childId)) {
            Observable<HtmlBean> observable = HttpFactory.getInstance().initHttp(Api.class).getReportHtml(childId, report_Uuid);
            showProcessDialog("", "加载中。。。", false);

            observable.compose(RxSchedulers.<HtmlBean>compose()).subscribe(new BaseObserver<HtmlBean>() {
                @Override
                protected void onHandleSuccess(HtmlBean htmlBean) {
                    wevTestReport.loadUrl(htmlBean.getUrl() + "");
                    // Title uses the child name returned by the server instead of the locally
                    // saved one.
                    textActTop.setText(htmlBean.getChild().getDisplayName() + "的测评报告");
                    dismissProcessDialog();
                }

                @Override
                protected void onHandleError(String msg) {
                    ToastShowHelper.showToast(msg, true, false);
                    dismissProcessDialog();
                    if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
                }
            });
        } else {
            ToastShowHelper.showToast("加载失败", true, false);
            if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
        }
    }

    private String getAlias(NoteBean noteBean) {
        String alias = "";
        if (noteBean != null) {
            List<PropBean> list = noteBean.getProps();
            // Keeps the last "Alias" prop and reads it only when the note type is CHILD_REPORT;
            // when the list is empty the result is "".
            for (PropBean propBean : list) {
                if (propBean != null && noteBean.getType().equals(NoteType.CHILD_REPORT)
                        && propBean.getMeta_key().equals("Alias")) {
                    alias = propBean.getMeta_value();
                }
            }
        }
        return alias;
    }


    @Override
    public void initListener() {
    }


    private void initWebView() {
        WebSettings webSettings = wevTestReport.getSettings();
        webSettings.setJavaScriptEnabled(true);
        wevTestReport.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView, so the back key can walk through its history.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            /**
             * 错误页面
             * @param view
             * @param errorCode
             * @param description	错误描述
             * @param failingUrl	错误的Url
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                ToastShowHelper.showSourceErrorToast(description, true, true);
            }

        });


        wevTestReport.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    /**
                     * 加载完成
                     */
                    dismissProcessDialog();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through WebView history first and closes the activity only when no earlier
        // page exists.
        if (keyCode == KeyEvent.KEYCODE_BACK && wevTestReport.canGoBack()) {
            wevTestReport.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 如果当前window可以返回，那么返回上一个WebView window。
     */
    @Override
    public void onBackPressed() {
        if (wevTestReport != null && wevTestReport.canGoBack()) {
            wevTestReport.goBack();
        } else
            super.onBackPressed();
    }


    /**
     * The top back button always closes, skipping WebView history.
     */
    @OnClick(R.id.imv_act_top_back)
    public void onViewClicked() {
        finish();
    }


}
