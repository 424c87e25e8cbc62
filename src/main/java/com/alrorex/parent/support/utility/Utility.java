/*
 * Static helpers shared across the app's screens. They cover several areas: form checks that mark
 * input fields with an error, mapping and storing language codes, do-not-disturb checks against
 * the current day and time, IM logout followed by a return to a login screen, voice-note playback,
 * and display and log helpers. Most helpers read app-wide state through the GlobalApplication
 * instance and the UserDataSPHelper preferences instead of taking it as arguments. Some of them
 * chain together: setLaunge applies locales through onPostLanguageToNetSuccess, isInQuietHour
 * delegates weekday time matching to isInTimeAera, and a successful onLogoutIM ends in the Context
 * overload of startNewAndFinishOld.
 */
package com.alrorex.parent.support.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ScrollView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.ResponseError;
import com.alrorex.parent.bean.communication.OfficeTime;
import com.alrorex.parent.bean.communication.OfficeTimeDetail;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.communication.hyphnate.MessageNotifier;
import com.alrorex.parent.support.communication.model.DownLoadFileListener;
import com.alrorex.parent.support.communication.model.FileDownModel;
import com.alrorex.parent.support.communication.model_imp.FileDownModelImp;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.anim.AnimPlayer;
import com.alrorex.parent.support.libs.anim.Techniques;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.oauth.LoginActivityLG;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class Utility {
    /**
     * Accepts 8 to 20 characters drawn from letters, digits and the listed symbols. The four
     * lookaheads reject a string made only of digits, only of letters, only of digits and symbols,
     * or only of letters and symbols, so a match needs at least one letter and one digit. For
     * example "abc!1234" matches, while "abcdefg!" and "1234!!!!" do not. The same expression is
     * written out again inside checkPassword.
     */
    public static final String PASS_WORD =
            "^(?![0-9]+$)(?![a-zA-Z]+$)(?![0-9\\#\\@\\!\\~\\$\\%\\^\\&\\*\\(\\)\\{\\}\\'\\\"\\|\\/\\?\\<\\>\\,\\.\\-\\:\\;\\[\\]\\+\\`\\\\]+$)" +
                    "(?![A-Za-z\\#\\@\\!\\~\\$\\%\\^\\&\\*\\(\\)\\{\\}\\'\\\"\\|\\/\\?\\<\\>\\,\\.\\-\\:\\;\\[\\]\\+\\`\\\\]+$)" +
                    "([0-9A-Za-z\\#\\@\\!\\~\\$\\%\\^\\&\\*\\(\\)\\{\\}\\'\\\"\\|\\/\\?\\<\\>\\,\\.\\-\\:\\;\\[\\]\\+\\`\\\\]{8,20})$";
    private static final String TAG = "Utility";
    /**
     * Bound to the main looper, so callbacks from the IM SDK can be posted onto the UI thread
     * before they show toasts or start activities.
     */
    static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 将nap时间转化为message的payload
     *
     * @return
     **/
    public static String calculatePayload(Context context, int fromHour, int fromMins, int toHour, int toMins) {
        // Both ends are formatted for display first. The duration below is computed separately
        // from the raw hour and minute values.
        String fromtime = DateAndTimeUtility.getAmPmTime(fromHour, fromMins);
        String totime = DateAndTimeUtility.getAmPmTime(toHour, toMins);

        String lengthTime = "";
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.HOUR_OF_DAY, fromHour);
        c1.set(Calendar.MINUTE, fromMins);
        // c2 is cloned from c1, so both calendars share today's date and the same seconds and
        // milliseconds. Only the hour and minute differ, which makes the difference a pure
        // clock-time span.
        Calendar c2 = (Calendar) c1.clone();
        c2.set(Calendar.HOUR_OF_DAY, toHour);
        c2.set(Calendar.MINUTE, toMins);
        long durationLong = c2.getTimeInMillis() - c1.getTimeInMillis();

        // A positive span builds the full payload. For 13:00 to 14:30 the span is 5,400,000 ms,
        // which is 90.0 minutes, giving hour 1 and min 30. Equal times use the error payload with
        // only the start time. An end earlier than the start leaves the result as the empty
        // string.
        if (durationLong > 0) {
            double totalMins = (double) durationLong / (1000 * 60);
            int hour = (int) (totalMins / 60);
            int min = (int) (totalMins % 60);
            String duration = FormatUtil.msgChoiceFormat(context.getResources().getString(R.string.format_msgChoice_time), new Integer[]{hour, min});
            lengthTime = FormatUtil.format(context.getResources().getString(R.string.format_nap_payload), new Object[]{fromtime, totime, duration});
        } else if (durationLong == 0) {
            lengthTime = FormatUtil.format(context.getResources().getString(R.string.format_nap_error_payload), new Object[]{fromtime});
        }
        return lengthTime;
    }

    /**
     * Copies into a fresh ArrayList, so the returned list can be resized independently of the
     * array. An empty array yields an empty list.
     */
    public static List<String> changeArayToList(String[] arrays) {
        List<String> list = new ArrayList<String>();
        for (String array : arrays) {
            list.add(array);
        }
        return list;
    }

    // 将列表拼接为可显示的字符串，首个元素首字母大写
    public static String parseToast(final List<String> data) {
        // An empty list returns "". For ["x", "y", "z"] the result starts as "X", is joined with
        // "y" through format_listElemt, then with "z" through format_listElemt_last. Only the
        // first element is capitalized.
        String result = "";
        if (data.size() == 1) {
            String string = data.get(0);
            // Uppercases the first character. An empty first element is left as is.
            result = string.isEmpty() ? string : string.substring(0, 1).toUpperCase(Utility.getLocale())
                    + string.substring(1);
        } else if (data.size() > 1) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    String string = data.get(i);
                    result = string.isEmpty() ? string : string.substring(0, 1).toUpperCase(Utility.getLocale())
                            + string.substring(1);
                } else if (i == size - 1) {

                    // Here the format pattern is passed as a resource id, not as a string resolved
                    // from a Context as in parseListForMultiLanguageStr.
                    result = FormatUtil.format(R.string.format_listElemt_last, new Object[]{result, data.get(i)});

                } else {
                    result = FormatUtil.format(R.string.format_listElemt, new Object[]{result, data.get(i)});
                }
            }
        }
        return result;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static int getCurrentAppVersionCode() {
        // Stays 0 if the package lookup fails.
        int versionCode = 0;
        Context context = GlobalApplication.getInstance();
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getCurrentAppVersionName() {
        Context context = GlobalApplication.getInstance();
        // Stays the empty string if the package lookup fails.
        String versioName = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versioName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versioName;
    }


    /**
     * Reads the language of the application resources' configured locale, not the system default
     * locale.
     */
    public static Boolean isChinese() {
        return getLocale().getLanguage().contains("zh");
    }

    /**
     * @param list 集合
     * @return 格式化后的字符串
     */
    public static String parseListForMultiLanguageStr(Context context, final List<String> list) {
        // Returns null for a null list and "" for an empty one. Otherwise it joins the items in
        // the same way as parseToast, but without changing any case.
        String str = null;
        if (list == null) return str;
        str = "";
        if (list.size() == 1) {
            str = list.get(0);
        } else if (list.size() > 1) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    str = list.get(i);
                } else if (i == size - 1) {
                    str = FormatUtil.format(context.getResources().getString(R.string.format_listElemt_last), new Object[]{str, list.get(i)});
                } else {
                    str = FormatUtil.format(context.getResources().getString(R.string.format_listElemt), new Object[]{str, list.get(i)});
                }
            }
        }
        return str;
    }

    /**
     * 判空
     * 判断是否为空
     *
     * @param s
     * @return
     */
    public static Boolean isEmptyIncNull(String s) {
        // Besides null and "", a value whose trimmed text is the literal word null also counts as
        // empty, for example " null ".
        return TextUtils.isEmpty(s) || s.trim().equals("null");
    }

    /**
     * 根据手机的分辨率  dp 的单位 转成为 px
     *
     * @param dipValue
     * @return
     */
    public static int dip2px(int dipValue) {
        // Uses the application's display density. Adding 0.5 before the int cast rounds to the
        // nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        float reSize = GlobalApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) ((dipValue * reSize) + 0.5);
    }

    public static boolean checkEdittextIsEmpty(Context context, EditText edt) {

        // Returns true when the field has non-blank text, despite the method name. Blank or
        // whitespace-only text sets the required error on the field and plays a shake animation.
        boolean flag = true;

        if (TextUtils.isEmpty(edt.getText().toString().trim())) {
            edt.setError(context.getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(edt);
            flag = false;
        }

        return flag;
    }

    public static boolean checkEdittextIsEmpty(Context context, TextInputLayout edt) {

        // Returns false for a null layout or a layout without an EditText. Error display is
        // enabled before the message is set so the layout shows it.
        boolean flag = false;
        if (edt == null || edt.getEditText() == null) return flag;

        if (TextUtils.isEmpty(edt.getEditText().getText().toString().trim())) {
            edt.setErrorEnabled(true);
            edt.setError(context.getString(R.string.toast_Error_required));
        } else {
            flag = true;
        }

        return flag;
    }

    public static boolean checkEdittextIsLong(Context context, TextInputLayout edt) {

        // Counts characters after trimming, so "  abc  " counts as 3 characters and fails the
        // minimum of 8.
        boolean flag = false;
        if (edt == null || edt.getEditText() == null) return flag;
        String str = edt.getEditText().getText().toString().trim();


        if (str.length() < 8) {
            edt.setErrorEnabled(true);
            edt.setError(context.getString(R.string.toast_Error_pswTooHhot));
        } else {
            flag = true;
        }

        return flag;
    }

    public static boolean checkEdittextIsEquals(TextInputLayout edt1, TextInputLayout edt2, Context context) {

        boolean flag = false;
        // Any missing layout, field or text returns false without marking either field.
        if (null == edt1 || null == edt2 || null == edt1.getEditText() || null == edt2.getEditText() || null == edt1.getEditText().getText() || null == edt2.getEditText().getText()) {
            return flag;
        }

        // The texts are compared untrimmed and case-sensitively. A mismatch marks only the second
        // field.
        String str1 = edt1.getEditText().getText().toString();
        String str2 = edt2.getEditText().getText().toString();

        if (!str1.equals(str2)) {
            edt2.setErrorEnabled(true);
            edt2.setError(context.getString(R.string.toast_Error_pswnotsame));
        } else {
            flag = true;
        }

        return flag;
    }

    public static boolean checkIsPinCode(Context context, EditText edt) {

        boolean flag = false;
        if (edt == null) return flag;
        // Requires one or more ASCII letters or digits only, so empty text fails along with spaces
        // and punctuation.
        String PASSWORD_STR = "^[a-z0-9A-Z]+$";

        Pattern regex = Pattern.compile(PASSWORD_STR.trim());
        Matcher matcher = regex.matcher(edt.getText().toString());


        if (!matcher.matches()) {
            edt.setError(context.getString(R.string.toast_Error_code_error));
            AnimPlayer.with(Techniques.Shake).playOn(edt);
        } else {
            flag = true;
        }

        return flag;
    }

    public static boolean checkIsPinCode(Context context, TextInputLayout edt) {

        boolean flag = false;
        if (edt == null || edt.getEditText() == null) return flag;
        // Same rule as the EditText overload. A failure here sets the error on the layout instead
        // of shaking the field.
        String PASSWORD_STR = "^[a-z0-9A-Z]+$";

        Pattern regex = Pattern.compile(PASSWORD_STR.trim());
        Matcher matcher = regex.matcher(edt.getEditText().getText().toString());


        if (!matcher.matches()) {
            edt.setErrorEnabled(true);
            edt.setError(context.getString(R.string.toast_Error_code_error));
        } else {
            flag = true;
        }

        return flag;
    }

    //  邮箱格式
    public static Boolean iSEmailFormat(String text) {
//		正则表达式规则
        String EMAIL_STR = "^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+$";

        Pattern regex = Pattern.compile(EMAIL_STR.trim());
        Matcher matcher = regex.matcher(text);

        return matcher.matches();
    }

    //  密码
    public static Boolean isPwdFormat(String text) {
//		正则表达式规则
        String EMAIL_STR = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";

        // Allows 8 to 20 letters and digits only, and rejects all-digit or all-letter strings. For
        // example "abc12345" passes and "12345678" fails.
        Pattern regex = Pattern.compile(EMAIL_STR.trim());
        Matcher matcher = regex.matcher(text);

        return matcher.matches();
    }

    /**
     * 获取本地时区信息
     *
     * @return
     */
    public static String getLocalTZ() {
        String tz = "";
        // The "Z" pattern produces an RFC 822 offset such as +0800 for the device's current
        // default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        Calendar cal = Calendar.getInstance();
        tz = sdf.format(cal.getTime());
        return formatTZFromLocale(tz);
    }

    /**
     * Rewrites an offset such as "+0800" into "GMT+08:00", or "-0530" into "GMT-05:30". Input
     * without that pattern, and null, are returned unchanged.
     */
    private static String formatTZFromLocale(String tzSrc) {
        if ( null != tzSrc) {
            String pattern = "([+-])(\\d{2})(\\d{2})";
            Pattern pa = Pattern.compile(pattern);
            Matcher m = pa.matcher(tzSrc);
            if (m.find()) {
                tzSrc = "GMT" + m.group(1) + m.group(2) + ":" + m.group(3);
            }
        }
        return tzSrc;
    }


    /**
     * 删除旧的activity，并开启一个新的activity
     *
     * @param oldActivity 需要删除的旧的activity
     * @param newclass    需要添加的新的activity
     */
    public static void startNewAndFinishOld(Activity oldActivity, Class newclass) {
        // The flags clear the existing task so the new activity becomes its only root. The old
        // activity is then finished explicitly.
        Intent intent = new Intent(oldActivity, newclass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        oldActivity.startActivity(intent);
        oldActivity.finish();
    }

    //    登出IM
    public static void onLogoutIM() {
        // The SDK reports the result through callbacks. Each outcome is posted to mHandler because
        // the follow-up work shows a toast or starts an activity. Progress updates are ignored.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onLogoutIMSuccess();
                    }
                });
            }

            @Override
            public void onError(int i, final String s) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastShowHelper.showToast(s, true, true);
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Deletes the stored auth response and the push-token upload flag before reloading the
     * account, so the reload sees the logged-out state. It then cancels the shown notifications
     * and opens the login screen chosen by PropertyUtil.isCn() in a cleared task.
     */
    private static void onLogoutIMSuccess() {
        SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "oauth_respose");
        SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "fcmDeviceTokenUploadSuccess");
        GlobalApplication.getInstance().reloadAccountBean();
        MessageNotifier.ccancelAllNotification(GlobalApplication.getInstance().getApplicationContext());
        startNewAndFinishOld(GlobalApplication.getInstance().getApplicationContext(), PropertyUtil.isCn() ? LoginActivityPLG.class : LoginActivityLG.class);
    }

    /**
     * 清空任务栈，并开启一个新的activity
     *
     * @param oldActivity 用于启动的context
     * @param newclass    需要添加的新的activity
     */
    public static void startNewAndFinishOld(Context oldActivity, Class newclass) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. Nothing
        // is finished here because CLEAR_TASK removes the old activities, and the otherLogin extra
        // tells the target how it was opened.
        Intent intent = new Intent(oldActivity, newclass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("otherLogin", true);
        oldActivity.startActivity(intent);
    }

    /*
	 *  在editTextView中添加scrollview的自动滑动事件
	 */
    public static void setEditTextScrollMoveListener(EditText editText, final ScrollView scrollView) {
        // Scrolls the ScrollView to the bottom 500 ms after the field gains focus. The click
        // listener repeats this, because tapping a field that already has focus does not fire a
        // focus change.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // new Handler() binds to the calling thread's looper, which is the UI thread
                    // for view listeners.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 500);
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 500);
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public static void hideIm(Context context, View view) {
        // Uses the application-wide input method service and the window token of the given view.
        InputMethodManager imm = (InputMethodManager) GlobalApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * unicode转码
     *
     * @param srcStr 需要转码的字符串
     * @return 转码后的字符
     */
    public static String nativeToUnicode(String srcStr) {

        // Replaces commas with &#44; and colons with &#58;. For example "a,b:c" becomes
        // "a&#44;b&#58;c". unicodeToNative reverses this.
        return srcStr.replace(",", "&#44;").replace(":", "&#58;");
    }

    /**
     * unicode解码
     * 对数据中的编码进行解码,例如:&#44;转换为对应的字符,
     *
     * @param srcStr 需要解码的字符串
     * @return 返回解码后的字符串
     */
    public static String unicodeToNative(String srcStr) {
        // Null or empty input returns "", not null.
        return TextUtils.isEmpty(srcStr)?"":srcStr.replace("&#44;", ",").replace("&#58;", ":");
    }

    /**
     * 判断当前时间是否在勿扰时间段之内
     *
     * @param officeTime 勿扰设置的时间模型
     * @return 如果在勿扰时间段之内, 返回true, 否则是false
     */
    public static boolean isInQuietHour(OfficeTime officeTime) {
        // Saturday and Sunday return true whenever the weekend-quiet flag is set, at any time of
        // day. Monday to Friday need the workday-quiet flag and a quiet period containing the
        // current hour and minute.
        boolean result = false;
        if (officeTime == null) return result;
        GregorianCalendar g = new GregorianCalendar();
        int dayOfWeek = g.get(Calendar.DAY_OF_WEEK);

        switch (dayOfWeek) {
            case Calendar.SUNDAY:

                if (officeTime.getWeekSchedule().isWeekendQuiet()) {
                    result = true;
                }
                break;
            case Calendar.SATURDAY:
                if (officeTime.getWeekSchedule().isWeekendQuiet()) {
                    result = true;
                }
                break;
            case Calendar.MONDAY:
                if (officeTime.getWeekSchedule().isWorkdayQuiet()) {

                    int hour = g.get(Calendar.HOUR_OF_DAY);
                    int minute = g.get(Calendar.MINUTE);


                    List<OfficeTimeDetail> list = officeTime.getQuietTimeEntities();

                    try {
                        // A period string that cannot be parsed is only logged, and the result
                        // stays false.
                        if (isInTimeAera(hour, minute, list) != null) {
                            result = true;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case Calendar.TUESDAY:

                if (officeTime.getWeekSchedule().isWorkdayQuiet()) {

                    int hour = g.get(Calendar.HOUR_OF_DAY);
                    int minute = g.get(Calendar.MINUTE);

                    List<OfficeTimeDetail> list = officeTime.getQuietTimeEntities();

                    try {
                        if (isInTimeAera(hour, minute, list) != null) {
                            result = true;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case Calendar.WEDNESDAY:

                if (officeTime.getWeekSchedule().isWorkdayQuiet()) {
                    int hour = g.get(Calendar.HOUR_OF_DAY);
                    int minute = g.get(Calendar.MINUTE);

                    List<OfficeTimeDetail> list = officeTime.getQuietTimeEntities();

                    try {
                        if (isInTimeAera(hour, minute, list) != null) {
                            result = true;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case Calendar.THURSDAY:

                if (officeTime.getWeekSchedule().isWorkdayQuiet()) {
                    int hour = g.get(Calendar.HOUR_OF_DAY);
                    int minute = g.get(Calendar.MINUTE);
                    List<OfficeTimeDetail> list = officeTime.getQuietTimeEntities();

                    try {
                        if (isInTimeAera(hour, minute, list) != null) {
                            result = true;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case Calendar.FRIDAY:

                if (officeTime.getWeekSchedule().isWorkdayQuiet()) {
                    int hour = g.get(Calendar.HOUR_OF_DAY);
                    int minute = g.get(Calendar.MINUTE);
                    List<OfficeTimeDetail> list = officeTime.getQuietTimeEntities();

                    try {
                        if (isInTimeAera(hour, minute, list) != null) {
                            result = true;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }


        return result;
    }

    /**
     * 判断时间是否匹配勿扰时间段
     *
     * @param hour
     * @param minute
     * @param list   时间段信息
     * @return 当匹配的时候返回匹配到的时间段, 否则返回null
     * @throws ParseException
     */

    public static OfficeTimeDetail isInTimeAera(int hour, int minute, List<OfficeTimeDetail> list) throws ParseException {

        // Parses "hour:minute" such as "9:5" with HH:mm, which reads it as 09:05. Both bounds are
        // exclusive: with a period from 08:00 to 12:00, 09:05 returns that period, while exactly
        // 08:00 or 12:00 does not.
        DateFormat df = new SimpleDateFormat("HH:mm");
        Date dt1 = df.parse(hour + ":" + minute);
        // Periods are checked in list order and the first match is returned. The from time must be
        // earlier than the to time for any time to fall inside. A string that cannot be parsed
        // throws ParseException out of the loop.
        for (OfficeTimeDetail bean : list) {
            String fromTime = bean.getFromTime();
            String toTime = bean.getToTime();
            Date tempFromTime = df.parse(fromTime);
            Date tempToTime = df.parse(toTime);
            if (dt1.after(tempFromTime) && dt1.before(tempToTime)) {
                return bean;
            }
        }

        return null;


    }

    public static void scanAudio(final FragmentActivity activity, final NotePicBean notePicBean, final AnimationDrawable frameAnimatio) {
        // Fills in a missing local path from the image cache directory plus the file name taken
        // from the public URL. This changes the passed bean.
        if (TextUtils.isEmpty(notePicBean.getLocal_path())) {
            final String name = FileDownModelImp.getFileName(notePicBean.getPublic_url());
            notePicBean.setLocal_path(GlobalConstant.ACTIVITY_IMAGECACHE_PATH + File.separator + name);
        }
        final String localPath = notePicBean.getLocal_path();
        File file = new File(localPath);

        // Both listeners are set on the shared MediaUtil instance, replacing any set by an earlier
        // call. Stopping resets the animation to its first frame, and playback readiness starts
        // it.
        MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
            @Override
            public void onStop() {
                frameAnimatio.stop();
                frameAnimatio.selectDrawable(0);
            }
        });
        MediaUtil.getInstance().setOnPrepareListener(new MediaUtil.PrepareListener() {
            @Override
            public void onPrpare() {
                frameAnimatio.start();
            }
        });

        // A missing file is downloaded behind a progress dialog. On success the precomputed
        // localPath is played, not the filePath argument of the callback.
        if (!file.exists()) {
            final CustomProgressDialog customProgressDialog = new CustomProgressDialog(activity);
            customProgressDialog.setAttr(activity.getString(R.string.downloading));
            customProgressDialog.show();

            FileDownModel fileDownModel = new FileDownModelImp();
            fileDownModel.downLoadFile(notePicBean.getPublic_url(), new DownLoadFileListener() {
                @Override
                public void onDownLoadSuccess(String filePath) {
                    customProgressDialog.dismiss();
                    MediaUtil.getInstance().playLocal(localPath);
                }

                @Override
                public void onDownLoadFail() {
                    customProgressDialog.dismiss();
                    ToastShowHelper.showToast("download fail", false,false);
                }
            });
        } else {
            MediaUtil.getInstance().playLocal(localPath);
        }
    }


    /**
     * Only wires the animation to the shared MediaUtil listeners. This overload does not start
     * playback itself.
     */
    public static void scanAudio(final FragmentActivity activity, final NoteBean notePicBean, final AnimationDrawable frameAnimatio) {
        MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
            @Override
            public void onStop() {
                frameAnimatio.stop();
                frameAnimatio.selectDrawable(0);
            }
        });
        MediaUtil.getInstance().setOnPrepareListener(new MediaUtil.PrepareListener() {
            @Override
            public void onPrpare() {
                frameAnimatio.start();
            }
        });
    }

    public static void onPostLanguageToNetSuccess(Context activity, String language) {
        // Matching is by substring in the order en, pt, zh, es, so "zh-CN" gives simplified
        // Chinese and "pt" gives pt_BR. Any other value returns without changing the
        // configuration.
        if (activity == null || TextUtils.isEmpty(language)) return;
        Resources resources = activity.getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象

        DisplayMetrics dm = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        Log.d("TAG", "now language:" + language);
        if (language.contains("en")) {
            config.locale = Locale.ENGLISH;
        } else if (language.contains("pt")) {
            config.locale = new Locale("pt", "BR");
        } else if (language.contains("zh")) {
            config.locale = Locale.SIMPLIFIED_CHINESE;
        } else if (language.contains("es")) {
            config.locale = new Locale("es", "US");
        } else {
            return;
        }
        // Applies the new locale to the resources of the given context only.
        resources.updateConfiguration(config, dm);
    }


    public static Locale getLocale() {
        Resources resources = GlobalApplication.getInstance().getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        return config.locale;
    }

    public static String getCurrentAppLanguage() {
        String language = "";
        Resources resources = GlobalApplication.getInstance().getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        // From API 24 the configuration holds a locale list, and the first entry is used. Older
        // versions read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = config.getLocales().get(0).getLanguage();
        } else {
            language = config.locale.getLanguage();
        }
        Log.i("TAG", "getCurrentAppLanguage: " + language);

        return language;
    }

    public static String getCurrentAppLanguage1() {
        // Returns "en-US" when no user language is stored, and "" for a stored language outside
        // the four mapped ones. Matching is by substring in the order en, zh, pt, es.
        String languageResult = "en-US";
        Resources resources = GlobalApplication.getInstance().getApplicationContext().getResources();//获得res资源对象
        resources.getConfiguration();//获得设置对象
        String language = UserDataSPHelper.getUserLanguage();
        if (TextUtils.isEmpty(language)) {
            return languageResult;
        } else {
            Log.i(TAG, "getCurrentAppLanguage: " + language);
            if (language.contains("en")) {
                languageResult = "en-US";
            } else if (language.contains("zh")) {
                languageResult = "zh-CN";
            } else if (language.contains("pt")) {
                languageResult = "pt-BR";
            } else if (language.contains("es")) {
                languageResult = "es";
            } else {
                languageResult = "";
            }
        }

        return languageResult;
    }


    public static String getSystemLanguage() {
        String languageResult = "en";
        String language;
        Locale locale;
        // Reads the device locale, not the app's resources. Language and country are joined with a
        // hyphen, for example "pt-BR", or the language alone when there is no country. "en" is
        // returned only if the language is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        if (!TextUtils.isEmpty(locale.getCountry())) {
            language = locale.getLanguage() + "-" + locale.getCountry();
        } else {
            language = locale.getLanguage();
        }


        Log.i("TAG", "getSystemLanguage: " + language);
        if (!TextUtils.isEmpty(language)) {
            languageResult = language;
        }

        return languageResult;
    }

    /**
     * 获取当前app系统语言
     *
     * @return
     */
    public static String getLocalLanguageForHttpHeader() {
        // Prefers the stored user language and falls back to the language of the app resources.
        String language = UserDataSPHelper.getUserLanguage();
        if (TextUtils.isEmpty(language)) {
            language = getCurrentAppLanguage();
        } else {
            language = UserDataSPHelper.getUserLanguage();
        }
        if (language == null) return "";
        // Uppercasing before matching makes "zh", "ZH" and "zh-cn" all map to "zh-CN". For example
        // "pt-br" becomes "PT-BR" and then "pt-BR". Unmatched values give "".
        language = language.toUpperCase();
        if (language.contains("EN")) {
            language = "en-US";
        } else if (language.contains("ZH")) {
            language = "zh-CN";
        } else if (language.contains("PT")) {
            language = "pt-BR";
        } else if (language.contains("ES")) {
            language = "es";
        } else {
            language = "";
        }
        return language;
    }

    public static String getSustainLanguage(String language) {
        // Same mapping as getLocalLanguageForHttpHeader, but case-sensitive, so "ZH" maps to "".
        if (language == null) return "";
        if (language.contains("en")) {
            language = "en-US";
        } else if (language.contains("zh")) {
            language = "zh-CN";
        } else if (language.contains("pt")) {
            language = "pt-BR";
        } else if (language.contains("es")) {
            language = "es";
        } else {
            language = "";
        }
        return language;
    }

    public static boolean isSustainLanguage(String language) {
        // True when the text contains en, zh, pt or es anywhere, case-sensitively. Null returns
        // false.
        boolean result = false;
        if (language == null) return result;
        if (language.contains("en")) {
            result = true;
        } else if (language.contains("zh")) {
            result = true;
        } else if (language.contains("pt")) {
            result = true;
        } else if (language.contains("es")) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 检查edittext是否为空
     *
     * @param
     * @return true 不为空 false为空
     */
    public static boolean checkEdittextIsNotEmpty(Context context, EditText edt) {
        // Same behavior as the EditText overload of checkEdittextIsEmpty: true for non-blank text,
        // otherwise an error and a shake.
        boolean isRight = true;
        if (TextUtils.isEmpty(edt.getText().toString().trim())) {
            edt.setError(context.getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(edt);
            isRight = false;
        }
        return isRight;
    }

    //	chronometer从零开始计时
    public static void timerStart(Chronometer mTimer) {
        if (mTimer == null) return;
        // Setting the base to the current elapsed time makes the displayed time start from zero.
        mTimer.setBase(SystemClock.elapsedRealtime());
        mTimer.start();
    }

    public static void timerStop(Chronometer mTimer) {
        if (mTimer == null) return;
        mTimer.stop();
    }

    public static int getChronometerSeconds(Chronometer cmt) {
        if (cmt == null) return 0;
        int totalSeconds = 0;
        String cmtText = cmt.getText().toString();
        // Parses the displayed text by its length. "1:02:03" (7 characters) gives 3600 + 120 + 3 =
        // 3723 seconds. "02:03" (5 characters) gives 120 + 3 = 123 seconds. Text of any other
        // length gives 0.
        if (cmtText.length() == 7) {
            String[] times = cmtText.split(":");
            totalSeconds = Integer.parseInt(times[0]) * 3600 + Integer.parseInt(times[1]) * 60 + Integer.parseInt(times[2]);
        } else if (cmtText.length() == 5) {
            String[] times = cmtText.split(":");
            totalSeconds = Integer.parseInt(times[0]) * 60 + Integer.parseInt(times[1]);
        }
        return totalSeconds;
    }

    public static boolean isPad() {
        DisplayMetrics dm = new DisplayMetrics();

        WindowManager wm = (WindowManager) GlobalApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();

        display.getMetrics(dm);

        // Converts pixels to inches per axis, then takes the diagonal. For 1080x1920 at 400 dpi:
        // 2.7 squared plus 4.8 squared is 30.33, whose root is about 5.51 inches, so the result is
        // false. Screens of 6.0 inches or more count as a pad.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);

        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

        double screenInches = Math.sqrt(x + y);// 屏幕尺寸

        if (screenInches >= 6.0) {

            return true;

        }

        return false;
    }

    /**
     * 打印超长的log文本
     *
     * @param result
     */
    public static void outLargeLog(String result) {

        // Logs text in 4000-character pieces. For 9000 characters, chunkCount is 2 and the passes
        // log 0 to 4000, 4000 to 8000 and 8000 to the end.
        if (result.length() > 4000) {
            Log.v("TAG", "sb.length = " + result.length());
            int chunkCount = result.length() / 4000;     // integer division
            for (int i = 0; i <= chunkCount; i++) {
                int max = 4000 * (i + 1);
                if (max >= result.length()) {
                    Log.v("TAG", result.substring(i * 4000));
                } else {
                    Log.v("TAG", result.substring(i * 4000, max));
                }
            }

        } else {
            Log.v("TAG", result.toString());
        }
    }

    public static boolean isNotification(EMMessage message) {
        //根据消息属性判断是否为通知消息
        String type = message.getStringAttribute("msg_type", "");
        if ("notification".equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * 获取第一个孩子
     */
    public static ChildDetailBean getChildInNote() {
        // Returns the first entry of the app-wide student list, or null when the list is empty.
        return GlobalApplication.getInstance().getAllStudentsInfo().size() > 0 ? GlobalApplication.getInstance().getAllStudentsInfo().get(0) : null;
    }

    public static int getDisplayWidth(Activity activity) {
        // Reports the pixel size of the default display.
        WindowManager manager = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getDisplayHeight(Activity activity) {
        WindowManager manager = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    //设置背景透明度
    public static void darkenBackground(Activity activity, Float bgcolor) {
        // Sets the window alpha to the given value, for example 0.7f, and adds FLAG_DIM_BEHIND.
        // The attributes must be set back on the window to take effect.
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 比较当前语言与用户设置语言是否一致并修改APP语言设置
     */
    public static void setLaunge(final Context activity, String lastSystemLanguage, String nowSystemLanguage) {
        // Records the current system language as the last one before comparing, so the next launch
        // compares against this value.
        UserDataSPHelper.saveLastLocalLanguage(nowSystemLanguage);
        String userSettingLanguage = UserDataSPHelper.getUserLanguage();
        Log.i("language", "用户设置语言为：" + userSettingLanguage);
        Log.i("lastSystemLanguage", "用户上次离开系统语言为：" + lastSystemLanguage);
        Log.i("nowSystemLanguage", "用户此次进入系统语言为：" + nowSystemLanguage);

        // With no previous record, or an unchanged system language, a stored user language is
        // applied. Without one, the system language only becomes the translation target.
        if (TextUtils.isEmpty(lastSystemLanguage) || lastSystemLanguage.equals(nowSystemLanguage)) {
            if (!TextUtils.isEmpty(userSettingLanguage)) {
                onPostLanguageToNetSuccess(activity, userSettingLanguage);
            } else {
                UserDataSPHelper.saveTranslateLanguage(nowSystemLanguage);
            }
        } else {
            // A changed system language resets the stored language time to -1. A supported new
            // language becomes both the user and the translation language and is applied.
            // Otherwise the old user setting is re-applied, which does nothing if that setting is
            // empty.
            UserDataSPHelper.saveLanguageTime(-1L);
            if (isSustainLanguage(nowSystemLanguage)) {
                UserDataSPHelper.saveUserLanguage(nowSystemLanguage);
                UserDataSPHelper.saveTranslateLanguage(nowSystemLanguage);
                Utility.onPostLanguageToNetSuccess(activity, nowSystemLanguage);

            } else {
                Utility.onPostLanguageToNetSuccess(activity, userSettingLanguage);
                UserDataSPHelper.saveTranslateLanguage(nowSystemLanguage);
            }
        }
        Log.i("language", "需要翻译的目标语言为：" + UserDataSPHelper.getTranslateLanguage());
    }

    public static String getErrorString(String responseString) {
        String message = "";
        try {
            // Flattens a message wrapped as a quoted JSON string. After backslashes are removed,
            // {"Message":"{"error_message":"x"}"} has its closing }"} turned into }} and its
            // opening {"Message":" turned into {"Message":, giving
            // {"Message":{"error_message":"x"}}.
            responseString = responseString.replace("\\", "");
            responseString = responseString.replace("}\"}", "}}");
            responseString = responseString.replace("{\"Message\":\"", "{\"Message\":");
            ResponseError responseError = GsonParseUtil.parseBeanFromJson(responseString, ResponseError.class);
            message = responseError.getError_message();
        } catch (Exception e) {
            e.printStackTrace();
            // Retries the parse with responseString as it stands after the replacements. If both
            // attempts fail, "" is returned.
            try {
                ResponseError responseError = GsonParseUtil.parseBeanFromJson(responseString, ResponseError.class);
                message = responseError.getError_message();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return message;
    }

    /**
     * 检查密码格式
     *
     * @param context
     * @param passWordTextInputLayout
     * @param textInputLayout
     * @return true 密码格式正确且两次输入一致 false 不符合
     */
    public static boolean checkPassword(Context context, TextInputLayout passWordTextInputLayout, TextInputLayout textInputLayout) {
        // The password format is checked first. The confirmation is checked for format and then
        // for equality only when the password passes. Each error is shown on the field it
        // concerns.
        boolean isRight = true;
        String error = "";
        if (null == passWordTextInputLayout || null == passWordTextInputLayout.getEditText()) {
            error = context.getResources().getString(R.string.toast_Error_required);
            passWordTextInputLayout.setError(error);
            isRight = false;
            return isRight;
        }
        if (null == textInputLayout || null == textInputLayout.getEditText()) {
            error = context.getResources().getString(R.string.toast_Error_required);
            textInputLayout.setError(error);
            isRight = false;
            return isRight;
        }
        String password = passWordTextInputLayout.getEditText().getText().toString();
        //密码格式检测
        String PASSWORD_STR = "^(?![0-9]+$)(?![a-zA-Z]+$)(?![0-9\\#\\@\\!\\~\\$\\%\\^\\&\\*\\(\\)\\{\\}\\'\\\"\\|\\/\\?\\<\\>\\,\\.\\-\\:\\;\\[\\]\\+\\`\\\\]+$)(?![A-Za-z\\#\\@\\!\\~\\$\\%\\^\\&\\*\\(\\)\\{\\}\\'\\\"\\|\\/\\?\\<\\>\\,\\.\\-\\:\\;\\[\\]\\+\\`\\\\]+$)([0-9A-Za-z\\#\\@\\!\\~\\$\\%\\^\\&\\*\\(\\)\\{\\}\\'\\\"\\|\\/\\?\\<\\>\\,\\.\\-\\:\\;\\[\\]\\+\\`\\\\]{8,20})$";
        String passwordStr = password;
        Pattern passwordRegex = Pattern.compile(PASSWORD_STR.trim());
        Matcher userpwdmatcher = passwordRegex.matcher(passwordStr);


        //格式不匹配
        if (!userpwdmatcher.matches()) {
            isRight = false;
            error = context.getResources().getString(R.string.toast_Error_pwdTooHhot);
            passWordTextInputLayout.setError(error);
        } else {
            //确认密码检测
            String confirm = textInputLayout.getEditText().getText().toString();
            String confirmStr = confirm;
            Pattern confirmRegex = Pattern.compile(PASSWORD_STR.trim());
            Matcher confirmMatcher = confirmRegex.matcher(confirmStr);
            //与密码格式不匹配
            if (!confirmMatcher.matches()) {
                isRight = false;
                error = context.getResources().getString(R.string.toast_Error_pwdTooHhot);
                textInputLayout.setError(error);
            } else {
                //二者不匹配
                if (!passwordStr.equals(confirmStr)) {
                    isRight = false;
                    error = context.getResources().getString(R.string.toast_Error_newoldPsw_notsame);
                    textInputLayout.setError(error);
                } //匹配
                else {
                    isRight = true;
                }
            }
        }

        return isRight;
    }

    /**
     * 判断当前时间是否是周末勿扰时间段之内
     *
     * @param officeTime 勿扰设置的时间模型
     * @return 如果在周末勿扰时间段之内, 返回true, 否则是false
     */
    public static boolean isWeekendQuiet(OfficeTime officeTime) {
        // Returns true only on Saturday or Sunday with the weekend-quiet flag set. The time of day
        // and the quiet periods are not consulted.
        boolean result = false;
        if (officeTime == null) return result;
        GregorianCalendar g = new GregorianCalendar();
        int dayOfWeek = g.get(Calendar.DAY_OF_WEEK);

        switch (dayOfWeek) {
            case Calendar.SUNDAY:

                if (officeTime.getWeekSchedule().isWeekendQuiet()) {
                    result = true;
                }
                break;
            case Calendar.SATURDAY:
                if (officeTime.getWeekSchedule().isWeekendQuiet()) {
                    result = true;
                }
                break;
        }
        return result;
    }

    /**
     * 判断app是否存活（运行中的任务栈里是否有本app）
     */
    public static boolean isAppAlive(Context context) {
        String packageName = context.getApplicationInfo().packageName;


        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the 20 most recent tasks are examined. An empty result returns false.
        List<ActivityManager.RunningTaskInfo> listInfos = activityManager.getRunningTasks(20);
        if (listInfos.isEmpty()) return false;
        //先看第一个任务栈的栈顶activity是否属于此app，否则再遍历其余任务栈
        ComponentName cn = listInfos.get(0).topActivity;
        if (cn.getPackageName().equals(packageName)) {
            return true;
        } else {
            // The loop also visits the first task again, which has no effect on the result.
            for (ActivityManager.RunningTaskInfo runningTaskInfo : listInfos) {
                if (runningTaskInfo.topActivity.getPackageName().equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean isNumeric(String str) {
        // Scans from the last character to the first. An empty string returns true, and
        // Character.isDigit also accepts non-ASCII Unicode digits.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断App是否支持
     * @param languageCode
     * @return
     */
    public static boolean isSupportLanguage(String languageCode) {
        boolean isSupport = false;
        if (languageCode == null) return isSupport;
        // Only exact, case-sensitive codes match, so "en-GB" or "EN" are unsupported here even
        // though the substring-based checks accept them. The matched cases fall through to
        // default, which only breaks.
        switch (languageCode) {
            case "en":
            case "zh":
            case "pt":
            case "es":
            case "en-US":
            case "zh-CN":
            case "pt-BR":
            case "es-US":
                isSupport = true;
            default:
                break;
        }
        return isSupport;
    }
}
