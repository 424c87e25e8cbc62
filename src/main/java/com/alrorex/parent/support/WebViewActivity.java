/*
 * Shows a remote document inside a WebView by wrapping the given address in an online viewer
 * chosen by file type. onCreate reads the url, name and type from the launching intent or from
 * saved state, builds the viewer address with getUrl, loads it, and attaches a client that keeps
 * every link inside the view. A progress dialog is created when a page starts and dismissed when
 * it finishes, and the flag set in onResume and cleared in onPause decides whether it may be
 * shown. The back key, back press and home item step back through the WebView history, except for
 * docx, xlsx and pptx documents, which leave at once.
 */
package com.alrorex.parent.support;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.alrorex.parent.R;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.ui.BaseActivity;

/**
 * WebView Activity show the website.
 */
public class WebViewActivity extends BaseActivity {

    /*Data TO Save*/
    private static final String TAG = "TAG";
    /**
     * Extra and saved-state keys; callers put the document address, the title and the file type
     * under these same three keys.
     */
    public static final String URL = "url";
    public static final String NAME = "name";
    public static final String TYPE="type";
    private WebView mWebView;

    private RelativeLayout webview_root;
    /**
     * mUrl starts as the raw address and is replaced in initData by the full viewer address that
     * is actually loaded.
     */
    private  String mUrl,mName,mType;
    /**
     * Non-null only from a page start until that page finishes or a back action dismisses it; the
     * null check in onPageStarted keeps redirects from stacking dialogs.
     */
    ProgressDialog mProgressDialog;
    /**
     * True only between onResume and onPause, so the dialog is shown only while the activity is in
     * the foreground.
     */
    private boolean mActivityFinished;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_policy);
        webview_root = (RelativeLayout) findViewById(R.id.webview_root);
        // initData must run first because it fills mName, which sets the action bar title.
        initData(savedInstanceState);
        headbarInit(mName);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the values as they are now, so after recreation initData reads them back from
        // this bundle instead of from the intent.
        outState.putString(URL, mUrl);
        outState.putString(NAME,mName);
        outState.putString(TYPE,mType);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mActivityFinished = true;
    }

    /**
     * Intent extras are read only on a first launch; after recreation the saved bundle is the
     * source.
     */
    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mUrl = getIntent().getStringExtra(URL);
            mName =getIntent().getStringExtra(NAME);
            mType=getIntent().getStringExtra(TYPE);
        } else {
            mUrl = savedInstanceState.getString(URL);
            mName =savedInstanceState.getString(NAME);
            mType=savedInstanceState.getString(TYPE);
        }

        mWebView = (WebView) findViewById(R.id.policy_webview);


        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // On a first launch, with a type, getUrl picks the viewer; with no type extra at all, the
        // Google Docs viewer prefix is always used. A saved address is already the viewer address.
        if (mType!=null && savedInstanceState == null) {
            mUrl=getUrl(mType,mUrl);
        }else if (savedInstanceState == null) {
            mUrl = "http://docs.google.com/gview?embedded=true&url=" + mUrl;
        }

        Log.d(TAG, "url=" + mUrl);
        mWebView.loadUrl(mUrl);

        // Set web view client
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only one dialog is created per load, because onPageFinished resets it to null.
                if (mProgressDialog==null) {
                    // Show progress bar
                    mProgressDialog = new ProgressDialog(WebViewActivity.this);
                    mProgressDialog.setMessage(WebViewActivity.this.getResources().getString(R.string.progressdialog_loading));
                    if (WebViewActivity.this!=null && !WebViewActivity.this.isFinishing()&&mActivityFinished) {
                        mProgressDialog.show();
                    }
                    // The view ignores input until onPageFinished turns it back on.
                    mWebView.setEnabled(false);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismiss progress bar
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog=null;
                // Enable control
                mWebView.setEnabled(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error description from the WebView is passed straight to the toast helper.
                ToastShowHelper.showSourceErrorToast(description, true, true);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before destroy is called on it.
        webview_root.removeView(mWebView);
        mWebView.destroy();
        if(mProgressDialog!=null){
            mProgressDialog.dismiss();
            mProgressDialog=null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so a page that starts while paused builds its dialog without showing it.
        mActivityFinished = false;

    }

    /**
     * 通过检测   文件名  拼接  不同的URL 预览方式
     * @param type
     * @param Url
     * @return
     */
    protected String getUrl(String type,String Url){
        // For example, type "docx" with Url "a.docx" gives the Office Online viewer prefix
        // followed by "a.docx", while "pdf" or any unknown type gets the Google Docs viewer
        // prefix.
        String returnUrl= "http://docs.google.com/gview?embedded=true&url=" + Url;
        if(!TextUtils.isEmpty(type)) {
            switch (type) {
                case "pdf":
                case "ppt":
                case "doc":
                case "xls":
                    returnUrl = "http://docs.google.com/gview?embedded=true&url=" + Url; break;
                case "docx":
                case "xlsx":
                case "pptx":
                    returnUrl = "https://view.officeapps.live.com/op/view.aspx?src=" + Url; break;
                default:
                        returnUrl = "http://docs.google.com/gview?embedded=true&url=" + Url; break;
            }

        }
        return returnUrl;
    }

    // 此处多了物理键  返回的 Key 监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For docx, xlsx and pptx, any key leaves the WebView history alone and passes to the
        // default handling after closing the dialog.
        if(!TextUtils.isEmpty(mType)&&(mType.equals("xlsx")||mType.equals("pptx")||mType.equals("docx"))){
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            return super.onKeyDown(keyCode, event);
        }
        // For other types, back first walks the page history and is consumed while there is
        // somewhere to go.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        return super.onKeyDown(keyCode, event);

    }


    private void headbarInit(String name)
    {
        // Set banner
        if(name == null || name.trim().equals("")){
            // A null or blank title falls back to this fixed text.
            name = "LearningGius";
        }
        ActionBarUtil.configWebView(this, name);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The history step is taken only when possible, but finish then always closes the
                // activity.
                if(mWebView!=null&&mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Same rule as onKeyDown: the three Office Online types close straight away, and every
        // other type, including none, goes back in the page history first.
        if(!TextUtils.isEmpty(mType)) {
            if (!mType.equals("xlsx") && !mType.equals("pptx") && !mType.equals("docx")) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    // The dialog is dismissed before leaving so it does not outlive the window.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    super.onBackPressed();
                }
            } else {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                super.onBackPressed();
            }
        }else {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                super.onBackPressed();
            }
        }
    }
}
