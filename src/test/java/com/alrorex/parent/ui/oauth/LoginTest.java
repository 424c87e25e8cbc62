package com.alrorex.parent.ui.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.ui.communication.CommuService;
import com.alrorex.parent.ui.inviteparent.CodeLoginActivity;
import com.alrorex.parent.ui.inviteparent.SetPasswordAct;
import com.alrorex.parent.ui.inviteparent.SureChindAct;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.publicmodel.utils.AppManager;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import backend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import cn.alrorex.parent.wxapi.WXEntryActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** CN sign-in with phone (or user name) and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
    }

    @Test
    public void passwordLoginLandsOnHome() {
        Activity home = signIn("13800000001", "Parent#2024");
        assertEquals(Report2Activity.class, home.getClass());
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("alrorex_2.5plus", Context.MODE_PRIVATE).getString("oauth_respose", null);
        assertTrue(stored, stored.contains("\"user_id\":\"u1\""));
        assertEquals("u1", GlobalApplication.getInstance().getAccountBean().getUser_id());
        assertTrue(SharedPreferencesUtils.getStringSet(home, CommuService.CHAT_GROUPS).contains("chat-ch1"));
    }

    /** An unknown phone signs in by SMS code, confirms its children and registers with a password. */
    @Test
    public void smsLoginRegistersANewParent() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginActivityPLG.class).setup().get();
        click(screen, R.id.tv_code_login);
        ((EditText) screen.findViewById(R.id.et_code_phone)).setText("13900000002");
        click(screen, R.id.tv_second);
        AppHost.follow(screen, 500);
        ((EditText) screen.findViewById(R.id.et_code)).setText(backend.lastSmsCode("13900000002"));
        click(screen, R.id.btn_code_login);
        Activity sure = AppHost.follow(screen, 2000);
        assertEquals(SureChindAct.class, sure.getClass());
        assertTrue(AppHost.texts(sure).contains("Max Novak"));
        click(sure, R.id.rl_select_relationship);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        click(sure, R.id.btn_sure_child);
        Activity password = AppHost.follow(sure, 1000);
        assertEquals(SetPasswordAct.class, password.getClass());
        ((EditText) password.findViewById(R.id.et_set_password1)).setText("Welcome2024");
        ((EditText) password.findViewById(R.id.et_set_password2)).setText("Welcome2024");
        click(password, R.id.btn_set_password);
        assertEquals(Report2Activity.class, AppHost.follow(password, 3000).getClass());
        assertEquals("13900000002", GlobalApplication.getInstance().getAccountBean().getPhoneNumber());
    }

    /**
     * The WeChat sign-in request goes to the WeChat SDK; an unknown WeChat user is asked for a phone and
     * code (which binds it), and the next WeChat sign-in of that user lands on home.
     */
    @Test
    public void weChatLoginBindsThenSignsIn() throws Exception {
        List<BaseReq> sent = weChat();
        Activity login = Robolectric.buildActivity(LoginActivityPLG.class).setup().get();
        click(login, R.id.lay_other_login);
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(0)).scope);

        Activity code = AppHost.follow(weChatAnswers(), 2000);
        assertEquals(CodeLoginActivity.class, code.getClass());
        ((EditText) code.findViewById(R.id.et_code_phone)).setText("13800000001");
        click(code, R.id.tv_second);
        AppHost.follow(code, 500);
        ((EditText) code.findViewById(R.id.et_code)).setText(backend.lastSmsCode("13800000001"));
        click(code, R.id.btn_code_login);
        AppHost.follow(code, 1500);
        assertEquals(CodeLoginActivity.LOGIN_SUCCESS_CODE, shadowOf(code).getResultCode());

        assertEquals(Report2Activity.class, AppHost.follow(weChatAnswers(), 2000).getClass());
        assertEquals("u1", GlobalApplication.getInstance().getAccountBean().getUser_id());
    }

    /** An unknown WeChat user gives a new phone, registers with its children, and is linked: the next WeChat sign-in lands on home. */
    @Test
    public void weChatLoginRegistersANewParent() throws Exception {
        weChat();
        click(Robolectric.buildActivity(LoginActivityPLG.class).setup().get(), R.id.lay_other_login);
        Activity code = AppHost.follow(weChatAnswers("wx-union-new"), 2000);
        assertEquals(CodeLoginActivity.class, code.getClass());
        ((EditText) code.findViewById(R.id.et_code_phone)).setText("13900000002");
        click(code, R.id.tv_second);
        AppHost.follow(code, 500);
        ((EditText) code.findViewById(R.id.et_code)).setText(backend.lastSmsCode("13900000002"));
        click(code, R.id.btn_code_login);
        Activity sure = AppHost.follow(code, 2000);
        assertEquals(SureChindAct.class, sure.getClass());
        click(sure, R.id.rl_select_relationship);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        click(sure, R.id.btn_sure_child);
        Activity password = AppHost.follow(sure, 1000);
        ((EditText) password.findViewById(R.id.et_set_password1)).setText("Welcome2024");
        ((EditText) password.findViewById(R.id.et_set_password2)).setText("Welcome2024");
        click(password, R.id.btn_set_password);
        AppHost.follow(password, 3000);

        assertEquals(Report2Activity.class, AppHost.follow(weChatAnswers("wx-union-new"), 2000).getClass());
        assertEquals("13900000002", GlobalApplication.getInstance().getAccountBean().getPhoneNumber());
    }

    /** WeChat answers the sign-in request with a failure other than a cancel or a denial; its blank screen closes. */
    @Test
    public void weChatSendFailureClosesItsScreen() throws Exception {
        weChat();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).setup().get();
        assertTrue(entry.isFinishing());
    }

    /** Stands in for the WeChat app behind the SDK: installed, keeps what the app sends, answers auth requests with the intent's result. */
    public static List<BaseReq> weChat() throws Exception {
        final List<BaseReq> sent = new ArrayList<>();
        Field api = GlobalApplication.class.getDeclaredField("wxApi");
        api.setAccessible(true);
        api.set(GlobalApplication.getInstance(), Proxy.newProxyInstance(LoginTest.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    if (method.getName().equals("handleIntent")) ((IWXAPIEventHandler) args[1]).onResp(new SendAuth.Resp(((Intent) args[0]).getExtras()));
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        return sent;
    }

    /** WXEntryActivity as WeChat starts it after the user agreed: with an auth code (the stand-in reads it as the union id). */
    private static Activity weChatAnswers() {
        return weChatAnswers("wx-union-anna");
    }

    private static Activity weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).setup().get();
    }

    /** 400 answers show the server's message, whichever transport the screen uses. */
    @Test
    public void refusedSignInsShowTheServersMessage() {
        Activity screen = signIn("13800000001", "wrong-password");
        assertEquals(LoginActivityPLG.class, screen.getClass());
        assertEquals("Invalid credentials", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content_tv)).getText());

        click(screen, R.id.tv_code_login);
        ((EditText) screen.findViewById(R.id.et_code_phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.et_code)).setText("000000");
        click(screen, R.id.btn_code_login);
        assertEquals(LoginActivityPLG.class, AppHost.follow(screen, 1000).getClass());
        assertEquals("Captcha invalid", ShadowToast.getTextOfLatestToast());

        Activity pin = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
        ((EditText) pin.findViewById(R.id.pincode_input)).setText("NOSUCHCODE");
        click(pin, R.id.btn_next);
        assertEquals(PinCodeActivity.class, AppHost.follow(pin, 1000).getClass());
        assertEquals("Invitation code invalid", ShadowToast.getTextOfLatestToast());
    }

    /** A sign-in screen turned and then left is gone from the app's screen stack, on either base screen. */
    @Test
    public void turnedAndClosedSignInScreenLeavesNoDeadCopy() {
        for (Class<? extends Activity> type : List.of(LoginActivityPLG.class, LoginActivityLG.class)) {
            ActivityController<? extends Activity> login = Robolectric.buildActivity(type).setup();
            Activity turned = login.get();
            login.recreate();
            login.get().finish();
            login.pause().stop().destroy();
            assertNotSame(type.getSimpleName(), turned, AppManager.getAppManager().getActivity(type));
        }
    }

    /** Signs in on the CN login screen; returns the screen in front afterwards. */
    public static Activity signIn(String name, String password) {
        Activity screen = Robolectric.buildActivity(LoginActivityPLG.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_username)).setText(name);
        ((EditText) screen.findViewById(R.id.edit_pwd)).setText(password);
        click(screen, R.id.btn_login);
        return AppHost.follow(screen, 3000);
    }

    /** Clicks as a user would: one tap, then the looper runs (ButterKnife drops a click until the last one is done). */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
