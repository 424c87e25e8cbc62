/*
 * Receives the result the WeChat open SDK delivers after a login or share request and turns a
 * successful login into an app session. onCreate hands the launching intent to the shared API
 * object, which calls back onReq or onResp on this activity. onResp sends the authorization code
 * to the server, then either logs in an already bound account or hands an unbound one to the open
 * LoginActivityPLG for code login. login stores the account, syncs chat groups and the chat app
 * key, then starts the presenter. The progress dialog is tied to a running-request counter in
 * holder, and the report screen opens only when that counter reaches zero.
 */
package cn.alrorex.parent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import cn.alrorex.parent.R;

import com.hyphenate.chat.EMClient;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.WXCallBackRes;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.UserApi;
import com.alrorex.parent.support.communication.presenter.SplashPresenter;
import com.alrorex.parent.support.communication.viewfeture.SplashView;
import com.alrorex.parent.support.enums.Role;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.ui.communication.CommuService;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.AppManager;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.Observable;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, SplashView {
    /**
     * Loading dialog bound to holder in initData, so showing and hiding follow the running-request
     * count.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Counts outstanding work: showProgressDialog adds one, while dissmissProgressDialog and the
     * wrong-role path in login remove one; isAllThreadComplete gates dismissal and navigation.
     */
    private RequestHolder holder = new RequestHolder();
    /**
     * Compared with BaseResp.getType() in onResp to tell a login reply from a share reply.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    /**
     * Result code passed to setResult at the end of login.
     */
    public static final int WEIXIN_LOGIN_SUCCESS = 2001;
    public static final int WINXIN_LOGIN_FAIL = 2002;
    CommuService mCommuService;

    Activity myContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myContext = WXEntryActivity.this;
        // Lets the SDK parse the intent and call back onReq or onResp with this activity as the
        // handler.
        GlobalApplication.getInstance().getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void initRootView() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // mCommuService, presenter and progressDialog are read later by login and the progress
        // callbacks, so they are built here.
        mCommuService = new CommuService();
        presenter = new SplashPresenter(this);
        progressDialog = new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder, progressDialog);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged; the openId is printed privately, depending on whether
        // the APK is a debug build.
        LogUtils.printPrivate(baseReq.openId, PropertyUtil.isApkInDebug(WXEntryActivity.this));
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Branches on the SDK error code; codes other than denied, cancel and OK fall to the
        // default case, which finishes the activity.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                // A cancelled share closes quietly, while a cancelled or denied login shows the
                // login-error toast first.
                if (RETURN_MSG_TYPE_SHARE == baseResp.getType()) {
                    finish();
                } else {
                    ToastShowHelper.showToast(getResources().getString(R.string.login_error_), false, false);
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:

                        // The cast holds because the type is RETURN_MSG_TYPE_LOGIN, the reply to a
                        // SendAuth request; code is the one-time authorization code passed to the
                        // server callback.
                        String code = ((SendAuth.Resp) baseResp).code;
                        Observable<WXCallBackRes> backObservable = HttpFactory.getInstance().initHttp(UserApi.class).callBack(code);
                        // RxSchedulers.compose() applies the threading, and BaseObserver splits
                        // the outcome into onHandleSuccess and onHandleError.
                        backObservable.compose(RxSchedulers.compose())
                                .subscribe(
                                        new BaseObserver<WXCallBackRes>() {
                                            @Override
                                            protected void onHandleSuccess(WXCallBackRes callBack) {

                                                LogUtils.print(callBack.toString());
                                                // isBind tells whether the social account is already
                                                // linked to an app user.
                                                boolean registered = callBack.isBind();
                                                if (registered) {
                                                    // Bound accounts log in directly, and the login
                                                    // screen underneath is closed.
                                                    login(callBack);
                                                    AppManager.getAppManager().finishActivity(LoginActivityPLG.class);
                                                } else {
                                                    // Unbound accounts continue on the open
                                                    // LoginActivityPLG with the union id and nickname;
                                                    // this requires that activity to still be held by
                                                    // AppManager.
                                                    LoginActivityPLG loginActivityPLG = (LoginActivityPLG) AppManager.getAppManager().getActivity(LoginActivityPLG.class);
                                                    loginActivityPLG.startCodeLoginAct(callBack.getSocialUserInfo().getUnionId(), callBack.getSocialUserInfo().getNickName());
                                                }
                                                // Runs on both branches; on the bound path login has
                                                // already called finish itself.
                                                finish();
                                            }

                                            @Override
                                            protected void onHandleError(String msg) {
                                                // Shows the server's message and sends the user back
                                                // to the login screen.
                                                ToastUtils.showToast(WXEntryActivity.this, msg);
                                                Intent intent = new Intent(WXEntryActivity.this, LoginActivityPLG.class);
                                                startActivity(intent);
                                                AppManager.getAppManager().finishActivity(LoginActivityPLG.class);
                                                finish();

                                            }
                                        }
                                );
                        break;
                    case RETURN_MSG_TYPE_SHARE: //分享
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Converts the server's login response into an AccountBean by serialising it to JSON and
     * parsing it back, then refuses non-parent roles before saving the account and starting chat
     * setup; any exception is printed and the activity sets the fail result and finishes.
     */
    private void login(WXCallBackRes callBack) {


        try {
            GsonParseUtil.getGson().toJson(callBack);
            // strbak is the login response as JSON; it is both parsed into the AccountBean and
            // stored raw under oauth_respose.
            String strbak = GsonParseUtil.getGson().toJson(callBack.getLoginResponse());

            final AccountBean accountBean = GsonParseUtil.parseBeanFromJson(strbak, AccountBean.class);

            // Any role other than Role.parent is refused.
            if (Role.parent.equals(accountBean.getRole()) == false) {
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
                // Releases one count on this error path so the dialog can be dismissed when
                // nothing else is pending.
                holder.reduceThreadCount();//异常情况
                if (holder.isAllThreadComplete()) {
                    if (this != null && !isFinishing()) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }
                }

                Intent intent = new Intent(this, LoginActivityPLG.class);
                startActivity(intent);

                finish();
                // Returning here skips persistence, chat setup and setResult.
                return;
            }
            // The account is stored locally before GlobalApplication reloads its account bean.
            accountBean.saveToLocal();
            SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", strbak);
            // The phone number is what gets stored through saveCurrentEmail.
            UserDataSPHelper.saveCurrentEmail(accountBean.getPhoneNumber());

            GlobalApplication.getInstance().reloadAccountBean();

            // Group sync runs without being awaited; both callbacks only log, so login carries on
            // regardless of the outcome.
            mCommuService.getGroupForNet(accountBean.getUser_id(), new CommuService.GroupListener() {
                @Override
                public void onSuccess() {
                    LogUtils.print("从服务器获取聊天群组成功");
                }

                @Override
                public void onFail() {
                    LogUtils.print("从服务器获取聊天群组失败");
                }
            });

            String oldHyphnateAppKey = SharedPreferencesUtils.getString(this, "hyphnateAppKey", "");
            String newHyphnateAppKey = accountBean.getCommKey();

            LogUtils.printPrivate("本地存储环信APPKey：" + oldHyphnateAppKey + "网络获取环信APPKey：" + newHyphnateAppKey, PropertyUtil.isApkInDebug(this));

            // The chat client's app key is switched and saved only when the server sends a
            // non-empty key that differs from the stored one; for example, stored "" and received
            // "k2" switches to k2, while an empty received key keeps the old one.
            if (TextUtils.isEmpty(newHyphnateAppKey) || oldHyphnateAppKey.equals(newHyphnateAppKey)) {

            } else {
                EMClient.getInstance().changeAppkey(newHyphnateAppKey);
                SharedPreferencesUtils.putString(WXEntryActivity.this, "hyphnateAppKey", newHyphnateAppKey);
            }

            {

                // With chat credentials the presenter signs in using username and password; a null
                // field becomes the text "null" through the + "" concatenation. Without
                // credentials, any chat session is logged out and navToHome runs at once.
                if (accountBean.getCommInfo() != null) {
                    presenter.start(accountBean.getCommInfo().getUsername() + "", accountBean.getCommInfo().getPassword() + "");
                } else {
                    EMClient.getInstance().logout(true);
                    navToHome();
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
            setResult(WINXIN_LOGIN_FAIL);
            finish();
            return;
        }
        // Reached after success, but not after a caught exception or the wrong-role return.
        setResult(WEIXIN_LOGIN_SUCCESS); //将本页面finish掉
        finish();
    }

    @Override
    public void navToHome() {

        dissmissProgressDialog();
    }

    @Override
    public void showProgressDialog() {
        // Every show adds one count, and each must be matched by a dissmissProgressDialog call for
        // the count to reach zero and navigation to happen.
        holder.plusThreadCount();
        Log.i("TAG", "plus 1 running thread：" + holder.getRunningThreadCount());
        if (WXEntryActivity.this != null && !isFinishing()) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    @Override
    public void dissmissProgressDialog() {
        // When the last counted request completes, the dialog is dismissed, Report2Activity is
        // started and this activity finishes.
        holder.reduceThreadCount();
        if (holder.isAllThreadComplete()) {
            if (WXEntryActivity.this != null && !isFinishing()) {
                ProgressDialogUtil.dismissDialog(progressDialog);
            }
            Intent mIntent = new Intent(this, Report2Activity.class);
            WXEntryActivity.this.startActivity(mIntent);
            finish();
        }
    }

    SplashPresenter presenter;


}
