/*
 * Builds the REST endpoint URLs the app calls, each as a string rooted at the host from the Java
 * pin plus "/api/v1/". The scheme is picked on every call from PropertyUtil.isReleaseVersion():
 * https for release, http otherwise. getLeftUrl gives a fresh StringBuilder that callers extend
 * with appends, and getJavaLeftUrl gives the same root as a String. Each public getter adds a
 * fixed path plus any ids or query values the caller passes in. No state changes between calls;
 * only the two host constants are fixed when the class loads.
 */
package com.alrorex.parent.support.utility.http;

import android.util.Log;

import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.PropertyUtil;

public class UrlUtil {

    private static final String TAG = "UrlUtil";

    /**
     * Both hosts are static finals read once at class load, so a later change in PropertyUtil
     * never reaches getLeftUrl or getJavaLeftUrl, which use JAVA_PIN; getBaseUrl2 instead asks
     * PropertyUtil for the host on every call.
     */
    public static final String NET_PIN = PropertyUtil.getNetPin();
    public static final String JAVA_PIN = PropertyUtil.getJavaPin();

    /**
     * Ends with "user_id=", so the caller's id is appended directly and every later parameter must
     * start with "&".
     */
    private static final String ADDCHILD = "enrollments/confirm_invitation?user_id=";

    private static final String CHECK_TOKEN =
            "enrollments/validate_invitation_code?code=";

    public static String getBaseUrl2() {
        String reqUrl2;
        if (PropertyUtil.isReleaseVersion()) {
            reqUrl2 = "https://"
                    + PropertyUtil.getJavaPin()
                    + "/api/v1/";
        } else {
            reqUrl2 = "http://"
                    + PropertyUtil.getJavaPin()
                    + "/api/v1/";
        }
        return reqUrl2;
    }

    public static String getSignUpUrl() {
        return getLeftUrl() + SIGNUP;
    }

    public static String getPlgSignUpUrl() {
        return getJavaLeftUrl() + SIGNUP;
    }

    public static String getSignInUrl() {
        return getJavaLeftUrl() + SIGNIN;
    }

    /**
     * The pin goes after "?code=" as given; the overload below returns the same path with no query
     * string.
     */
    public static String getCheckTokenUrl(String pin) {
        return getLeftUrl().append(CHECK_TOKEN).append(pin).toString();
    }
    public static String getCheckTokenUrl() {
        return getLeftUrl().append("enrollments/validate_invitation_code").toString();
    }

    private static final String SIGNUP = "account/parents";
    private static final String SIGNIN = "account/login";

    private static final String REPORT =
            "Notes?enrollment_id=";

    private static final String PROFILE_USER_ID = "users/";
    private static final String CHATTING_RECORDS = "comm/childMessages?size=";
    private static final String CHATTING_RECORDS_CHILD_ID = "&childId=";
    private static final String CHATTING_RECORDS_TIMESTAMP = "&timestamp=";
    private static final String IN_KIND_RED_POINT="inkinds/parent/point?date=";

    /**
     * With count 10, enrollment 42 and isTop true this yields
     * ".../Notes?note_category=report&video_book=true&count=10&lang=<lang>&enrollment_id=42&before_time=<after_time>&isTop=true";
     * the after_time argument is sent under the name before_time, and lang is read from
     * UserDataSPHelper at call time.
     */
    public static String getDailyReportURl(String children_id ,String after_time,
                                           int count, boolean isTop) {
        String url = getLeftUrl()
                .append(DAILY_REPORT)
                .append("report")
                .append("&video_book=true")
                .append("&count=")
                .append(count)
                .append("&lang=")
                .append(UserDataSPHelper.getTranslateLanguage())
                .append("&enrollment_id=")
                .append(children_id)
                .append("&before_time=")
                .append(after_time)
                .append("&isTop="+isTop)
                .toString();
        Log.d(TAG, "getDailyReportURL=" + url);
        return url;
    }
    /**
     * A compile-time constant, so declaring it below its first use in getDailyReportURl still
     * gives the full text.
     */
    private static final String DAILY_REPORT = "Notes?note_category=";

    public static String getFindPswUrl(String account) {
        return getLeftUrl() + FINDPSW + account;
    }

    private static final String FINDPSW = "account/send_reset_password_token?email=";

    /**
     * A new builder is made on every call, so the appends one caller makes can never leak into
     * another caller's URL; caching it in a field would break that.
     */
    private static StringBuilder getLeftUrl() {
        StringBuilder sb;
        if (PropertyUtil.isReleaseVersion()) {
            sb = new StringBuilder()
                    .append("https://")
                    .append(JAVA_PIN)
                    .append("/api/v1/");
        } else {
            sb = new StringBuilder()
                    .append("http://")
                    .append(JAVA_PIN)
                    .append("/api/v1/");
        }
        return sb;
    }

    public static String getChildrenURl(String parent_id) {
        return getLeftUrl()
                .append(CHILDREN)
                .append(parent_id)
                .toString();
    }

    private static final String CHILDREN = "enrollments?parent_id=";

    public static String getAddChildUrl(String parent_ids, String code) {
        return getLeftUrl()
                .append(ADDCHILD)
                .append(parent_ids)
                .append("&code=")
                .append(code)
                .toString();
    }
    public static String getAddChildUrlNew(String parent_ids, String code,String relationship) {
        return getLeftUrl()
                .append(ADDCHILD)
                .append(parent_ids)
                .append("&code=")
                .append(code)
                .append("&relationship=")
                .append(relationship)
                .toString();
    }

    public static String getChangePswUrl() {
        return getLeftUrl().append(CHANGEPSW).toString();
    }

    private static final String CHANGEPSW = "account/update_password";


    /**
     * String form of the getLeftUrl root, used by the getters that concatenate rather than append.
     */
    public static String getJavaLeftUrl() {
        String reqUrl2;
        if (PropertyUtil.isReleaseVersion()) {
            reqUrl2 = "https://" + JAVA_PIN + "/api/v1/";
        } else {
            reqUrl2 = "http://" + JAVA_PIN + "/api/v1/";
        }
        return reqUrl2;
    }
    /**
     * Yields the same root as getJavaLeftUrl, with the scheme following the release flag.
     */
    public static String getJavaLeftUrlNoS() {
        String reqUrl2;
        if (PropertyUtil.isReleaseVersion()) {
            reqUrl2 = "https://" + JAVA_PIN + "/api/v1/";
        } else {
            reqUrl2 = "http://" + JAVA_PIN + "/api/v1/";
        }
        return reqUrl2;
    }



    public static String getInitTecentIM() {
        return getJavaLeftUrl() + "comm/user/sync";
    }

    public static String getCustomTextUrl() {
        return getJavaLeftUrl() + "communication/message/reply";
    }

    public static String getQuietHourUrl() {
        return getJavaLeftUrl() + "communication/quietTime";
    }

    public static String getUserInfoUrl(String uid) {
        return  getJavaLeftUrl() + "users?userId=" + uid;
    }

    public static String getCreateChildGroup(String uid) {
        return getJavaLeftUrl() + "communication/group?childId=" + uid;
    }

    /**
     * isPrivate only adds the "privateFile=true" query flag; the path is the same in both cases.
     */
    public static String getPostMediaUrl(boolean isPrivate) {
        String url;
        if (isPrivate) {
            url = getJavaLeftUrl() + "medias/fileUpload?privateFile=true";
        } else {
            url = getJavaLeftUrl() + "medias/fileUpload";
        }
        return url;
    }

    public static String postTranslateUrl() {
        String url = getJavaLeftUrl() + "Notes/translateMessage";
        Log.i(TAG, "postTranslateUrl: " + url);
        return url;
    }

    public static String getReportByNoteId(String noteId) {
        return getJavaLeftUrl() + "notes/getReport?id=" + noteId;
    }

    public static String getRegisterCode(String phoneNum) {
        return getJavaLeftUrl() + "sms/register";
    }

    public static String getRetrieveCode(String phoneNum) {
        return getJavaLeftUrl() + "sms/retrieve";
    }

    public static String getChangePhoneCodeUrl() {
        return getJavaLeftUrl() + "account/check/captcha";
    }

    public static String getChangePwdForPhoneUrl() {
        return getJavaLeftUrl() + "account/sms/retrieve";
    }

    public static String getCheckEmailUrl() {
        return getJavaLeftUrl() + "account/check/email";
    }

    private static final String POST_MEDIA = "medias";

    private static final String APP_UPDATE = "app/appUpgradeStatus";
    public final static String getNewPostMediaUrl() {
        return getLeftUrl() + "medias/v2";
    }

    public static String getAppUpdateStatusUrl() {
        return getLeftUrl() + APP_UPDATE;
    }

    private static final String MESSAGES_TYPES = "messages/types";
    private static final String MESSAGES_LIST = "messages/user/messages?messageType=";
    private static final String MESSAGES_DETAILS = "messages/user/messages/";
    private static final String EVENTS = "events/";
    private static final String EVENTS_STATUS = "/action?action=";

    public static String getMessageTypes() {
        return getLeftUrl() + MESSAGES_TYPES;
    }

    /**
     * Gives "messages/user/messages?messageType=<type>&receiveAtLocal=<time>" under the root.
     */
    public static String getMessagesList(String messages_type, String time) {
        return getLeftUrl() + MESSAGES_LIST + messages_type + "&receiveAtLocal=" + time;
    }

    /**
     * Shares the MESSAGES_DETAILS prefix with getMessagesDetailSingle and adds "/status", e.g.
     * "messages/user/messages/7/status".
     */
    public static String setMessagesStatus(String id) {
        return getLeftUrl() + MESSAGES_DETAILS + id + "/status";
    }

    public static String getMessagesDetailSingle(String id) {
        return getLeftUrl() + MESSAGES_DETAILS + id;
    }

    public static String getProfileStatus(String id) {
        return getLeftUrl() + PROFILE_USER_ID + id +"/periodOpen";
    }

    /**
     * The URL order differs from the parameter order: size, to=u, timestamp=t, childId=c gives
     * "comm/childMessages?size=20&to=u&timestamp=t&childId=c".
     */
    public static String getChattingRecords(String to,String size,String childId,String timestamp) {
        return getLeftUrl() +CHATTING_RECORDS+ size+"&to="+
                to+ CHATTING_RECORDS_TIMESTAMP+timestamp+
                CHATTING_RECORDS_CHILD_ID+childId;
    }

    /**
     * EVENTS ends with "/" and EVENTS_STATUS starts with "/", so the path becomes
     * "events/<id>/action?action=<status>".
     */
    public static String setEventReaded(String eventId, String status) {
        return getLeftUrl() + EVENTS + eventId + EVENTS_STATUS + status;
    }

    public static String getEventsScanOpenStatus(){
        return getLeftUrl()+EVENTS+"scanOpen";
    }
    /**
     * The boolean is written as the literal "true" or "false" in the query.
     */
    public static String getInKindRedPoint(String date, boolean isNew){
        return getLeftUrl()+IN_KIND_RED_POINT+date+"&isNew="+isNew;
    }

}
