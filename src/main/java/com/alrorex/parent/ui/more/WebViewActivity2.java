/*
 * Displays a message body in a WebView, either as an inline HTML string or as a URL to load, and
 * titles the action bar with the message name. onCreate calls initView, initData, headbarInit and
 * setNotificationStatus in that order, so the WebView exists before any content is loaded into it.
 * Content comes either straight from intent extras or, when IS_NOTIFICATION is set, from a
 * Retrofit request whose parsed bean refills htmlData, name and contentType and reloads the page.
 * Back navigation steps through WebView history before the screen closes, and on exit
 * DailyReportActivity is started when the application reports at most one activity.
 */
package com.alrorex.parent.ui.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.alrorex.parent.R;
import com.alrorex.parent.api.MessageApi;
import com.alrorex.parent.bean.notifymessage.MessageMediaBean;
import com.alrorex.parent.bean.notifymessage.UserMessageBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.publicmodel.utils.GsonParseUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class WebViewActivity2 extends BaseActivity {

    private WebView webView;
    private String htmlData;
    private String name;
    private String messageId;
    /**
     * True when the intent carries IS_NOTIFICATION; it picks which extras initData reads and
     * whether setNotificationStatus logs its response.
     */
    boolean isNotification = false;

    public static final String HTMLDATA = "htmlData";
    public static final String NAME = "name";
    private static final String TAG = "WebViewActivity2";
    /**
     * Only the value "url", in any letter case, makes setWebView load htmlData as an address; any
     * other value, including null, renders htmlData as HTML.
     */
    private String contentType;
    private ArrayList<MessageMediaBean> mediaList;

    /**
     * Starts this screen with HTML and title extras but no contentType or IS_NOTIFICATION, so
     * initData takes the extras path and setWebView renders htmlData as inline HTML.
     */
    public void onMore(Activity activity, String htmlData, String name) {
        Intent intent = new Intent(activity, WebViewActivity2.class);
        intent.putExtra(HTMLDATA, htmlData);
        intent.putExtra(NAME, name);
        activity.startActivity(intent);
    }
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        initView();
        initData();
        headbarInit(name);
        setNotificationStatus();
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.policy_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        // Replaces the default user agent with a fixed mobile Safari string, so pages see requests
        // as coming from that browser.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 9_3 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Version/9.0 Mobile/13E233 Safari/601.1 Mock");
        // htmlData is still null at this point because onCreate runs initData after initView.
        Log.d(TAG, "HTML DATA=" + htmlData);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView, and returning true tells WebView that
                // the navigation was handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ToastShowHelper.showSourceErrorToast(description, true, true);
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(HTMLDATA, htmlData);
        outState.putString(NAME, name);
    }

    /**
     * Without IS_NOTIFICATION, everything comes from extras and is shown at once; with it, only
     * MESSAGE_ID is read and the page is filled later by getNotificationDetailSingle. The two
     * paths read the message id under different keys, "id" and "MESSAGE_ID".
     */
    private void initData() {
        isNotification = getIntent().getBooleanExtra("IS_NOTIFICATION", false);
        if (!isNotification) {
            messageId = getIntent().getStringExtra("id");
            htmlData = getIntent().getStringExtra(HTMLDATA);
            name = getIntent().getStringExtra(NAME);
            contentType = getIntent().getStringExtra("contentType");
            setWebView();
        } else {
            messageId = getIntent().getStringExtra("MESSAGE_ID");
            getNotificationDetailSingle(messageId);
        }
    }

    /**
     * Calling equalsIgnoreCase on the literal lets a null contentType take the HTML branch without
     * throwing. Example: "URL" loads htmlData as an address, while "html" or null passes it to
     * loadDataWithBaseURL with no base URL.
     */
    private void setWebView() {
        if ("url".equalsIgnoreCase(contentType)) {
            webView.loadUrl(htmlData);
        } else {
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
    }

    /**
     * A null or empty name is replaced with a fixed default title before the action bar is
     * configured.
     */
    private void headbarInit(String name) {
        if (name == null || name.equals("")) {
            name = "Learning Genie";
        }
        ActionBarUtil.configWebView(this, name);
    }

    /**
     * The home button behaves like back: it steps back in WebView history when it can, otherwise
     * it closes through onFinish so that hasFinish runs; the event still reaches the superclass
     * afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (webView == null || !webView.canGoBack()) {    //返回键退出
                    onFinish();
                } else {
                    webView.goBack();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView == null || !webView.canGoBack()) {    //返回键退出
            super.onBackPressed();
            hasFinish();
        } else {
            webView.goBack();
        }
    }

    private void onFinish() {
        WebViewActivity2.this.finish();
        hasFinish();
    }

    /**
     * Example: a count of 1 starts DailyReportActivity, while a count of 2 starts nothing.
     */
    private void hasFinish() {
        int count = GlobalApplication.getInstance().getAppActivityBackGroundCount();
        if (count <= 1) {
            Intent i = new Intent(this, DailyReportActivity.class);
            startActivity(i);
        }
    }

    /**
     * On success the response body is parsed as UserMessagesBean and handed to
     * setNotificationDetail; a null body or a parse error is caught and shown as a generic failure
     * toast.
     */
    private void getNotificationDetailSingle(String messageId) {
        MessageApi messageService = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> call = messageService.getMessagesDetailSingle(UrlUtil.getMessagesDetailSingle(messageId));
        Context mContext = this.getBaseContext();
        RetrofitBase.AddToEnqueue(mContext, call, new NetRequestListenerLgt() {
            @Override
            public void onRequestSuc(int id, Response response) {
                try {
                    UserMessageBean.UserMessagesBean bean =
                            GsonParseUtil.parseBeanFromJson(response.body().toString(), UserMessageBean.UserMessagesBean.class);
                    setNotificationDetail(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastShowHelper.showToast("Failed to load message", true, false);
                }
            }

            @Override
            public void onRequestFail(int id, String errorMsg) {
                ToastShowHelper.showToast(errorMsg, true, false);
            }
        });
    }

    /**
     * Called from the network callback; it overwrites the fields that initData set, retitles the
     * action bar with the subject, and reloads the WebView created earlier in initView.
     */
    private void setNotificationDetail(UserMessageBean.UserMessagesBean bean) {
        Log.d(TAG, "设置信息详情：" + bean.toString());
        htmlData = bean.getContent();
        name = bean.getSubject();
        contentType = bean.getContentType();
        headbarInit(name);
        // The cast needs getMessageMedia to return an ArrayList or null; any other List type would
        // throw ClassCastException.
        mediaList = (ArrayList<MessageMediaBean>) bean.getMessageMedia();
        setWebView();
    }

    /**
     * Runs on every open for both paths, using the messageId that initData has already set; a
     * failure only shows the error text as a toast.
     */
    private void setNotificationStatus() {
        MessageApi messageService = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> call = messageService.setMessagesDetails(UrlUtil.setMessagesStatus(messageId));
        Context mContext = this.getBaseContext();
        RetrofitBase.AddToEnqueue(mContext, call, new NetRequestListenerLgt() {
            @Override
            public void onRequestSuc(int id, Response response) {
                // On the extras path the status response body is only logged; on the notification
                // path getNotificationDetailSingle loads the content instead.
                if (!isNotification) {
                    setNotificationDetail(response.body().toString());
                }
            }

            @Override
            public void onRequestFail(int id, String errorMsg) {
                ToastShowHelper.showToast(errorMsg, true, false);
            }
        });
    }

    private void setNotificationDetail(String json) {
        Log.d(TAG, "设置信息详情："+ json);
    }

}
