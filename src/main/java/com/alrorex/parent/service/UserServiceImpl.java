/*
 * Runs account requests for the parent user: PIN check, login, sign-up, verification codes, phone
 * and email checks, adding a child and password change. Most methods build a JSONObject with
 * JsonCreator or a bean, pass it to the matching ReportTask method with the stored context and the
 * caller's handler, and return the RequestHandle. otherLogin starts a WeChat authorization request
 * instead.
 */
package com.alrorex.parent.service;

import android.content.Context;

import com.alrorex.parent.bean.SignUpBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.service.mInterface.UserService;
import com.alrorex.parent.support.helper.JsonCreator;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;

public class UserServiceImpl implements UserService{

    //验证码
    public static final String PHONE_CODE_TYPE_REGISTER = "register";
    /**
     * Together with PHONE_CODE_TYPE_REGISTER, this is one of the two values getCode accepts for
     * its code argument.
     */
    public static final String PHONE_CODE_TYPE_RETRIEVE = "retrieve";


    private Context context;
    private RequestHolder holder =  new RequestHolder();

    public UserServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void checkPinCode(String pinCode, TextHttpResponseHandler responseHandler) {
        // This is the only request method that returns nothing, so the caller gets no handle for
        // it.
        ReportTask.checkPinCode(context,pinCode,responseHandler);
    }

    @Override
    public RequestHandle login(String userName, String password, TextHttpResponseHandler responseHandler) {
        JSONObject jsonObject = JsonCreator.createSigninRequestJson(userName, password);
        return ReportTask.signIn(context,jsonObject,responseHandler);
    }


    @Override
    public  RequestHandle signUp(SignUpBean signUpBean, TextHttpResponseHandler responseHandler){
        JSONObject jsonObject = signUpBean.createParentPostJson();
        return ReportTask.signUp(context,jsonObject,responseHandler);
    }

    @Override
    public RequestHandle getCode(String phone,String code,TextHttpResponseHandler responseHandler){
        // The JSON holds only the phone number, and the phone is also passed on separately.
        JSONObject jSONObject = JsonCreator.createGetRegisterJson(phone);
        RequestHandle requestHandle = null;
        // A code other than the two constants sends nothing and returns null. A null code throws
        // NullPointerException, since a switch on a String dereferences it.
        switch (code)
        {
            case PHONE_CODE_TYPE_REGISTER:
                requestHandle = ReportTask.getRegisterCode(context,phone,jSONObject,responseHandler);
                break;
            case PHONE_CODE_TYPE_RETRIEVE:
                requestHandle = ReportTask.getRetrieveCode(context,phone,jSONObject,responseHandler);
                break;
            default:
                break;
        }
        return requestHandle;
    }

    @Override
    public RequestHandle checkPhoneCode(String phoneNumber,String captcha,String pwd,TextHttpResponseHandler responseHandler){
        JSONObject jsonObject = JsonCreator.createCheckCaptchaJson(phoneNumber,captcha,pwd);
        return ReportTask.changePhoneCode(context,jsonObject,responseHandler);
    }

    @Override
    public RequestHandle checkEmail(String email,TextHttpResponseHandler responseHandler){
        JSONObject jsonObject = JsonCreator.createCheckEmailJson(email);
        return ReportTask.changeEmail(context,jsonObject,responseHandler);
    }

    @Override
    public void otherLogin() {
        // When WeChat is not installed, only a toast is shown and no request is sent.
        if (!GlobalApplication.getInstance().getWxApi().isWXAppInstalled()) {
            ToastShowHelper.showToast("您还未安装微信客户端", false, false);
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // The scope requests user info, and state is a fixed string sent with the request.
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            GlobalApplication.getInstance().getWxApi().sendReq(req);
        }
    }

    @Override
    public RequestHandle addChild(String parentId, String childid, String relationShip, TextHttpResponseHandler textHttpResponseHandler) {
        // The JSON body is empty. The parent id, child id and relationship go to
        // ReportTask.addChildNew as separate arguments.
        JSONObject jsonObject = new JSONObject();
        return ReportTask.addChildNew(context, parentId, childid, relationShip, jsonObject, textHttpResponseHandler);
    }

    @Override
    public RequestHandle changePwdForPhone(String token, String password, String phoneNumber, TextHttpResponseHandler responseHandler) {
        // The token, new password and phone number all go into the request JSON.
        JSONObject jsonObject = JsonCreator.createChangePwdForPhoneJson(token,password,phoneNumber);
        return ReportTask.changePwdForPhone(context,jsonObject,responseHandler);
    }

}
