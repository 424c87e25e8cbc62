/*
 * Builds the app's left sliding menu as a fragment hosted by DailyReportActivity. It shows the
 * parent's name, relationship and avatar from the cached account, and routes every tap through one
 * onClick to screens, dialogs, chat, mail feedback or logout. A receiver registered in onCreate
 * and unregistered in onDestroy listens for four broadcasts and re-reads shared state to update
 * the relationship label, in-kind entry, health records entry and avatar tip. Logout signs out of
 * IM first, and only on success clears the stored login and opens a login screen. Auto-translate
 * changes go to the server, and the cached flag follows the server's answer.
 */
package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.alrorex.parent.R;
import com.alrorex.parent.api.MessageApi;
import com.alrorex.parent.api.PushNotificationApi;
import com.alrorex.parent.bean.AutoTranslateBody;
import com.alrorex.parent.bean.inKindNew.InKindRedPointBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.communication.hyphnate.MessageNotifier;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.AboutActivity;
import com.alrorex.parent.ui.checkin.CheckInRecordActivity;
import com.alrorex.parent.ui.checkin.CheckInScanQRCodeActivity;
import com.alrorex.parent.ui.inKindNew.InKindHomeActivity;
import com.alrorex.parent.ui.more.WebViewActivity1;
import com.alrorex.parent.ui.oauth.LoginActivityLG;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.base.NoBodyEntity;
import com.alrorex.publicmodel.utils.GsonParseUtil;
import com.alrorex.publicmodel.utils.PermissionUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.widget.view.CircleImageView;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The views this menu shows are driven by shared stores (GlobalApplication, SharedPreferences and
 * UserDataSPHelper), not by fields of its own. Its refresh paths re-read those stores rather than
 * taking values from intents.
 */
public class LeftSlidMenu extends Fragment implements View.OnClickListener {


    /**
     * Preference key holding the folder of log files that feedBack attaches. The files are
     * attached only when that path exists, is a directory and has a non-zero length.
     */
    public static final String LOG_FILE_PATH = "LogFilePath";

    /**
     * Inflated in onCreateView and used by onViewCreated for every view lookup. It is the same
     * object as the view passed to onViewCreated, because onCreateView returns it.
     */
    private View mainView;
    private TextView leftmenuScan, tvCenterHelp,tvLeftParentName, tvLeftParentRelationship,tvHealthFormRecords;
    private RelativeLayout noReallyPhotoTip;

    private CircleImageView imvAvatar;
    /**
     * Read from GlobalApplication in onCreateView and sent with each auto-translate request.
     */
    private String userId;
    private Switch autoTranslateSwitch;
    /**
     * Kept so the error path of setAutotranslate can detach and reattach the same listener around
     * a programmatic setChecked.
     */
    private CompoundButton.OnCheckedChangeListener autoTranslateListener;

    /**
     * Registered on the host activity in onCreate and unregistered in onDestroy. Both calls must
     * stay paired on the same activity.
     */
    private MyBroadcastReceiver myBroadcastReceiver;
    /**
     * Loading dialog shared by logout and the in-kind request. It is created in buildlayout and
     * dismissed and set to null in onDestroy.
     */
    CustomProgressDialog customProgressDialog;
    private ImageView ivInKindRedPoint;
    private RelativeLayout rlLeftmenuInKind;
    private LinearLayout llUserInfo;
    /**
     * Bound to the main looper. The IM logout callbacks post their UI and dialog work here, so
     * that work runs on the main thread whatever thread the IM library calls back on.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Passed to EnterPinFragment. This menu only passes PROVIDER, because the child PIN entry
     * opens AddChildActivity instead.
     */
    public enum PinType{
        CHILD,PROVIDER
    }
    private static final String[] languages = {"English", "Español", "Português do Brasil", "简体中文"};

    /**
     * The receiver is registered before any view exists, and onReceive writes to views that are
     * only assigned in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("BroadcastRelationship");
        mFilter.addAction("broadcastInKindRedPoint");
        mFilter.addAction("checkInOpenBroadcast");
        mFilter.addAction("checkInUploadReallyAvatarBroadcast");
        getActivity().registerReceiver(myBroadcastReceiver, mFilter);

    }
    /**
     * The layout is inflated with no parent, and buildlayout runs here so the progress dialog
     * exists before any click can show it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.leftmenu_content, null);
        buildlayout();
        userId = GlobalApplication.getInstance().getUserId_2();
        return mainView;
    }

    /**
     * Creates the loading dialog with the localized loading text. It needs a context, so it runs
     * only once the fragment is attached.
     */
    private void buildlayout() {
        customProgressDialog = new CustomProgressDialog(getContext());
        customProgressDialog.setAttr(getResources().getString(R.string.progressdialog_loading));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Wires each tappable view to this fragment's onClick, caches the views that change later, and
     * sets the starting visibility of three optional entries. The receiver repeats the same
     * visibility checks, so later changes show without rebuilding the view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化界面
        mainView.findViewById(R.id.leftmenu_enterpin).setOnClickListener(this);
        mainView.findViewById(R.id.leftmenu_enterpin_provider).setOnClickListener(this);
        mainView.findViewById(R.id.leftmenu_changepassword).setOnClickListener(this);
        mainView.findViewById(R.id.leftmenu_logout).setOnClickListener(this);
        mainView.findViewById(R.id.more_about_layout).setOnClickListener(this);
        mainView.findViewById(R.id.more_language).setOnClickListener(this);
        mainView.findViewById(R.id.auto_translate).setOnClickListener(this);
        mainView.findViewById(R.id.notification_setting).setOnClickListener(this);
        mainView.findViewById(R.id.more_about_contact_lg).setOnClickListener(this);
        mainView.findViewById(R.id.leftmenu_customer).setOnClickListener(this);
        mainView.findViewById(R.id.imv_avatar).setOnClickListener(this);
        mainView.findViewById(R.id.tv_left_parent_name).setOnClickListener(this);
        mainView.findViewById(R.id.ll_userInfo).setOnClickListener(this);
        mainView.findViewById(R.id.leftmenu_setting).setOnClickListener(this);
        leftmenuScan =(TextView) mainView.findViewById(R.id.leftmenu_scan);
        tvCenterHelp = (TextView) mainView.findViewById(R.id.tv_center_help);
        noReallyPhotoTip = (RelativeLayout) mainView.findViewById(R.id.no_really_photo_tip);
        RelativeLayout rlUserInfo = (RelativeLayout) mainView.findViewById(R.id.rl_user_info);
        tvHealthFormRecords = (TextView) mainView.findViewById(R.id.tv_health_form_records);
        tvHealthFormRecords.setOnClickListener(this);
        // Health form records appear only when the agency has health check enabled.
        // checkInOpenBroadcast re-runs this check.
        if (GlobalApplication.getInstance().isAgencyOpenHealthCheck()){
            tvHealthFormRecords.setVisibility(View.VISIBLE);
        }else {
            tvHealthFormRecords.setVisibility(View.GONE);
        }
        leftmenuScan.setOnClickListener(this);
        rlUserInfo.setOnClickListener(this);
        tvCenterHelp.setOnClickListener(this);
        mainView.findViewById(R.id.rl_leftmenu_in_kind).setOnClickListener(this);
        imvAvatar = (CircleImageView) mainView.findViewById(R.id.imv_avatar);
        tvLeftParentName = (TextView) mainView.findViewById(R.id.tv_left_parent_name);
        tvLeftParentRelationship = (TextView) mainView.findViewById(R.id.tv_left_parent_relationship);
        llUserInfo = (LinearLayout) mainView.findViewById(R.id.ll_userInfo);
        llUserInfo.setOnClickListener(this);
        ivInKindRedPoint = (ImageView) mainView.findViewById(R.id.ivInKindRedPoint);
        rlLeftmenuInKind = (RelativeLayout) mainView.findViewById(R.id.rl_leftmenu_in_kind);
        // The in-kind dot follows the "inKindRedPoint" preference, which getInKindRedPoint writes.
        // broadcastInKindRedPoint re-reads it.
        if (SharedPreferencesUtils.getBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", false)){
            ivInKindRedPoint.setVisibility(View.VISIBLE);
        }else {
            ivInKindRedPoint.setVisibility(View.GONE);
        }
        // Scan is shown only when the "eventScanOpen" flag in the "alrorex_2.5plus"
        // preferences is true. The menu never sets this flag itself.
        if(SharePrefernceUtil.getBoolean("alrorex_2.5plus","eventScanOpen",false)){
            leftmenuScan.setVisibility(View.VISIBLE);
        }else{
            leftmenuScan.setVisibility(View.GONE);
        }
        GlobalApplication.getInstance().getAccountBean();
        UserDataSPHelper.getCurrentEmail();
        // Name and avatar come from the cached account. Appending "" turns a null URL into the
        // string "null", so displayImage always receives a non-null string.
        String username = GlobalApplication.getInstance().getAccountBean().getDisplay_name();
        String avatarUrl = GlobalApplication.getInstance().getAccountBean().getAvatar_url();
        tvLeftParentName.setText(username);
        // Uses the per-child relationship with its fallback, described at getRelationship.
        tvLeftParentRelationship.setText(getRelationship());
        ImageLoaderUtil.getImageLoader().displayImage(avatarUrl + "", imvAvatar, ImageLoaderUtil.createAvatarDisplayImageOptions());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Dispatches by view id. The avatar, both user-info containers and the name all open the
     * profile editor, and any id not listed is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_avatar: case R.id.rl_user_info:
            case R.id.ll_userInfo:
            case R.id.tv_left_parent_name:
                enterEditUserInfo();
                break;
            case R.id.leftmenu_enterpin_provider:
                onEnterPinForProvider();
                break;
            case R.id.leftmenu_enterpin:
                onEnterPin();
                break;
            case R.id.leftmenu_changepassword:
                onChangePassword();
                break;
            case R.id.leftmenu_logout:
                onLogOut();
                break;
            case R.id.leftmenu_customer:
                openZendesk();
                break;
            case R.id.auto_translate:
                onAutoTranslate();
                break;
            case R.id.more_language:
                onClickLanguage();
                break;
            case R.id.notification_setting:
                onClickNotification_Setting();
                break;
            case R.id.leftmenu_scan:
                // From API 23 the camera needs a runtime grant. checkCameraPermissionOnly is
                // treated as the list of permissions still missing, so an empty list means the
                // scanner can start at once. Otherwise the missing ones are requested with code 7,
                // which onRequestPermissionsResult matches. Older versions start the scanner
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if (PermissionUtils.checkCameraPermissionOnly(getActivity()).size() == 0){
                        startQRCode();
                    }else{
                        requestPermissions(PermissionUtils.checkCameraPermissionOnly(getActivity()).toArray(new String[PermissionUtils.checkCameraPermissionOnly(getActivity()).size()]),7);
                    }
                }else {
                    startQRCode();
                }
                break;
            case R.id.tv_health_form_records:
                openHealthFromRecords();
                break;
            case R.id.rl_leftmenu_in_kind:
                enterInKind();
                break;
            case R.id.leftmenu_setting:
                goToSettingActivity();
                break;
            case R.id.more_about_contact_lg:
                feedBack(getActivity());
                break;
            case R.id.more_about_layout:
                //关于我们
                onClickAbout();
                break;
            case R.id.tv_center_help:
                //帮助
                onMore(getActivity(), getString(R.string.layout_fragment_more_help2));
                break;
            default:
                break;

        }
    }

    /**
     * Opens the help page inside WebViewActivity1, passing the address as "url" and the screen
     * title as "name".
     */
    public void onMore(Activity activity, String title) {
        String url = "https://helpcenter.example/hc/en-us/categories/200256284-For-Parents";
        Intent intent = new Intent(activity, WebViewActivity1.class);
        intent.putExtra("url", url);
        intent.putExtra("name", title);
        activity.startActivity(intent);
    }




    /**
     * Opens the live chat screen and records a tracking event for a chat started without
     * configuration.
     */
    private void openZendesk() {
        Intent showActivity = new Intent(getActivity(), ZopimChatActivity.class);
        startActivity(showActivity);
        ZopimChat.trackEvent("Started chat without config");
    }

    private void onClickNotification_Setting() {  //推送设置
        Intent intent = new Intent(getActivity(), PushNotificationSettingActivity.class);
        startActivity(intent);
    }


    /**
     * Starts the language screen and closes the menu with showContent. When the user comes back,
     * the main content is showing rather than the menu.
     */
    private void onClickLanguage() {
        Intent intent = new Intent(getActivity(),SettingLanguageActivity.class);
        startActivity(intent);
        getSlidMenu().showContent();

    }
    /**
     * Relaunches the host activity with its own intent. overridePendingTransition(0, 0) around
     * finish and start suppresses both animations, so the restart looks instant.
     */
    private void reStartActivity() {
        Intent intent = getActivity().getIntent();
        getActivity().overridePendingTransition(0, 0);
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
        getActivity().startActivity(intent);
    }
    private void onClickAbout() {
        Intent inetent = new Intent(getActivity(), AboutActivity.class);
        startActivity(inetent);
    }

    /**
     * Adding a child by PIN uses a full activity, while the provider PIN below uses a dialog
     * fragment.
     */
    private void onEnterPin() {
        Intent intent = new Intent(getActivity(), AddChildActivity.class);
        startActivity(intent);
    }
    /**
     * Shows the provider PIN dialog for the current user, tagged with the fragment's class name in
     * the fragment manager.
     */
    private void onEnterPinForProvider() {
        EnterPinFragment fragment = EnterPinFragment.newInstance(GlobalApplication.getInstance().getAccountBean().getUser_id(), PinType.PROVIDER);
        fragment.show(getFragmentManager(), EnterPinFragment.class.getName());
    }

    /**
     * Shows the change-password dialog for the current user id, tagged with its class name.
     */
    private void onChangePassword() {
        ChangePassWordFragment fragment = ChangePassWordFragment.newInstance(GlobalApplication.getInstance().getAccountBean().getUser_id());
        fragment.show(getFragmentManager(), ChangePassWordFragment.class.getName());
    }
    /**
     * Each call inflates a new dialog and switch, replacing the autoTranslateSwitch field. The
     * switch starts from the cached isImTranslationOpen flag. The listener is attached only after
     * setChecked and show, so that initial state does not send a request.
     */
    private void onAutoTranslate() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_auto_translate, null);

        autoTranslateSwitch = (Switch) view.findViewById(R.id.auto_translate_switch);

        autoTranslateSwitch.setChecked(GlobalApplication.getInstance().getAccountBean().isImTranslationOpen());

        builder.setView(view);
        builder.setTitle(getResources().getString(R.string.auto_translate));

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Each user toggle sends the new value right away. The listener is also stored in the
        // field so the error path can reattach it.
        autoTranslateSwitch.setOnCheckedChangeListener(autoTranslateListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                switch (compoundButton.getId()){
                    // Only the switch from this dialog is handled, and both branches pass the new
                    // checked state on unchanged.
                    case R.id.auto_translate_switch:;
                        if(isChecked) {
                            setAutotranslate(true, userId);
                        }
                        else {
                            setAutotranslate(false, userId);
                        }
                }
            }
        });
    }

/**
 * Updates the cached flag only after the server answers. On error the cache and the switch are set
 * to the opposite of the requested value, which is the state the switch was in before the tap.
 */
private void setAutotranslate(final boolean open, String userId) {
    AutoTranslateBody body = new AutoTranslateBody(open,userId);
    Observable<NoBodyEntity> observable = HttpFactory.getInstance().initHttp(PushNotificationApi.class).setAutoTranslate(body);
    // The observer's success and error handlers are the only places the cached flag changes, so a
    // request still in flight leaves it at the old value.
    observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<NoBodyEntity>() {
        @Override
        protected void onHandleSuccess(NoBodyEntity noBodyEntity) {
            GlobalApplication.getInstance().getAccountBean().setImTranslationOpen(open);
        }

        @Override
        protected void onHandleError(String msg) {
            ToastShowHelper.showToast(msg, true, false);
            GlobalApplication.getInstance().getAccountBean().setImTranslationOpen(!open);
            // The listener is removed before reverting the switch. Without this, setChecked(!open)
            // would fire onCheckedChanged and send a new request with the reverted value, which
            // could fail and revert again.
            autoTranslateSwitch.setOnCheckedChangeListener(null);
            autoTranslateSwitch.setChecked(!open);
            autoTranslateSwitch.setOnCheckedChangeListener(autoTranslateListener);
        }
    });
}
    /**
     * Asks for confirmation and only logs out on "yes". show() does not block, so showContent
     * closes the menu at once, whatever the user then chooses.
     */
    public void onLogOut() {
        new AlertDialog.Builder(getActivity()).setTitle(R.string.dialog_title_logout).setMessage(R.string.msg_logout).setPositiveButton(R.string.dialog_button_yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // IM logout starts first; SettingActivity.logout() is called only once it
                // succeeds. The IM callback then finishes the local teardown on the main thread.
                onLogOutFinish();
            }
        }).setNegativeButton(R.string.dialog_button_no, null).create().show();
        getSlidMenu().showContent();
    }
    /**
     * Shows the loader only while the host activity is alive, then starts the IM logout. On error
     * the user stays logged in: a toast shows the IM message and the loader is dismissed. No local
     * data is cleared.
     */
    private void onLogOutFinish() {
        if (getActivity() != null && !getActivity().isFinishing()){
            ProgressDialogUtil.showLoading(customProgressDialog);
        }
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
            public void onError(int i, final String s) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastShowHelper.showToast(s, true, true);
                        if (getActivity() != null && !getActivity().isFinishing()){
                            ProgressDialogUtil.dismissDialog(customProgressDialog);
                        }
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Runs on the main thread after IM logout succeeds. It calls SettingActivity.logout, removes
     * the stored "oauth_respose" entry and reloads the account bean so later reads see the cleared
     * login. It then cancels notifications, finishes this screen and opens a login screen.
     * PropertyUtil.isCn chooses LoginActivityPLG when true and LoginActivityLG when false.
     */
    private void onLogoutIMSuccess() {
        SettingActivity.logout();
        if (getActivity() != null && !getActivity().isFinishing()){
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
        SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "oauth_respose");
        GlobalApplication.getInstance().reloadAccountBean();
        MessageNotifier.ccancelAllNotification(getContext());
        if (PropertyUtil.isCn()) {
            Utility.startNewAndFinishOld(getActivity(), LoginActivityPLG.class);
        } else {
            Utility.startNewAndFinishOld(getActivity(), LoginActivityLG.class);
        }
    }

    /**
     * Casts the host to DailyReportActivity. Any other host makes this throw ClassCastException,
     * so the language and logout actions depend on that host.
     */
    private SlidingMenu getSlidMenu() {
        return ((DailyReportActivity) getActivity()).getSlidingMenu();
    }


    /**
     * Sends feedback by mail, attaching the log files if there are any.
     *
     * @param activity
     */
    public void feedBack(Activity activity) {
        // The subject is the feedback title plus " from " and the user name. The body is getInfo's
        // device text followed by the user name, and the user's own email goes in CC.
        Intent data = new Intent(Intent.ACTION_SEND_MULTIPLE);
        String feedBackTitle = activity.getResources().getString(
                R.string.feedBackTitle)
                + "  from  "
                + GlobalApplication.getInstance().getAccountBean()
                .getUser_name();
        String feedBackText = getInfo()
                + GlobalApplication.getInstance().getAccountBean()
                .getUser_name();

        String myCc = GlobalApplication.getInstance().getUserEmail();
        String filePath = SharedPreferencesUtils.getString(activity,
                LOG_FILE_PATH, "");
        File file = new File(filePath);

        // Defaults to an empty array, so the loop adds no attachments when there is no usable log
        // folder.
        File[] files = new File[0];
        if (file.exists() && file.length() > 0 && file.isDirectory()) {
            files = file.listFiles();
        }

        ArrayList<Uri> txtUris = new ArrayList<Uri>();
        // Each file in the folder becomes a file URI attachment. EXTRA_STREAM is set only when
        // there is at least one.
        for (int i = 0; i < files.length; i++) {
            txtUris.add(Uri.fromFile(files[i]));
        }
        data.setType("application/octet-stream");
        data.setData(Uri.parse("mailto:" + activity.getString(R.string.feedBackEmail)));
        data.putExtra(Intent.EXTRA_SUBJECT, feedBackTitle);
        data.putExtra(Intent.EXTRA_TEXT, feedBackText);
        data.putExtra(Intent.EXTRA_CC, new String[]{myCc});
        data.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@support.example"});
        if (txtUris.size() > 0) {
            data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, txtUris);
        }
        // The type is set again as message/rfc822 before the query below, so the activity lookup
        // and launch use that type.
        data.setType("message/rfc822");
        Intent.createChooser(data, "Select an email client from...");
        // Starts the intent only if at least one activity can handle it. Otherwise a toast says no
        // mail app is available.
        List<ResolveInfo> appList = activity.getPackageManager().queryIntentActivities(data, 0);
        if (appList != null && !appList.isEmpty()) {
            activity.startActivity(data);
        } else {
            ToastShowHelper.showToast(getResources().getString(R.string.no_app_for_mail), false, false);
        }
    }

    /**
     * Builds the mail body: the feedback text, device model, SDK level, Android release and app
     * version, ending with the thank-you text. It also logs the result under "TAG".
     */
    private String getInfo() {
        String InfoString = getActivity().getString(R.string.feedBackText) +

                "\nDevice Model:" + android.os.Build.MODEL + "\nAndroid SDK:"
                + Build.VERSION.SDK + "\nAndroid Version:"
                + Build.VERSION.RELEASE
                + "\nApp Version:"
                + Utility.getCurrentAppVersionName() + getActivity().getString(R.string.ThankYou);
        Log.d("TAG", InfoString);
        return InfoString;

    }
    private void goToSettingActivity() {
        Intent intent = new Intent(getActivity(), SettingActivityLG.class);
        // Request code SETTING_REQUEST_CODE is matched in onActivityResult so the relationship
        // label is refreshed after Settings closes.
        startActivityForResult(intent,RequestOrResultCodeConstant.SETTING_REQUEST_CODE);
    }

    /**
     * Reached either straight from the scan entry or after the camera grant in
     * onRequestPermissionsResult.
     */
    private void startQRCode(){
        Intent intent = new Intent(getActivity(), CheckInScanQRCodeActivity.class);
        // Code QR_REQUEST_CODE is not handled in onActivityResult, so the scanner's result is
        // ignored here.
        startActivityForResult(intent,RequestOrResultCodeConstant.QR_REQUEST_CODE);
    }

    private void openHealthFromRecords(){
        Intent intent = new Intent(getActivity(), CheckInRecordActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the in-kind home for the currently selected child, passed as "selectChildId". The
     * NEW_TASK flag is set on the intent.
     */
    private void enterInKind(){
        Intent intent = new Intent(getActivity(), InKindHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selectChildId", UserDataSPHelper.getCurrentChildren());
        startActivity(intent);
    }
    private void enterEditUserInfo(){
        Intent intent = new Intent(getActivity(), EditUserInfoActivity.class);
        // Code REQUSETCODE_EDITPROFILE makes onActivityResult refresh the name, the relationship
        // and, when the result says so, the avatar.
        startActivityForResult(intent,RequestOrResultCodeConstant.REQUSETCODE_EDITPROFILE);
    }

    /**
     * resultCode is not checked, so the labels are refreshed whether the user saved or backed out.
     * For example, returning from Settings with a cancel still re-reads the relationship.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestOrResultCodeConstant.SETTING_REQUEST_CODE){
            tvLeftParentRelationship.setText(getRelationship());
        }else if (requestCode == RequestOrResultCodeConstant.REQUSETCODE_EDITPROFILE){
            tvLeftParentRelationship.setText(getRelationship());
            // The name is set from getDisplay_name here, as in onViewCreated.
            // After an edit the label shows the same field.
            tvLeftParentName.setText(GlobalApplication.getInstance().getAccountBean().getDisplay_name());
            // The avatar is reloaded only when the editor returns "isEditedAvatar" set to true. A
            // null intent keeps the current image.
            if (data != null && data.getBooleanExtra("isEditedAvatar",false)){
                String avatarUrl = GlobalApplication.getInstance().getAccountBean().getAvatar_url();
                ImageLoaderUtil.getImageLoader().displayImage(avatarUrl + "", imvAvatar, ImageLoaderUtil.createAvatarDisplayImageOptions());
            }
        }
    }

    /**
     * Code 7 matches the scan permission request. The code re-checks the actual permission state
     * instead of reading grantResults. If anything is still missing, nothing happens and the
     * scanner stays closed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 7){
            if (PermissionUtils.checkCameraPermissionOnly(getActivity()).size() == 0){
                startQRCode();
            }
        }
    }

    /**
     * The dialog is dismissed and cleared so it is not left showing after the fragment is gone.
     * The receiver is unregistered from the same activity that registered it in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customProgressDialog != null){
            ProgressDialogUtil.dismissDialog(customProgressDialog);
            customProgressDialog = null;
        }
        getActivity().unregisterReceiver(myBroadcastReceiver);
    }

    /**
     * Prefers the relationship stored for the current child in GlobalApplication's map. It falls
     * back to UserDataSPHelper.getChildrenRelation when that entry is null or empty. For example,
     * a map of {c1: "Mother"} with current child c2 returns the fallback value.
     */
    private String getRelationship(){
        return !TextUtils.isEmpty(GlobalApplication.getInstance().getRelationshipMap().get(UserDataSPHelper.getCurrentChildren())) ? GlobalApplication.getInstance().getRelationshipMap().get(UserDataSPHelper.getCurrentChildren()) : UserDataSPHelper.getChildrenRelation();
    }

    /**
     * Loads the in-kind red point state and updates the in-kind menu entry.
     */
    private void getInKindRedPoint() {
        // Asks the server about in-kind state for today's local date, formatted yyyy-MM-dd.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ProgressDialogUtil.showLoading(customProgressDialog);
        }
        final MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> messageTypeCall = messageApi.getMessageTypes(UrlUtil.getInKindRedPoint(DateAndTimeUtility.getLocalDate("yyyy-MM-dd"), true));

        RetrofitBase.AddToEnqueue(getActivity(), messageTypeCall, new NetRequestListenerLgt() {
            @Override
            public void onRequestSuc(int code, Response response) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ProgressDialogUtil.dismissDialog(customProgressDialog);
                }
                // A parse failure is caught and printed, leaving both views and both preferences
                // as they were.
                try {
                    InKindRedPointBean inKindRedPointBean = GsonParseUtil.parseBeanFromJson(response.body().toString(), InKindRedPointBean.class);
                    // The red point preference and dot are set together. A null bean counts as "no
                    // point", so the dot is hidden and the flag is saved as false.
                    if (inKindRedPointBean != null && inKindRedPointBean.isHasPoint()) {
                        SharedPreferencesUtils.putBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", true);
                        ivInKindRedPoint.setVisibility(View.VISIBLE);
                    } else {
                        ivInKindRedPoint.setVisibility(View.GONE);
                        SharedPreferencesUtils.putBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", false);
                    }
                    // "isInKindOpened" is written only for a non-null bean. The visibility below
                    // reads the preference back, so a null bean keeps the entry's previous state.
                    if (inKindRedPointBean != null){
                        SharedPreferencesUtils.putBoolean(GlobalApplication.getInstance().getApplicationContext(), "isInKindOpened",inKindRedPointBean.isInkindDisplayStatus());
                    }
                    if (SharedPreferencesUtils.getBoolean(GlobalApplication.getInstance().getApplicationContext(), "isInKindOpened", false)){
                        rlLeftmenuInKind.setVisibility(View.VISIBLE);
                    }else{
                        rlLeftmenuInKind.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFail(int statusCode, String responseString) {
                // On failure the red point flag is cleared but the dot is left as shown. The
                // stored flag and the view differ until the next refresh or broadcast.
                SharedPreferencesUtils.putBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", false);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ProgressDialogUtil.dismissDialog(customProgressDialog);
                }
            }
        });
    }
    /**
     * Each action is compared ignoring case, and a null or empty action returns early. Each
     * handler re-reads stored state rather than intent extras, so a sender must update that state
     * before broadcasting. For example, it should set "inKindRedPoint" before sending
     * broadcastInKindRedPoint.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (intent.getAction().equalsIgnoreCase("BroadcastRelationship")) {
                tvLeftParentRelationship.setText(getRelationship());
            }
            // Refreshes both in-kind views from the same two preferences that getInKindRedPoint
            // writes.
            if (intent.getAction().equalsIgnoreCase("broadcastInKindRedPoint")){
                if (SharedPreferencesUtils.getBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", false)){
                    ivInKindRedPoint.setVisibility(View.VISIBLE);
                }else{
                    ivInKindRedPoint.setVisibility(View.GONE);
                }
                if (SharedPreferencesUtils.getBoolean(GlobalApplication.getInstance().getApplicationContext(), "isInKindOpened", false)){
                    rlLeftmenuInKind.setVisibility(View.VISIBLE);
                }else{
                    rlLeftmenuInKind.setVisibility(View.GONE);
                }
            }
            if (intent.getAction().equalsIgnoreCase("checkInOpenBroadcast")) {
                if (GlobalApplication.getInstance().isAgencyOpenHealthCheck()){
                    tvHealthFormRecords.setVisibility(View.VISIBLE);
                }else{
                    tvHealthFormRecords.setVisibility(View.GONE);
                }
            }
            // The tip is shown while GlobalApplication reports that no real avatar photo has been
            // uploaded, and hidden once it has.
            if (intent.getAction().equalsIgnoreCase("checkInUploadReallyAvatarBroadcast")){
                if (!GlobalApplication.getInstance().isUpLoadedReallyAvatar()){
                    noReallyPhotoTip.setVisibility(View.VISIBLE);
                }else {
                    noReallyPhotoTip.setVisibility(View.GONE);
                }
            }
        }
    }
}
