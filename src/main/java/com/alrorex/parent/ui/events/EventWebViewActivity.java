/*
 * Shows a web page in a ProgressWebView titled with the name from the launching Intent, and keeps
 * the URL and name across recreation through the saved-instance Bundle. onCreate finds the views,
 * initData loads the page and installs the WebViewClient, and headbarInit then sets the action bar
 * title. The back key and back press go back through the page history before leaving, and
 * onDestroy detaches and destroys the WebView.
 */
package com.alrorex.parent.ui.events;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.widget.webview.ProgressWebView;
import com.alrorex.publicmodel.utils.StatusBarUtil;

/**
 * 显示Event详情 WebView 界面
 */
public class EventWebViewActivity extends BaseActivity {

	private static final String TAG = "TAG";
	/**
	 * These keys name both the Intent extras and the saved-state entries, so both sources are read
	 * the same way.
	 */
	public static final String URL = "url";
	public static final String NAME = "name";
	private String mUrl;
	private String mName;
	// WebView
	private ProgressWebView mWebView;

	// 标示此Activity是否处于前台
	private boolean mActivityFinished;
	private RelativeLayout webview_root;
	private TextView  tv_error_invalid_link;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
		setContentView(R.layout.activity_event_webview);

		webview_root = findViewById(R.id.webview_root);
		tv_error_invalid_link = findViewById(R.id.tv_error_invalid_link);
		initData(savedInstanceState);
        // Runs after initData because mName is only filled there.
        headbarInit(mName);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(URL, mUrl);
		outState.putString(NAME, mName);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mActivityFinished = true;
	}

	/**
	 * 初始化数据
	 */
	private void initData(Bundle savedInstanceState) {
		
		// A restored Bundle takes priority over the Intent, so recreation reloads the same URL and
		// title.
		if(savedInstanceState == null) {
			mUrl = getIntent().getStringExtra(URL);
			mName = getIntent().getStringExtra(NAME);
		} else {
			mUrl = savedInstanceState.getString(URL);
			mName = savedInstanceState.getString(NAME);
		}
		mWebView = findViewById(R.id.event_webView);
		mWebView.getSettings().setJavaScriptEnabled(true);
		Log.d(TAG,"url=" + mUrl);
		mWebView.loadUrl(mUrl);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The view is disabled from page start to page finish, so it takes no input while
				// a page is loading.
				mWebView.setEnabled(false);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				mWebView.setEnabled(true);
				// A load that ends on about:blank shows the invalid-link message over the page.
				if (url.equalsIgnoreCase("about:blank")){
					tv_error_invalid_link.setVisibility(View.VISIBLE);
				}
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link is loaded in this same WebView, and returning true tells WebView that
				// the navigation was handled here.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler,
					SslError error) {
				Log.d("error url","error");
				super.onReceivedSslError(view, handler, error);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Load errors are reported only as a toast with the error description; the page is
				// left as it is.
				ToastShowHelper.showSourceErrorToast(description, true, true);
			}
		});
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The WebView is taken out of webview_root before destroy, so it is no longer in the view
		// tree when it is torn down.
		webview_root.removeView(mWebView);
		mWebView.destroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mActivityFinished = false;
	}

	protected String getUrl(String type, String url) {
		String returnUrl = "";
		if (!TextUtils.isEmpty(type)) {
			switch (type){
				case "doc":
				case "xls":
				case "ppt":
				case "pdf":
					returnUrl = "http://docs.google.com/gview?embedded=true&url="+url;
					break;
				case "docx":
				case "xlsx":
				case "pptx":
					returnUrl = "https://view.officeapps.live.com/op/view.aspx?src=" + url;
					break;
				default:
					returnUrl = "http://docs.google.com/gview?embedded=true&url="+url;
					break;
			}
		}
		return returnUrl;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes one page back while history exists and closes the screen only when it does
		// not.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void headbarInit(String name) {

        // A null or whitespace-only name falls back to a fixed default title.
        if (name == null || name.trim().equals("")) {
            name = "LearningGius";
        }

        ActionBarUtil.configWebView(this, name);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Home steps the WebView back if it can, but the activity finishes either way.
				if(mWebView != null && mWebView.canGoBack()){
					mWebView.goBack();
				}
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Same history-first rule as onKeyDown for back presses that arrive by this path.
		if (mWebView != null && mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
