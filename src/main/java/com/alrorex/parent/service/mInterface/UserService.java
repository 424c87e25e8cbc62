package com.alrorex.parent.service.mInterface;

import com.alrorex.parent.bean.SignUpBean;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;

/**
 * Account requests of the sign-in, sign-up and password screens; replies arrive on the handler.
 */
public interface UserService {

    void checkPinCode(String pinCode, TextHttpResponseHandler responseHandler);

    RequestHandle login(String userName, String password, TextHttpResponseHandler responseHandler);

    RequestHandle signUp(SignUpBean signUpBean, TextHttpResponseHandler responseHandler);

    RequestHandle getCode(String phone, String code, TextHttpResponseHandler responseHandler);

    RequestHandle checkPhoneCode(String phoneNumber, String captcha, String type, TextHttpResponseHandler responseHandler);

    RequestHandle checkEmail(String email, TextHttpResponseHandler responseHandler);

    void otherLogin();

    RequestHandle addChild(String parentId, String childId, String relationShip, TextHttpResponseHandler responseHandler);

    RequestHandle changePwdForPhone(String token, String password, String phoneNumber, TextHttpResponseHandler responseHandler);
}
