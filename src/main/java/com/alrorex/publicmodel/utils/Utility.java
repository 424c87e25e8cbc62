/*
 * Static helpers for form screens and server replies. They pull an error message out of an error
 * JSON string through ResponseError, check EditText and TextInputLayout input (non-blank, phone,
 * email, matching), hide a layout error once the field holds text, and show the soft keyboard.
 * verifyClickTime keeps a static timestamp so repeated clicks within two seconds can be refused.
 */
package com.alrorex.publicmodel.utils;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alrorex.parent.bean.ResponseError;

public class Utility {
    /**
     * Three rewrites turn an escaped JSON string in Message into a nested object. Traced:
     * {"Message":"{\"a\":1}"} loses its backslashes, becoming {"Message":"{"a":1}"}; then }"}
     * becomes }}; then the opening quote after "Message": is removed, giving {"Message":{"a":1}}.
     * If both parse attempts fail, the result is the empty string.
     */
    public static String getErrorString(String error_string) {
        String str = "";
        try {
            error_string = error_string
                    .replace("\\", "")
                    .replace("}\"}", "}}")
                    .replace("{\"Message\":\"", "{\"Message\":");
            ResponseError error = GsonParseUtil
                    .parseBeanFromJson(error_string,ResponseError.class);
            str = error.getError_message();
        } catch (Exception e) {
            e.printStackTrace();
            // Runs when the rewrite or the parse throws, for example on null input or when the
            // parse returns null and getError_message fails; it parses again, and a second failure
            // leaves str empty.
            try {
                ResponseError error = GsonParseUtil
                        .parseBeanFromJson(error_string,ResponseError.class);
                str = error.getError_message();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return str;
    }

    /**
     * Follows exactly the same steps as getErrorString and gives the same result for the same
     * input.
     */
    public static String getString(String error_string) {
        String str = "";
        try {
            error_string = error_string
                    .replace("\\", "")
                    .replace("}\"}", "}}")
                    .replace("{\"Message\":\"", "{\"Message\":");
            ResponseError error = GsonParseUtil
                    .parseBeanFromJson(error_string,ResponseError.class);
            str = error.getError_message();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ResponseError error = GsonParseUtil
                        .parseBeanFromJson(error_string,ResponseError.class);
                str = error.getError_message();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return str;
    }


    /**
     * description : 检查editText控件不为空
     *
     * @param et 传入的editText控件
     * @return: 不为空为true, 为空为false
     */
    public static boolean checkEdittextIsEmpty(Context context, TextInputLayout et) {
        // Despite the name, returns true only when the layout and its EditText exist and the
        // trimmed text is non-empty, so whitespace-only input counts as empty.
        return et != null && (et.getEditText() != null &&
                !TextUtils.isEmpty(et.getEditText().getText().toString().trim()));
    }
    /**
     * description : 检查editText控件不为空
     *
     * @param et 传入的editText控件
     * @return: 不为空为true, 为空为false
     */
    public static boolean checkEdittextIsEmpty(Context context, EditText et) {
        // Same rule for a plain EditText: null or whitespace-only text gives false.
        return et != null && !TextUtils.isEmpty(et.getText().toString().trim());
    }

    /**
     * description : 检查手机格式正确
     *
     * @param et 传入的editText控件
     * @return: 格式正确为true, 否则为false
     */
    public static boolean checkEdittextIsPhone(Context context, TextInputLayout et) {
        // A null layout or a missing EditText gives false without showing an error; invalid input
        // shows the error on the layout. A valid number does not hide an earlier error here;
        // addEditLinster hides it once the field holds text.
        if (et != null && et.getEditText() != null) {
            if (!AppValidationMgr.isPhone(et.getEditText().getText().toString().trim())){
                et.setErrorEnabled(true);
                et.setError("手机号格式不正确");
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * description : 检查邮箱格式正确
     *
     * @param et 传入的editText控件
     * @return: 格式正确为true, 否则为false
     */
    public static boolean checkEdittextIsEmail(Context context, TextInputLayout et) {
        // Same flow as the phone check, with AppValidationMgr.isEmail deciding validity and an
        // email-format message shown on failure.
        if (et != null && et.getEditText() != null) {
            if (!AppValidationMgr.isEmail(et.getEditText().getText().toString().trim())) {
                et.setErrorEnabled(true);
                et.setError("邮箱格式不正确");
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * description : 检查两个输入框是否相等
     *
     * @param et1 第一个输入框
     * @param et2 第二个输入框，不相同时在此显示错误
     * @return: 两次输入不相同为true, 否则为false
     */
    public static boolean checkEdittextIsEquals(TextInputLayout et1, TextInputLayout et2) {
        // A null layout, EditText or text falls through to false, the same result as matching
        // input; when the inputs differ, the error is shown only on et2.
        if (et1 != null && et2 != null) {
            if (et1.getEditText() != null && et2.getEditText() != null) {
                if (et1.getEditText().getText() != null && et2.getEditText().getText() != null) {
                    // Both inputs are trimmed before comparison. The return value is inverted:
                    // true means the inputs differ.
                    if (!et1.getEditText().getText().toString().trim().equals(et2.getEditText().getText().toString().trim())) {
                        et2.setErrorEnabled(true);
                        et2.setError("两次密码输入不相同");
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }
    /**
     * description : 检查两个输入框是否相等
     *
     * @param et1 第一个输入框
     * @param et2 第二个输入框
     * @return: 相同为true, 否则为false
     */
    public static boolean checkEdittextIsEquals(EditText et1, EditText et2) {
        // A null EditText or text gives false, the same result as differing input.
        if (et1 != null && et2 != null) {
            if (et1.getText() != null && et2.getText() != null) {
                // This overload returns true when equal, the opposite of the TextInputLayout
                // version, and also trims both inputs.
                if (!et1.getText().toString().trim().equals(et2.getText().toString().trim())) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 为edittext添加输入监听
     *
     * @param et  传入的editText控件
     * @param ver 传入的TextInputLayout
     */
    public static void addEditLinster(final EditText et, final TextInputLayout ver) {
        // et must not be null. The watcher only hides the error on ver; it never sets one.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after each edit and looks at the new text, so the error clears once
                // the field holds non-blank text.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ver.setErrorEnabled(false);
                }
            }
        });
    }

    /**
     * description : 展示软键盘
     *
     * @param context 上下文对象
     * @param et      输入框
     */
    public static void showKeyboard(Context context, EditText et) {
        // Gets the input method service from context and asks it to show the keyboard for et,
        // passing no flags.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    /**
     * Time of the last accepted click in milliseconds, shared by all callers; it starts at 0, so
     * the first call is accepted.
     */
    private static long lastClickTime;

    public final static int CLICK_TIME = 2000;

    /**
     * 防止重复点击
     *
     * @return 距上次点击超过 CLICK_TIME 为true
     */
    public static boolean verifyClickTime() {
        // The comparison is strict and refused calls do not update the timestamp. For example, an
        // accepted click at 10000 ms refuses 11500 (1500 elapsed) and 12000 (exactly 2000), but
        // accepts 12001.
        if ((System.currentTimeMillis() - lastClickTime) > CLICK_TIME) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }
}
