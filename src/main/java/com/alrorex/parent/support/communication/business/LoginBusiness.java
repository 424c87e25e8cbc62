/*
 * Provides a static chat login. With a null username nothing happens and the callback is never
 * called. On the CN build it logs in through the Hyphenate client; otherwise it reports success at
 * once.
 */
package com.alrorex.parent.support.communication.business;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.support.utility.PropertyUtil;

public class LoginBusiness {
    private static final String TAG = "LoginBusiness";

    public static void loginIm(String username, String password, final EMCallBack callBack) {
        if (username != null) {
            Log.d("TAG", "USERID:" + username);
            if (PropertyUtil.isCn()) {
                EMClient.getInstance().login(username, password, callBack);
            } else {// 海外版不需要登录环信
                callBack.onSuccess();
            }
        }
    }


    /**
     * The private constructor keeps the class static-only.
     */
    private LoginBusiness() {
    }
}
