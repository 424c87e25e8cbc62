/*
 * Runs the app's launch screen: it sets up a full-screen window, checks storage permissions, asks
 * the server for the app update status and then picks the next screen. initData starts the chain.
 * It calls isNewVersion, initLaunge and initPermissions, and once storage access is settled the
 * flow goes through getAppUpdateStatus and onAPPUpdate to initializeData. initializeData prepares
 * cache folders on a worker thread and posts goHomeRunnable back to the UI thread. goHomeRunnable
 * routes by region (PropertyUtil.isCn()), stored account and any deep-link URI. When it starts an
 * IM login through SplashPresenter, the presenter's SplashView callbacks decide the final screen.
 * The fields isEmail and uri are shared between getEmail and goHomeRunnable, and holder counts the
 * requests that must finish before leaving.
 */
package com.alrorex.parent.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.alrorex.parent.R;
import com.alrorex.parent.api.Api;
import com.alrorex.parent.bean.APPUpdateBean;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.relationship.RelationshipBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.support.FileComparetor;
import com.alrorex.parent.support.communication.hyphnate.MessageNotifier;
import com.alrorex.parent.support.communication.presenter.SplashPresenter;
import com.alrorex.parent.support.communication.viewfeture.SplashView;
import com.alrorex.parent.support.helper.LogcatHelper;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.FileUtility;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.parent.ui.oauth.LoginActivityLG;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;
import com.alrorex.parent.ui.oauth.PinCodeActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.imageloader.BannerGlideImageLoader;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SplashView methods showProgressDialog, dissmissProgressDialog and navToHome are how
 * SplashPresenter reports progress back, so routing after an IM login finishes in those methods.
 */
public class WelcomeActivity extends com.alrorex.publicmodel.base.BaseActivity implements SplashView {
    private static final String TAG = "WelcomeActivity";
    /**
     * These public static strings serve as SharedPreferences keys; initData reads IS_APP_KILLED
     * and writes the user and chat-type extras under the other keys.
     */
    public static String IS_APP_KILLED = "isAppKilled";
    public static String OFF_LINE_USER_ID = "off_line_user_Id";
    public static String OFF_LINE_CHILDBEAN = "off_line_childBean";
    public static String COFF_LINE_HATTYPE = "off_line_hatType";
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_sign_up)
    Button btnSignUp;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    @BindView(R.id.tv_logo_title)
    TextView tvLogoTitle;
    @BindView(R.id.tv_app_Inc)
    TextView tvAppInc;
    @BindView(R.id.welcome_image)
    ImageView welcome_image;
    /**
     * Request code 0 ties requestPermissions to onRequestPermissionsResult, and the same value is
     * passed as the type to showNoPermissionsDialog.
     */
    private final int REQUEST_PHONE_FILE_PERMISSIONS = 0;

    /**
     * loginIntent is built in goHomeRunnable for the deep-link and logged-out routes. isEmail
     * becomes true only when the launching intent carried a data URI, and it is never reset here.
     */
    Intent loginIntent;
    boolean isEmail;
    /**
     * presenter is created in initData, so anything that reaches presenter.start must come after
     * initData.
     */
    SplashPresenter presenter;
    /**
     * progressDialog is bound to holder and follows its request count. customProgressDialog is
     * used only while the IM logout in onLogOutFinish runs.
     */
    private CustomProgressDialog progressDialog;
    CustomProgressDialog customProgressDialog;
    private RequestHolder holder = new RequestHolder(); // loading
    /**
     * images holds drawable resource ids for the launch banner, filled in initView.
     */
    List images = new ArrayList();
    Intent webIntent;
    /**
     * uri stays null unless getEmail finds intent data; goHomeRunnable reads its query parameters
     * only behind isEmail.
     */
    Uri uri = null;
    Dialog builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before a content view is set, so all window setup runs
        // ahead of super.onCreate.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        Log.i("hw", "WelcomeActivity-------------------------------onCreate()");
        // The Play Services result is only logged here; initPermissions checks it again and shows
        // a toast outside the CN region.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        Logger.d("Google Play Services code : " + code);
        LogUtils.print("Google Play Services code : " + code);
    }

    /**
     * Returns the storage permissions not yet granted, so an empty list means nothing to ask for.
     * Below Android M there are no runtime grants, and the list is always empty, which callers
     * treat as fully granted. With both permissions denied the list holds two entries, write
     * first.
     */
    private List<String> checkPermission() {
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        return permissionsList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PHONE_FILE_PERMISSIONS) {
            boolean isAllPermission = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isAllPermission = false;
                }
            }

            if (isAllPermission) {
                // The update check starts the navigation chain; file logging starts next to it
                // once storage access is confirmed.
                getAppUpdateStatus();
                initLogcatHelper();
            } else {
                showNoPermissionsDialog(REQUEST_PHONE_FILE_PERMISSIONS);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * loghelper stays null until the first successful initLogcatHelper, and that null check keeps
     * repeated grant paths from starting a second logger.
     */
    private LogcatHelper loghelper;
    /**
     * After pruning, at most this many entries remain in the log directory.
     */
    private static int LOG_TXT_MAX_NUMBER = 7;

    /**
     * Can be reached from initPermissions, onRequestPermissionsResult and the retry dialog, but
     * the null check lets it run only once per activity. Today's log file is named with the
     * yyyyMMdd pattern plus .txt, so each day gets its own file in the Logs directory.
     */
    private void initLogcatHelper() {
        if (loghelper == null) {
            String tag = "X_Mer";
            initLog(tag);
            loghelper = LogcatHelper.getInstance(this, "Logs", DateAndTimeUtility.getLogDate("yyyyMMdd") + ".txt");
            // Old files are pruned before the logger starts writing, and the directory path is
            // saved under LOG_FILE_PATH for other screens to find.
            checkDeleteLogFiles();
            // The filter string uses logcat's tag:priority form, built from the same tag passed to
            // Logger.init.
            loghelper.start(tag + ":v *:S");
            SharedPreferencesUtils.putString(this, LOG_FILE_PATH, loghelper.getLogDir());
        }
    }

    private void initLog(String TAG) {
        Logger.init(TAG)
                .t(4);
    }


    private static final String LOG_FILE_PATH = "LogFilePath";

    /**
     * Removes the surplus log files when the directory holds more than LOG_TXT_MAX_NUMBER entries.
     * The list is sorted with FileComparetor and every entry from index 7 on is deleted. With 10
     * files, indices 7, 8 and 9 go and 7 remain; which ones survive depends entirely on the
     * comparator's order. The results of delete are not checked.
     */
    private void checkDeleteLogFiles() {
        if (loghelper != null) {
            String logPath = loghelper.getLogDir();
            File file = new File(logPath);
            if (file.exists() && file.length() > 0 && file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > LOG_TXT_MAX_NUMBER) {
                    ArrayList<File> fileList = new ArrayList<>();
                    Collections.addAll(fileList, files);
                    FileComparetor fileComparetor = new FileComparetor();
                    Collections.sort(fileList, fileComparetor);
                    for (int i = LOG_TXT_MAX_NUMBER; i < fileList.size(); i++) {
                        File tempFile = fileList.get(i);
                        tempFile.delete();
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("hw", "WelcomeActivity-------------------------------onStart()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("hw", "WelcomeActivity-------------------------------onPause()");
    }

    @Override
    public void initRootView() {
        // Supplies the layout whose views the BindView fields refer to.
        setContentView(R.layout.plg_welcome);
    }

    @Override
    public void initView() {
        // In the CN region a three-image carousel autoplays every 5000 ms with only the login
        // button left visible. Elsewhere everything but the static welcome image is hidden until
        // routing leaves the screen.
        if (PropertyUtil.isCn()) {
            welcome_image.setVisibility(View.GONE);
            images.add(R.drawable.bg_welcome_00);
            images.add(R.drawable.bg_welcome_01);
            images.add(R.drawable.bg_welcome_02);
            banner.setBannerStyle(1)
                    .setImageLoader(new BannerGlideImageLoader())
                    .setImages(images)
                    .isAutoPlay(true)
                    .setDelayTime(5000)
                    .setIndicatorGravity(6)
                    .start();
            btnSignUp.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.GONE);
            btnLogin.setVisibility(View.GONE);
            btnSignUp.setVisibility(View.GONE);
            imvLogo.setVisibility(View.GONE);
            tvLogoTitle.setVisibility(View.GONE);
            tvAppInc.setVisibility(View.GONE);
            welcome_image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        Log.d("AAAA", "是否离线推送进入" + SharedPreferencesUtils.getBoolean(this, IS_APP_KILLED, false));
        // Only when the killed flag is already true are the userId and chatType extras of the
        // launching intent saved for later pickup; the flag is written back as true.
        if (SharedPreferencesUtils.getBoolean(this, IS_APP_KILLED, false)) {
            SharedPreferencesUtils.putBoolean(this, IS_APP_KILLED, true);
            SharedPreferencesUtils.putString(this, OFF_LINE_USER_ID, getIntent().getStringExtra("userId"));
            SharedPreferencesUtils.putString(this, COFF_LINE_HATTYPE, getIntent().getStringExtra("chatType"));
        }
        // presenter and both dialogs must exist before goHomeRunnable or any presenter callback
        // runs, and the whole chain starts only at the end of this method.
        presenter = new SplashPresenter(this);
        progressDialog = new CustomProgressDialog(this);
        customProgressDialog = new CustomProgressDialog(this);
        // Links the request counter to progressDialog so showing and hiding can follow the number
        // of outstanding requests.
        ProgressDialogUtil.bindRequests(holder, progressDialog);

        webIntent = getIntent();
        isEmail = getEmail(webIntent);
        // The previous language is read before initLaunge saves the current one; reading it later
        // would always compare the language with itself.
        String lastSystemLanguage = UserDataSPHelper.getLastLocalLanguage();
        String nowSystemLanguage = Utility.getSystemLanguage();
        // Runs before routing so that an upgraded install drops its stored login before
        // goHomeRunnable reads the account.
        isNewVersion();
        // Every callback here is empty, so this screen ignores the outcome of the relationship
        // category fetch.
        RelationshipBean.getRelationshipCategory(this, new RelationshipBean.GetRelationshipCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void networkNotConnected() {
            }
        });
        initLaunge(lastSystemLanguage, nowSystemLanguage);
        // Called last because it sets off the update check and, through it, navigation.
        initPermissions();
    }

    @Override
    public void initListener() {
    }

    /**
     * Reads the URI from the webIntent field, which initData has just set to the launching intent.
     * A present URI sets isEmail, and its childId and reportId query values are only logged here;
     * routing uses them later.
     */
    public boolean getEmail(Intent intent) {
        if (intent != null) {
            uri = webIntent.getData();
            StringBuffer buffer = new StringBuffer();
            if (uri != null) {
                Log.i("hw", "-------------------------------Uri:" + uri.toString());
                Log.i("TAG", "Uri:" + uri.getPath());
                buffer.append("Query=" + uri.getQuery());
                buffer.append("\n");
                buffer.append("ChildId=" + uri.getQueryParameter("childId") + "\n" + "ReportId=" + uri.getQueryParameter("reportId"));
                Log.i("TAG", buffer.toString());
                isEmail = true;
            }
        }
        return isEmail;
    }

    /**
     * The stored code defaults to -1, so a first install counts as new. If the current code is 42
     * and 41 is stored, 42 > 41 triggers the IM logout, removes the stored oauth response, reloads
     * the account and stores 42. On the next launch 42 > 42 fails and nothing happens.
     */
    private void isNewVersion() {
        int now_version_code = Utility.getCurrentAppVersionCode();
        int version_code = SharePrefernceUtil.getInt("alrorex_2.5plus", "version_code", -1);
        if (now_version_code > version_code) {
            // The IM logout finishes asynchronously, while the stored login is removed right away
            // on the next line whatever its outcome.
            onLogOutFinish();
            SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "oauth_respose");
            GlobalApplication.getInstance().reloadAccountBean();
            SharePrefernceUtil.putInt("alrorex_2.5plus", "version_code", now_version_code);
        }
    }

    /**
     * The file setup and image loader start run on a single background thread, and goHomeRunnable
     * is then posted to the UI thread because it changes views and starts activities. shutdown
     * does not cancel the submitted task; it only stops the executor from taking new work. Each
     * call makes its own executor, so every call leads to one more run of goHomeRunnable.
     */
    private void initializeData() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                initFile();
                ImageLoaderUtil.getImageLoader();
                runOnUiThread(goHomeRunnable);
            }
        });
        executor.shutdown();
        Log.i("h_apple", "-------------------------------initializeData():");
    }

    private void initFile() {
        // The activity image cache folder is created if missing.
        File activityCacheFile = new File(GlobalConstant.ACTIVITY_IMAGECACHE_PATH);
        if (!activityCacheFile.exists())
            activityCacheFile.mkdirs();


        // An existing share-picture folder is cleared through FileUtility.deleteDirectory; a
        // missing one is created instead.
        File shareCacheFile = new File(GlobalConstant.SHAREPIC_PATH);
        if (shareCacheFile.exists()) {
            FileUtility.deleteDirectory(GlobalConstant.SHAREPIC_PATH);
        } else {
            shareCacheFile.mkdirs();
        }

        File imageCacheFile = new File(GlobalConstant.IMAGE_CACHE_PATH);
        if (!imageCacheFile.exists()) {
            // A failed mkdirs is only logged, and the path is logged in either case.
            final boolean mkFileResult = imageCacheFile.mkdirs();
            if (!mkFileResult) {
                Log.e(TAG, "创建imageCacheFile目录失败！");
            }
        }
        Log.e(TAG, "创建目录地址" + GlobalConstant.IMAGE_CACHE_PATH);
    }

    /**
     * Picks the next screen. In the CN region a valid account switches the IM app key to the
     * stored one, shows only the logo and logs in through the presenter, or goes straight to
     * navToHome when the account has no comm info. Without a valid account it opens
     * LoginActivityPLG, except on first login, when the banner and login button stay on screen.
     * Outside CN, a valid account with a deep link opens DailyReportActivity; every valid account
     * then gets an IM login, and logged-out users go to LoginActivityLG.
     */
    private Runnable goHomeRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.print("是否是中国区" + PropertyUtil.isCn());
            AccountBean accountBean = GlobalApplication.getInstance().getAccountBean();
            if (PropertyUtil.isCn()) {
                if (accountBean != null && accountBean.isMakeSense()) {
                    String appKey = SharedPreferencesUtils.getString(WelcomeActivity.this, "hyphnateAppKey", "");
                    // An empty or missing stored key leaves the IM client's current app key
                    // unchanged; a failed switch is only printed.
                    if (!TextUtils.isEmpty(appKey)) {
                        try {
                            EMClient.getInstance().changeAppkey(appKey);
                            LogUtils.printPrivate("本地存储环信AppKey" + appKey, PropertyUtil.isApkInDebug(WelcomeActivity.this));
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }

                    banner.setVisibility(View.GONE);
                    btnLogin.setVisibility(View.GONE);
                    btnSignUp.setVisibility(View.GONE);
                    imvLogo.setVisibility(View.VISIBLE);
                    tvLogoTitle.setVisibility(View.GONE);
                    tvAppInc.setVisibility(View.GONE);
                    if (accountBean.getCommInfo() != null) {
                        Log.i("launch_flow", "presenter.start2");
                        // Appending the empty string turns a null username or password into the
                        // text "null" instead of throwing.
                        presenter.start(accountBean.getCommInfo().getUsername() + "", accountBean.getCommInfo().getPassword() + "");
                    } else {
                        Log.i("launch_flow", "DailyReportActivity2");
                        navToHome();
                    }
                } else {
                    // A user who has already been past first login goes straight to the login
                    // screen; a first-time user stays on the banner and chooses the login button.
                    if (!UserDataSPHelper.getIsFirstLogin()) {
                        banner.setVisibility(View.GONE);
                        btnLogin.setVisibility(View.GONE);
                        btnSignUp.setVisibility(View.GONE);
                        imvLogo.setVisibility(View.VISIBLE);
                        tvLogoTitle.setVisibility(View.GONE);
                        tvAppInc.setVisibility(View.GONE);
                        startActivity(new Intent(WelcomeActivity.this, LoginActivityPLG.class));
                        finish();
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        btnLogin.setVisibility(View.VISIBLE);
                        imvLogo.setVisibility(View.GONE);
                        tvLogoTitle.setVisibility(View.GONE);
                        tvAppInc.setVisibility(View.GONE);
                    }
                }
            } else {
                if (accountBean != null && accountBean.isMakeSense()) {
                    // isEmail is only set when uri was non-null, so the query parameter reads
                    // below have a URI to read from.
                    if (isEmail) {
                        Log.i("h_apple", "-------------------------------已经登录。");
                        Log.i("launch_flow", "DailyReportActivity");
                        loginIntent = new Intent(WelcomeActivity.this, DailyReportActivity.class);
                        loginIntent.putExtra("childId", uri.getQueryParameter("childId"));
                        loginIntent.putExtra("reportId", uri.getQueryParameter("reportId"));
                        loginIntent.putExtra("fileType", uri.getQueryParameter("fileType"));
                        loginIntent.putExtra("noteType", uri.getQueryParameter("noteType"));
                        // Push-notification extras are copied only when the launching intent was
                        // marked pushNotifier.
                        if (getIntent() != null && getIntent().getBooleanExtra("pushNotifier", false)) {
                            loginIntent.putExtra("userId", getIntent().getStringExtra("userId"));
                            loginIntent.putExtra("chatType", 2);
                            loginIntent.putExtra("childBean", getIntent().getStringExtra("childBean"));
                            loginIntent.putExtra("pushNotifier", getIntent().getBooleanExtra("pushNotifier", false));
                            loginIntent.putExtra("msgType", getIntent().getStringExtra("msgType"));
                        }
                        startActivity(loginIntent);
                        // finish does not stop this runnable, so the app key switch and
                        // presenter.start below still run after the deep-link screen opens.
                        finish();
                    } else {
                        Log.i("launch_flow", "presenter.start3");
                        Log.i("h_apple", "WelcomeActivity-------------------------------presenter。");
                    }
                    String appKey = accountBean.getCommKey();
                    if (!TextUtils.isEmpty(appKey)) {
                        try {
                            EMClient.getInstance().changeAppkey(appKey);
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("launch_flow", "presenter.start1");
                    // The IM user name is the account's user_id upper-cased with LG appended, so
                    // "ab12" becomes "AB12LG", paired with a fixed password string.
                    presenter.start(accountBean.getUser_id().toUpperCase() + "LG", "IM_PASSWORD_PLACEHOLDER");
                } else {
                    // Logged-out users reach LoginActivityLG in both branches; only the deep-link
                    // branch carries the report query values along.
                    if (isEmail) {
                        Log.i("h_apple", "-------------------------------没有登录。");
                        loginIntent = new Intent(WelcomeActivity.this, LoginActivityLG.class);
                        loginIntent.putExtra("childId", uri.getQueryParameter("childId"));
                        loginIntent.putExtra("reportId", uri.getQueryParameter("reportId"));
                        loginIntent.putExtra("fileType", uri.getQueryParameter("fileType"));
                        loginIntent.putExtra("noteType", uri.getQueryParameter("noteType"));
                        startActivity(loginIntent);
                        finish();
                    } else {
                        Intent mIntent = new Intent(WelcomeActivity.this, LoginActivityLG.class);
                        startActivity(mIntent);
                        Log.i("h_apple", "WelcomeActivity-------------------------------PinCodeActivity。");
                        finish();
                    }
                }
            }
        }
    };

    /**
     * The current system language is saved as the last one first, so the next launch compares
     * against this one. If the language changed and is supported, it becomes the user language and
     * the translation language and is posted to the server. If it changed but is not supported,
     * the user's own setting is posted and the system language still becomes the translation
     * language. If nothing changed or no previous value exists, a saved user setting is posted, or
     * failing that the system language becomes the translation language. For example, last "en"
     * and now "fr", if supported, sets the user language to "fr".
     */
    private void initLaunge(String lastSystemLanguage, String nowSystemLanguage) {
        UserDataSPHelper.saveLastLocalLanguage(nowSystemLanguage);//保存本次的系统语言类型
        String userSettingLanguage = UserDataSPHelper.getUserLanguage(); //获取用户设置的语言
        Log.i("language", "用户设置语言为：" + userSettingLanguage);
        Log.i("lastSystemLanguage", "用户上次离开系统语言为：" + lastSystemLanguage);
        Log.i("nowSystemLanguage", "用户此次进入系统语言为：" + nowSystemLanguage);
        if (!TextUtils.isEmpty(lastSystemLanguage) && !lastSystemLanguage.equals(nowSystemLanguage)) { //系统语言发生了变化
            UserDataSPHelper.saveLanguageTime(-1);
            if (!TextUtils.isEmpty(Utility.getSustainLanguage(nowSystemLanguage))) {//判断系统语言是否在支持的语言集合里面
                UserDataSPHelper.saveUserLanguage(nowSystemLanguage);//保存用户语言设置
                UserDataSPHelper.saveTranslateLanguage(nowSystemLanguage);//保存翻译语言
                Utility.onPostLanguageToNetSuccess(this, nowSystemLanguage);//调用接口，保存系统语言设置
            } else {//不支持的语言类型，则使用用户手动设置的语言
                Utility.onPostLanguageToNetSuccess(this, userSettingLanguage);
                UserDataSPHelper.saveTranslateLanguage(nowSystemLanguage);//保存翻译语言
            }
        } else {//系统语言未变化或首次进入，根据之前保存的语言进行相应的处理
            if (!TextUtils.isEmpty(userSettingLanguage)) { //之前保存过用户语言设置
                Utility.onPostLanguageToNetSuccess(this, userSettingLanguage);
            } else {//用户语言为空，使用系统语言
                UserDataSPHelper.saveTranslateLanguage(nowSystemLanguage);
            }
        }
        Log.i("language", "需要翻译的目标语言为：" + UserDataSPHelper.getTranslateLanguage());
    }

    private void initPermissions() {

        // Outside CN a missing or outdated Play Services only shows a toast; the flow continues
        // either way.
        if (!PropertyUtil.isCn()) {
            int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            if (code != ConnectionResult.SUCCESS) {
                Toast.makeText(this, getResources().getString(R.string.google_service_not_available), Toast.LENGTH_SHORT).show();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each checkPermission call rebuilds the list of missing permissions, so the request
            // asks only for what is still denied at that moment.
            if (checkPermission().size() == 0) {
                getAppUpdateStatus();
                initLogcatHelper();
            } else {
                requestPermissions(checkPermission().toArray(new String[checkPermission().size()]), REQUEST_PHONE_FILE_PERMISSIONS);
            }
        } else {
            getAppUpdateStatus();
            initLogcatHelper();
        }
    }


    @Override
    public void showProgressDialog() {
        if (!PropertyUtil.isCn()) {
            holder.plusThreadCount();
            if (this != null && !isFinishing())
                ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    @Override
    public void dissmissProgressDialog() {
        if (PropertyUtil.isCn()) {
            mHandler.sendEmptyMessageDelayed(1, 2000);
        } else {
            holder.reduceThreadCount();
            boolean isComplete = holder.isAllThreadComplete();
            // a report link has already opened its home and finished this screen
            if (isComplete && !isFinishing()) {
                if (this != null && !isFinishing())
                    ProgressDialogUtil.dismissDialog(progressDialog);
                Intent mIntent = new Intent(this, DailyReportActivity.class);
                if (getIntent() != null && getIntent().getBooleanExtra("pushNotifier", false)) {
                    mIntent.putExtra("userId", getIntent().getStringExtra("userId"));
                    mIntent.putExtra("chatType", 2);
                    mIntent.putExtra("childBean", getIntent().getStringExtra("childBean"));
                    mIntent.putExtra("pushNotifier", getIntent().getBooleanExtra("pushNotifier", false));
                    mIntent.putExtra("msgType", getIntent().getStringExtra("msgType"));
                    mIntent.putExtra("selectChildId", getIntent().getStringExtra("selectChildId"));
                }
                startActivity(mIntent);
                finish();

            }
        }
    }

    @Override
    public void navToHome() {
        dissmissProgressDialog();
    }

    @OnClick({R.id.btn_login, R.id.btn_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (PropertyUtil.isCn())
                    startActivity(new Intent(this, LoginActivityPLG.class));
                else
                    startActivity(new Intent(this, LoginActivityLG.class));
                finish();
                break;
            case R.id.btn_sign_up:
                startActivity(new Intent(this, PinCodeActivity.class));
                finish();
                break;
        }
    }

    /**
     * Only a non-null update bean goes on to onAPPUpdate. A failed request goes straight to
     * initializeData, so a network error does not stop the launch.
     */
    private void getAppUpdateStatus() {
        Observable<APPUpdateBean> observable = HttpFactory.getInstance().initHttp(Api.class).getAppUpdateStatus(UrlUtil.getAppUpdateStatusUrl());
        observable.compose(RxSchedulers.<APPUpdateBean>compose()).subscribe(new BaseObserver<APPUpdateBean>() {
            @Override
            protected void onHandleSuccess(APPUpdateBean appUpdateBean) {
                if (appUpdateBean != null) {
                    onAPPUpdate(appUpdateBean);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                initializeData();
            }
        });
    }

    /**
     * newVersion must parse as an int, so a non-numeric value throws NumberFormatException here.
     * When the saved version differs from the server's, the saved "dialog shown" flag is cleared.
     * A dialog appears only when the server asks for it, the new code is higher than the installed
     * one and the flag read from getHasShowUseDataDialog is false. With the installed code 41 and
     * the server at "42", 42 > 41 marks an update as needed. A missing or empty newVersion, or a
     * case that needs no dialog, goes straight to initializeData.
     */
    private void onAPPUpdate(final APPUpdateBean appUpdateBean) {
        Integer currentVersion = Utility.getCurrentAppVersionCode();
        if (appUpdateBean.getNewVersion() != null && !TextUtils.isEmpty(appUpdateBean.getNewVersion())) {
            final Integer newVersion = Integer.parseInt(appUpdateBean.getNewVersion());

            if (UserDataSPHelper.getCurrentAppVersion().equalsIgnoreCase(appUpdateBean.getNewVersion())) {
                //version same
            } else {
                UserDataSPHelper.saveHasShowAppUpdateDialog(false);
            }

            boolean isNeedToUpdate = false;
            if (newVersion > currentVersion) {
                isNeedToUpdate = true;
            }

            boolean hasShow = UserDataSPHelper.getHasShowUseDataDialog();

            if (UserDataSPHelper.getHasShowUseDataDialog()) {
                Log.i("WelcomeActivity", "hasShow__getHasShowUseDataDialog__________true");
            } else {
                Log.i("WelcomeActivity", "hasShow__getHasShowUseDataDialog__________false");
            }

            if (appUpdateBean.isShow() && isNeedToUpdate && !hasShow) {

                // For UPDATE, confirming opens the download URL with ACTION_VIEW and does not
                // continue the launch, while cancelling records the version and the shown flag and
                // then continues through initializeData.
                if ("UPDATE".equalsIgnoreCase(appUpdateBean.getType())) {
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_button_update)
                            .setMessage(appUpdateBean.getUpdateDescription() != null && !TextUtils.isEmpty(appUpdateBean.getUpdateDescription()) ? appUpdateBean.getUpdateDescription() : "")
                            .setPositiveButton(R.string.dialog_button_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(appUpdateBean.getDownloadUrl().toString()));
                                    intent.setAction(Intent.ACTION_VIEW);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UserDataSPHelper.saveHasShowAppUpdateDialog(true);
                                    UserDataSPHelper.saveCurrentAppVersion(appUpdateBean.getNewVersion());
                                    initializeData();
                                    if (UserDataSPHelper.getHasShowUseDataDialog()) {
                                        Log.i("WelcomeActivity", "getHasShowUseDataDialog__________true");
                                    } else {
                                        Log.i("WelcomeActivity", "getHasShowUseDataDialog__________false");
                                    }

                                }
                            }).create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();


                    // getButton returns the dialog's buttons only after show has built them, so
                    // the caps change has to follow show.
                    Button positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveBtn.setAllCaps(false);

                    Button negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeBtn.setAllCaps(false);
                } else if ("FORCE_UPDATE".equalsIgnoreCase(appUpdateBean.getType())) {
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_button_update)
                            .setMessage(appUpdateBean.getUpdateDescription() != null && !TextUtils.isEmpty(appUpdateBean.getUpdateDescription()) ? appUpdateBean.getUpdateDescription() : "")
                            .setPositiveButton(R.string.dialog_button_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(appUpdateBean.getDownloadUrl().toString()));
                                    intent.setAction(Intent.ACTION_VIEW);
                                    startActivity(intent);
                                }
                            }).create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                    Button positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveBtn.setAllCaps(false);

                    Button negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeBtn.setAllCaps(false);

                }
            } else {
                initializeData();
            }
        } else {
            initializeData();
        }
    }

    /**
     * The handler is built on the thread that creates the activity, the main thread, so message 1
     * can start an activity directly; it is sent only from the CN branch of
     * dissmissProgressDialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Intent mIntent = new Intent(WelcomeActivity.this, Report2Activity.class);
                    startActivity(mIntent);
                    finish();
                    break;

            }

        }
    };

    /**
     * Shows a dialog that cannot be closed by an outside tap. Its button checks the permissions
     * again: if any are still missing they are requested once more, otherwise the update check and
     * logging start. The dialog closes after either path.
     */
    protected void showNoPermissionsDialog(final int type) {
        builder = new Dialog(this, R.style.dialog);
        builder.setContentView(R.layout.dialog_no_baby);
        Button sure = builder.findViewById(R.id.dialog_sure);
        TextView tips = builder.findViewById(R.id.dialog_content);
        tips.setText(R.string.there_need_phone_permission);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == REQUEST_PHONE_FILE_PERMISSIONS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermission().size() > 0)
                        requestPermissions(checkPermission().toArray(new String[checkPermission().size()]), REQUEST_PHONE_FILE_PERMISSIONS);
                    else {
                        getAppUpdateStatus();
                        initLogcatHelper();
                    }
                }
                builder.dismiss();
            }
        });
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    /**
     * Shows customProgressDialog and logs the IM client out. Both callbacks are posted through
     * handler, which is bound to the main looper, so the dialog and toast work runs on the UI
     * thread. On error the toast is shown and the dialog closed, and the stored login is not
     * touched in this method.
     */
    private void onLogOutFinish() {
        if (this != null && !isFinishing())
            ProgressDialogUtil.showLoading(customProgressDialog);
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onLogoutIMSuccess();
                    }
                });
            }

            @Override
            public void onError(int code, final String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastShowHelper.showToast(error, true, true);
                        if (this != null && !isFinishing())
                            ProgressDialogUtil.dismissDialog(customProgressDialog);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Bound to the main looper when the activity is created, so the IM callbacks in onLogOutFinish
     * can post UI work through it.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Removes the stored oauth response and reloads the account, repeating what isNewVersion did,
     * then cancels all pending message notifications.
     */
    private void onLogoutIMSuccess() {
        if (this != null && !isFinishing())
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "oauth_respose");
        GlobalApplication.getInstance().reloadAccountBean();
        MessageNotifier.ccancelAllNotification(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

}
