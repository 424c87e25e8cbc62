/*
 * Shows messages to the user as toasts built on the application context, so no live activity is
 * needed. The String showToast is the one place that inflates the custom layout. The resource-id,
 * JSON-message and server-error variants each turn their input into text and pass it there, and
 * empty text shows nothing. showTextToast instead reuses one plain toast held in a static field.
 */
package com.alrorex.parent.support.helper;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ResponseError;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.helper.appmsgHelper.AppMsgShowManager;
import com.alrorex.parent.support.utility.GsonParseUtil;

import org.json.JSONObject;

public class ToastShowHelper {
    private static Toast mToast = null;
    /**服务端错误时仅提示“网络请求失败”以及"sourceError"时，则是原有错误信息*/

    @Deprecated
    public static void showSourceErrorToast(Activity activity, int statusCode, String responseString) {
        // A status of 0 is read as no server response, so the generic network error is shown
        // instead of parsing the body; any other status shows the parsed error centered and long.
        if (statusCode == 0) {
            AppMsgShowManager.showGetNetError(activity);
        } else {
            showSourceErrorToast( responseString,true,true);
        }
    }
    /**显示toast*/
    public static void showToast(int toastContentResId,Boolean isCenterlayout,Boolean isshowLongTime) {
        try {
            // An unknown resource id throws here; the exception is caught and printed, and no
            // toast appears.
            String toastContent = GlobalApplication.getInstance().getString(toastContentResId);
            showToast(toastContent,isCenterlayout,isshowLongTime);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**解析JSON中的message字段后显示toast*/
    public static void showFailedToast(String string,Boolean isCenterlayout,Boolean isshowLongTime) {
        try {
            JSONObject jsonObject=new JSONObject(string);
            // optString gives an empty string when the field is absent, and showToast then shows
            // nothing; text that is not JSON at all is shown as is.
            string=jsonObject.optString("message");
        }catch (Exception e){
            Log.e("TAG","解析Toast格式出错，错误信息为："+e.getMessage());
        }
            showToast(string,isCenterlayout,isshowLongTime);
    }
    /**显示toast
     * @param toastContent 提示的文本的字符串
     * @param isCenterlayout 文本是否居中
     */
    public static void showToast(String toastContent,Boolean isCenterlayout,Boolean isshowLongTime) {
        if (!TextUtils.isEmpty(toastContent)){
            // A new Toast is made on each call, so rapid calls queue one after another instead of
            // replacing each other.
            Toast toast=new Toast(GlobalApplication.getInstance());
            toast.setDuration(isshowLongTime? Toast.LENGTH_LONG:Toast.LENGTH_SHORT);
            if (isCenterlayout){
                toast.setGravity(Gravity.CENTER,0,0);
            }
            View v = LayoutInflater.from(GlobalApplication.getInstance()).inflate(R.layout.toast_content,
                    null);
            Animation animation= AnimationUtils.loadAnimation(GlobalApplication.getInstance(), R.anim.slide_in_up_toast);
            v.setAnimation(animation);
            TextView textView=(TextView)v.findViewById(R.id.toast_content_tv);
            textView.setText(toastContent);
            toast.setView(v);
            toast.show();
        }

    }

    /**服务端错误时提示*/
    public static void showSourceErrorToast(String responseString,Boolean isCenterlayout,Boolean isshowLongTime) {
        final String originalResponse = responseString;
        try {
            // Removes every backslash, then turns a Message value that held quoted JSON into a
            // nested object: {"Message":"{"a":1}"} becomes {"Message":{"a":1}}.
            responseString = responseString.replace("\\", "").replace("}\"}","}}").replace("{\"Message\":\"","{\"Message\":");
            final ResponseError error = GsonParseUtil.parseBeanFromJson(responseString, ResponseError.class);
            // A missing error message gives null or empty text, which showToast skips silently.
            showToast(error.getError_message(),isCenterlayout,isshowLongTime);
        } catch (Exception e) {
            e.printStackTrace();
            // If the rewritten text fails to parse, it retries with the original response text.
            try {
                final ResponseError error = GsonParseUtil.parseBeanFromJson(originalResponse, ResponseError.class);
                showToast(error.getError_message(),isCenterlayout,isshowLongTime);
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    /**
     * Reuses one static Toast, so repeated calls update the text instead of stacking. The gravity
     * from the first call persists.
     */
    public static void showTextToast(FragmentActivity activity,String msg,boolean showAtCenter) {
        if(mToast == null) {
            mToast = Toast.makeText(GlobalApplication.getInstance(), msg, Toast.LENGTH_SHORT);
            if(showAtCenter) {
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
        }else{
            mToast.setText(msg);
        }
        mToast.show();
    }
}
