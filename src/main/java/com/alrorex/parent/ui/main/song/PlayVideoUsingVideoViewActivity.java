/*
 * Plays one video in a web view and shows its title, channel, description and publish date above
 * it. The song arrives either as a JSON extra or, for notification and email launches, as a report
 * fetched by id whose first song is turned into the same JSON. Both paths fill searchResult and
 * resultStr, then call setViews, which checks the network and the data-use warning before play.
 * play runs on a background thread and picks either the embed HTML stored in resultStr or a URL
 * resolved from the video id; startPlay then loads it on the UI thread. A fullscreen callback
 * switches window flags and orientation, and back presses step out of fullscreen and web history
 * before myFinish returns a result or opens a login screen.
 */
package com.alrorex.parent.ui.main.song;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.api.services.youtube.model.SearchResult;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.VideoBean;
import com.alrorex.parent.bean.ViewRemindBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.utils.DensityUtil;
import com.alrorex.parent.framework.widger.CommonPopWindow;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.database.DailyReportByDateDBDao;
import com.alrorex.parent.support.enums.NoteType;
import com.alrorex.parent.support.event.RefreshReportEvent;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.player.UrlParser;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.support.utility.GoogleConfig;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.ScreenSwitchUtils;
import com.alrorex.parent.support.utility.UseDataUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.oauth.LoginActivityLG;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.webview.VideoEnabledWebChromeClient;
import com.alrorex.parent.ui.widget.webview.VideoEnabledWebView;

import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.apache.http.Header;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.ocpsoft.prettytime.PrettyTime;

/**
 * AndroidAnnotations generates the subclass PlayVideoUsingVideoViewActivity_, which injects the
 * views and calls afterView. That is why both preview methods start the underscored class.
 */
@EActivity(R.layout.playvideo_videoview)
public class PlayVideoUsingVideoViewActivity extends BaseActivity {

    @ViewById(R.id.songplay_title) TextView titleTv;
    @ViewById(R.id.song_channal) TextView channalTv;
    @ViewById(R.id.description) TextView description;
    @ViewById(R.id.song_date) TextView dateTv;
    @ViewById(R.id.videoLayout)
    ViewGroup videoLayout;
    @ViewById(R.id.nonVideoLayout) View nonVideoLayout;
    @ViewById VideoEnabledWebView webView;
    @ViewById(R.id.rl_parent) RelativeLayout rlPraent;

    /**
     * Set once in afterView and returned as the "time" extra by myFinish.
     */
    long backTime;
    private boolean isEmail;
    /**
     * Parsed form of the song JSON. resultStr holds the same JSON as raw text, because play reads
     * the "extEmbedCode" key from it. Both must be set before setViews runs.
     */
    SearchResult searchResult;
    String resultStr;
    /**
     * Assigned in afterView. showRemindPop passes it to Glide and to the width calculation.
     */
    public PlayVideoUsingVideoViewActivity mcontext;

    private Repository repository;
    private ScreenSwitchUtils instance;
    private CustomProgressDialog progressDialog;
    private RequestHolder holder;
    private VideoEnabledWebChromeClient webChromeClient;

    /**
     * Defines a page function fullScreen() that finds the element with id "player" and calls
     * whichever vendor variant of requestFullScreen it has. The function is bound to that element
     * so it runs with the element as its receiver.
     */
    String jsContent="function fullScreen() {" +
            "    var $ = document.querySelector.bind(document);" +
            "    var iframe = $('#player');" +
            "    var requestFullScreen = iframe.requestFullScreen || iframe.mozRequestFullScreen || iframe.webkitRequestFullScreen;" +
            "    if (requestFullScreen) {" +
            "        requestFullScreen.bind(iframe)();" +
            "    }" +
            "}";

    /**
     * Any message it receives forces sensor landscape. The fullscreen callback sends one with a
     * delay.
     */
    Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    };

    /**
     * Entering fullscreen adds the fullscreen and keep-screen-on window flags and hides the system
     * bars on ICE_CREAM_SANDWICH and later. Leaving clears both flags, sets low-profile bars and
     * locks the screen to portrait.
     */
    VideoEnabledWebChromeClient.ToggledFullscreenCallback fullscreenCallback=new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
        @Override
        public void toggledFullscreen(boolean fullscreen) {
        if(fullscreen){
            WindowManager.LayoutParams attrs=getWindow().getAttributes();
            attrs.flags|=WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags|=WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getWindow().setAttributes(attrs);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            // Landscape is requested through the handler 100 ms later, not directly here, so it
            // runs after this callback and the window changes above have returned.
            handler.sendEmptyMessageDelayed(0,100);
        }else{
            WindowManager.LayoutParams attrs=getWindow().getAttributes();
            attrs.flags&=(~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            attrs.flags&=(~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getWindow().setAttributes(attrs);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
        }
    };

    /**
     * Extra key for the song JSON built by VideoBean.getSongInfoForBean.
     */
    public static final String SONGINFO = "songInfo";
    /*通过动作返回状态值*/
    public static final int RESULTCODE=2000;

    /**
     * Read only when IS_NOTIFICATION or IS_EMAIL is true.
     */
    public static final String REPORT_ID = "reportId";
    public static final String CHILD_ID = "childId";
    public static final String IS_NOTIFICATION = "isNotification";
    public static final String IS_EMAIL = "isEmail";
    public static final String ISENABLESELECT = "isEnableSelect";

        /**
         * The chrome client must exist before the fullscreen callback is attached and before it is
         * set on the web view. The progress dialog is bound to holder before any report request,
         * so getReportBeanFromNet can show and dismiss it.
         */
        @AfterViews
    void afterView() {
        repository = new Repository(this);
        backTime = System.currentTimeMillis();
        mcontext = this;
        instance = ScreenSwitchUtils.init(getApplicationContext());

        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);

        webView = (VideoEnabledWebView)findViewById(R.id.webView);
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView)
        {
            // The override has an empty body and does not call super, so the base class's progress
            // handling does not run.
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        instance.setOnScreenChangeListener(new ScreenSwitchUtils.OnScreenChangeListener() {
            @Override
            public void onScreenChange(boolean isPortrait) {
            }
        });
        webChromeClient.setOnToggledFullscreen(fullscreenCallback);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new InsideWebViewClient());
        // Page scripts can call this activity's @JavascriptInterface methods under the name
        // "mobileInterface".
        webView.addJavascriptInterface(this, "mobileInterface");
        webView.setScrollContainer(false);
        ActionBarUtil.configPlayVideo(this);
        progressDialog = new CustomProgressDialog(this);
        holder = new RequestHolder();
        ProgressDialogUtil.bindRequests(holder, progressDialog);

        //获取歌曲信息并且设置
        try{
            // The notification flag is checked before the email flag. Both load the report by id,
            // but only the notification path first posts a RefreshReportEvent for the child.
            boolean isFromNotification = getIntent().getBooleanExtra(IS_NOTIFICATION,false);
            isEmail = getIntent().getBooleanExtra(IS_EMAIL,false);
            if (isFromNotification) {
                String reportId = getIntent().getStringExtra(REPORT_ID);
                String childId = getIntent().getStringExtra(CHILD_ID);
                Log.i("TAG", "reportId" + reportId + "\nchildId" + childId);
                EventBus.getDefault().post(new RefreshReportEvent(childId));
                getReportBeanFromNet(reportId,childId);
            } else if (isEmail) {
                String reportId = getIntent().getStringExtra(REPORT_ID);
                String childId = getIntent().getStringExtra(CHILD_ID);
                getReportBeanFromNet(reportId, childId);
            }else {
                // A missing or malformed SONGINFO extra ends in the catch block below, which
                // finishes the activity.
                searchResult = GoogleConfig.JSON_FACTORY.fromString(getIntent().getStringExtra(SONGINFO), SearchResult.class);
                resultStr = getIntent().getStringExtra(SONGINFO);
                setViews();
            }

        }catch (Exception e){
            Log.i("videoTrace","8");
            finish();
            e.printStackTrace();
        }

            // Runs on every path, including after finish was called in the catch block.
            initViewRemindPop();
    }

    View remindView;
    ImageView ivRemindPhoto;
    TextView tvRemindContent;
    TextView tvThank;


    /**
     * Inflates the reminder layout once and keeps its child views. showRemindPop only fills them,
     * so this must run before any showRemindPop call.
     */
    private void initViewRemindPop() {
        remindView = getLayoutInflater().inflate(R.layout.pop_view_remind_layout, null);
        ivRemindPhoto = (ImageView) remindView.findViewById(R.id.iv_remind_photo);
        tvThank = (TextView) remindView.findViewById(R.id.tv_thank);
        tvRemindContent = (TextView) remindView.findViewById(R.id.tv_remind_content);
    }

    CommonPopWindow popRemind;

    /**
     * Only the first occurrence of the duration is highlighted. For example, the content "Watched
     * for 5 min today" with duration "5 min" gives index 12 and renders "Watched for <font
     * color='#11B3B6'>5 min</font> today" as HTML. getRemindContent and getDuration must not be
     * null, because indexOf and length are called on them.
     */
    public void showRemindPop(ViewRemindBean value){

        Glide.with(mcontext).load(value.getAvatarUrl()).into(ivRemindPhoto);
        tvThank.setText(value.getRemindTitle());

        String remindText = value.getRemindContent();
        int index = remindText.indexOf(value.getDuration());
        if(index>=0){
            // 高亮显示时长
            String content = remindText.substring(0, index)+"<font color='#11B3B6'>"+value.getDuration() +"</font>"+remindText.substring(index + value.getDuration().length());
            tvRemindContent.setText(Html.fromHtml(content));
        } else {
            tvRemindContent.setText(remindText);
        }

        // The popup is as wide as the screen minus 40 dp, centred on rlPraent, darkens the
        // background to alpha 0.7, and closes on an outside touch.
        popRemind = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(remindView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(DensityUtil.getScreenWhite(mcontext) - DensityUtil.dp2px(40), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAtLocation(rlPraent,
                        Gravity.CENTER, 0, 0);
    }

    /**
     * Works only after showRemindPop has assigned popRemind.
     */
    public void dimissRemindPop(){
        popRemind.dissmiss();
    }

    /**
     * With no network it shows a toast and finishes. Otherwise it shows the loading dialog and
     * requests the report. Success, failure and cancel all dismiss the dialog, but only success
     * goes on to parse. On failure the activity stays open with no video.
     */
    private void getReportBeanFromNet(String reportId,final String childId) {
        if (NetConnectUtil.isNetworkConnected(this)) {
            if (this != null && !this.isFinishing()) {
                ProgressDialogUtil.showLoading(progressDialog);
            }
            RequestHandle handle = ReportTask.getReportById(this,reportId, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    if (PlayVideoUsingVideoViewActivity.this != null && !PlayVideoUsingVideoViewActivity.this.isFinishing()) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }
                    onGetRportFromNetSuccess(responseString,childId);

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    if (PlayVideoUsingVideoViewActivity.this != null && !PlayVideoUsingVideoViewActivity.this.isFinishing()) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (PlayVideoUsingVideoViewActivity.this != null && !PlayVideoUsingVideoViewActivity.this.isFinishing()) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }
                }
            });
            // Registering the handle lets onDestroy cancel a request that is still pending.
            holder.addRequest(handle);
        } else {
            ToastShowHelper.showToast(R.string.network_unavailable, true, true);
            Log.i("videoTrace","7");
            finish();
        }
    }

    /**
     * Turns a report response into playback. A null bean or any exception shows a toast and
     * finishes. A Song report with no songs shows nothing and leaves the activity open.
     */
    public void onGetRportFromNetSuccess(String responseString,final String childId) {
        try {
            final NoteBean noteBean = GsonParseUtil.parseBeanFromJson(responseString, NoteBean.class);

            if (noteBean == null) {
                ToastShowHelper.showToast(R.string.note_data_error, true, true);
                Log.i("videoTrace","6");
                finish();
                return;
            }
            // The report is saved to the database on a one-off single thread, so the insert does
            // not block the UI.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // Uses the childId passed in, otherwise the id_str of the report's first
                    // child. If neither is available, nothing is stored.
                    if (!TextUtils.isEmpty(childId)) {
                        DailyReportByDateDBDao.insertReport(noteBean, childId);
                    } else {
                        String childIdStr = noteBean.getChildren() == null || noteBean.getChildren().isEmpty() ? "" : noteBean.getChildren().get(0).getId_str();
                        if (!TextUtils.isEmpty(childIdStr)) {
                            DailyReportByDateDBDao.insertReport(noteBean, childIdStr);
                        }
                    }

                }
            });
            // shutdown accepts no new tasks but lets the submitted insert finish, after which the
            // thread ends.
            executor.shutdown();

            if (noteBean.getType() == NoteType.Song) {
                List<VideoBean> videoBeanList = noteBean.getSongs();
                if (videoBeanList != null && !videoBeanList.isEmpty()) {
                    VideoBean videoBean = videoBeanList.get(0);
                    // Converts the first song to the same JSON that preview puts in SONGINFO. From
                    // here on, playback follows the same path as a direct launch.
                    resultStr=VideoBean.getSongInfoForBean(videoBean);
                    searchResult = GoogleConfig.JSON_FACTORY.fromString(resultStr, SearchResult.class);
                    setViews();
                }
            } else {
                ToastShowHelper.showToast(R.string.note_type_error, true, true);
                Log.i("videoTrace","5");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastShowHelper.showToast(R.string.note_data_error, true, true);
            finish();
        }
    }

    /**
     * Channel, description and date are each hidden when their getter returns null, an empty
     * string or the literal text "null". The getters are called again for each check. With no
     * network only a toast is shown and nothing plays.
     */
    private void setViews() {
        titleTv.setText(searchResult.getSnippet().getTitle());

        if (!TextUtils.isEmpty(getSongChannel(searchResult)) && !"null".equals(getSongChannel(searchResult))) {
            channalTv.setText(getSongChannel(searchResult));
            channalTv.setVisibility(View.VISIBLE);
        } else {
            channalTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getDescription(searchResult)) && !"null".equals(getDescription(searchResult))) {
            description.setText(getString(R.string.description) + getDescription(searchResult));
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getDate(searchResult)) && !"null".equals(getDate(searchResult))) {
            dateTv.setText(getString(R.string.date) + getDate(searchResult));
            dateTv.setVisibility(View.VISIBLE);
        } else {
            dateTv.setVisibility(View.GONE);
        }
        final String videoId = searchResult.getId().getVideoId();

        if (!NetConnectUtil.isNetworkConnected(this)) {
            ToastShowHelper.showToast(R.string.network_unavailable, true, true);
        } else {
            if (!NetConnectUtil.isWifiConnected(this)) {
                UseDataUtil.showUseDataWarnDialog(this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Negative plays nothing. Positive saves the choice not to show the dialog
                        // again and then falls through to the neutral case to play. Any other
                        // button value also plays.
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:

                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                UserDataSPHelper.saveShouldShowUserDataDialog(false);
                            case DialogInterface.BUTTON_NEUTRAL:
                                play(videoId);
                                break;
                            default:
                                play(videoId);
                                break;
                        }
                    }
                });
            } else {
                play(videoId);
            }
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Background
    void play(String videoId) {
        String videoUrl = "";

        try {
            // 有嵌入代码时直接加载，否则根据视频 id 解析播放地址
            JSONObject jsonObject = new JSONObject(resultStr);
            videoUrl = jsonObject.optString("extEmbedCode");
            if (TextUtils.isEmpty(videoUrl)||"null".equals(videoUrl)) {
                // The resolved URL is URL-decoded as UTF-8 before loading. Any failure in parsing,
                // resolving or decoding reaches the catch block below, which shows a toast and
                // finishes.
                videoUrl = URLDecoder.decode(getUrlFromId(videoId), "utf-8");
                Log.i("TAG", "videoUrl-------------------------------:" + videoUrl);
                startPlay(videoUrl,OLD_URL_TYPE);
            } else {
                startPlay(videoUrl, NEW_URL_TYPE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastShowHelper.showToast(R.string.video_url_error, true, false);
            Log.i("videoTrace","4");
            finish();
        }
    }

    /**
     * Passes the fixed quality string "18" and the flag true to UrlParser. An IOException
     * propagates to play.
     */
    String getUrlFromId(String videoId) throws IOException {
        String qualityString = "18";
        return new UrlParser().calculateYouTubeUrl(qualityString, true, videoId);
    }

    @UiThread
    void startPlay(String videoUrl, int type) {
        switch (type) {
            case OLD_URL_TYPE:
                webView.loadUrl(videoUrl);

                break;
            case NEW_URL_TYPE:
                Utility.outLargeLog(videoUrl);
                Log.i("TAG", "视频信息-----------" + videoUrl);
                webView.loadData(videoUrl, "text/html; charset=UTF-8", null);

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The web view is paused and resumed along with the activity.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * The chrome client handles the press first. If it returns false, the press goes back in web
     * history, and only when no history is left does it call myFinish. super.onBackPressed is
     * never called, so the activity closes only through myFinish.
     */
    @Override
    public void onBackPressed() {
        if (!webChromeClient.onBackPressed()) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // The child id is only logged.
                String id = UserDataSPHelper.getCurrentChildren();
                Log.i("videoTrace","小孩id"+id);
                myFinish();
            }
        }
    }

    /**
     * Every navigation is loaded in this same web view and reported as handled, so pages stay
     * inside the activity and build the history that onBackPressed walks back through.
     */
    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Formats locationTime, which is set once when the instance is created, in the default time
     * zone with milliseconds. For example, an epoch of 0 in UTC gives "1970-01-01 00:00:00.000".
     */
    public String getLocalTime(){
        Date date = new Date(locationTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return simpleDateFormat.format(date);
    }

    long locationTime = System.currentTimeMillis();

    @JavascriptInterface
    public void showMessage() {

    }

    @JavascriptInterface
    public void showMessage(final String resultStr) {

    }


    /**
     * Puts the song JSON in the intent and starts the activity without expecting a result. If the
     * conversion throws, the error is only logged and nothing starts.
     */
    public static void preview(Context srcContext, VideoBean searchResult) {
        Intent videoIntent = new Intent(srcContext, PlayVideoUsingVideoViewActivity_.class);
        try {
            String resultString = VideoBean.getSongInfoForBean(searchResult);
            videoIntent.putExtra(SONGINFO, resultString);
            srcContext.startActivity(videoIntent);
        } catch (Exception ex) {
            Log.d("TAG", "播放音乐错误信息为：" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Also passes "noteid" and starts the activity for a result with request code 3000. myFinish
     * sends that id back as "eventId" with RESULTCODE.
     */
    public static void preview(Activity srcContext, VideoBean searchResult,String noteId) {
        Intent videoIntent = new Intent(srcContext, PlayVideoUsingVideoViewActivity_.class);
        try {
            String resultString = VideoBean.getSongInfoForBean(searchResult);
            videoIntent.putExtra(SONGINFO, resultString);
            videoIntent.putExtra("noteid",noteId);
            srcContext.startActivityForResult(videoIntent,3000);
        } catch (Exception ex) {
            Log.d("TAG", "播放音乐错误信息为：" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Choose the startPlay branch: a resolved address or embed HTML.
     */
    private static final int OLD_URL_TYPE = 0;
    private static final int NEW_URL_TYPE = 1;


    /**
     * Any exception, such as a missing snippet, is caught and null is returned. setViews treats
     * null as absent and hides the field.
     */
    public static String getSongChannel(SearchResult searchResult) {
        String channel = null;

        try {
            channel = searchResult.getSnippet().getChannelTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channel;
    }

    public static String getDescription(SearchResult searchResult) {
        String description = null;
        try {
            description = searchResult.getSnippet().getDescription();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return description;
    }

    /**
     * Returns a relative phrase from PrettyTime in the app's locale, such as "3 days ago" in
     * English. A missing publish time throws inside the try and gives null.
     */
    public static String getDate(SearchResult searchResult) {
        String date = null;

        try {
            date = new PrettyTime(Utility.getLocale()).format(new Date(searchResult.getSnippet().getPublishedAt().getValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }


    /**
     * With a user id, it sets RESULTCODE with the note id and backTime and then finishes. Without
     * one, it opens the login screen chosen by PropertyUtil.isCn (LoginActivityPLG or
     * LoginActivityLG) and finishes without setting a result.
     */
    public void myFinish() {
        if(GlobalApplication.getInstance().getAccountBean().getUser_id() != null) {
            Log.i("videoTrace","这是返回状态值 2000");
            Intent intent=new Intent();
            intent.putExtra("eventId",getIntent().getStringExtra("noteid"));
            intent.putExtra("time", backTime);
            setResult(RESULTCODE, intent);
            finish();
        }else{
            if (PropertyUtil.isCn()) {
                Intent loginIntent = new Intent(this,LoginActivityPLG.class);
                startActivity(loginIntent);
                Log.i("videoTrace", "2");
                finish();

            } else {
                Intent loginIntent = new Intent(this,LoginActivityLG.class);
                startActivity(loginIntent);
                Log.i("videoTrace", "1");
                finish();
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The screen switch helper runs only while the activity is started, and stops again in
        // onStop.
        instance.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        instance.stop();
    }

    @Override
    protected void onDestroy() {
        // Clears the listener, dismisses the dialog and cancels pending report requests before
        // super.onDestroy, so no request callback is left attached to the closed activity.
        instance.setOnScreenChangeListener(null);
        ProgressDialogUtil.dismissDialog(progressDialog);
        ProgressDialogUtil.cacelAll(holder);
        super.onDestroy();
    }
}
