/*
 * Stores the user's session data in one preferences file through SharePrefernceUtil: the raw
 * account response, selected child ids, saved credentials, language choices, cached JSON lists and
 * one-time flags. Getters give a default matching the feature's starting state, such as true for
 * first login or false for camera permission asked. JSON entries are parsed with GsonParseUtil;
 * most methods turn a parse failure into an empty object, an empty list or null. Some keys include
 * a user, class or parent id so each owner keeps a separate value. The update-dialog flag and the
 * app version live in their own files, named after their keys.
 */
package com.alrorex.parent.support.shareprefernceshelper;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.CenterInChildBean;
import com.alrorex.parent.bean.communication.CommunicationCustomEntity;
import com.alrorex.parent.bean.communication.OfficeTime;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class UserDataSPHelper {


    /**
     * Name of the shared file for almost every entry here; clearing it resets all of them except
     * the update-dialog flag and the app version.
     */
    public static final String SPNAME_USERDATE = "alrorex_2.5plus";

    public static final String OAUTH_RESPOSE = "oauth_respose";

    public static final String CURRENT_NAME = "name_current";
    public static final String CURRENTUSER_EMAIL = "currentUserEmail";
    public static final String CURRENTUSER_PASSWORD = "currentUserPassword";
    public static final String CURRENTCHILDREN = "currentChild";
    public static final String CURRENT_IN_KIND_CHILD = "currentInKindChild";
    public static final String CHILDREN_CENTER_ID = "childrenCenterId";
    public static final String CHILD_RELATIONSHIP = "childRelationship";
    public static final String CURRENT_VERSION = "currentVersion";

    public static final String VERSION_CODE = "version_code";
    public static final String IS_REMEMBER = "isRemember";
    public static final String HAS_SHOW_UPDATE_INFO = "hasShowUpdateInfo";

    public static final String IS_FIRST_LOGIN = "isFirstLogin";

    public static final String FCM_DEVICE_TOKEN_UPLOAD_SUCCESS = "fcmDeviceTokenUploadSuccess";
    public static final String IS_SHOW_ORIGINAL = "isShowOriginal";
    public static final String SHOW_UPLOAD_REALLY_AVATAR = "reallyAvatar";
    public static final String SHOW_HEALTHCARD_CLOSE = "healthcardClose";
    public static final String SHOW_CAMERA_PERMISSIONS = "camera_permissions";
    public static final String EVENT_SCAN_OPEN = "eventScanOpen";

    //get account from sp
    public static AccountBean getAccount () {
        // A null default lets a missing entry be told apart from a stored one, and the log line
        // reports only whether the text exists.
        String userLoginReturnStr = SharePrefernceUtil.getString(SPNAME_USERDATE, OAUTH_RESPOSE, null);
        Log.d("xz", "string present:" + (userLoginReturnStr != null));
        AccountBean accountList = null;
        try {
            accountList = GsonParseUtil.parseBeanFromJson(userLoginReturnStr, AccountBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            accountList = new AccountBean();
        }
        return accountList;
    }

    public static void saveAccount (String responseString) {
        // The response is stored as raw text and parsed only when getAccount reads it.
        SharePrefernceUtil.putString(SPNAME_USERDATE, OAUTH_RESPOSE, responseString);
    }

    public static String getCurrentChildren() {
        return SharePrefernceUtil.getString(SPNAME_USERDATE, CURRENTCHILDREN, null);
    }

    public static void setCurrentChildren(String childId ) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, CURRENTCHILDREN, childId);
    }

    public static String getInKindCurrentChildren() {
        return SharePrefernceUtil.getString(SPNAME_USERDATE, CURRENT_IN_KIND_CHILD, null);
    }

    public static void setInKindCurrentChildren(String childId ) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, CURRENT_IN_KIND_CHILD, childId);
    }

    public static String getChildrenRelation() {
        return SharePrefernceUtil.getString(SPNAME_USERDATE, CHILD_RELATIONSHIP, null);
    }

    public static void setChildrenRelation(String relation ) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, CHILD_RELATIONSHIP, relation);
    }



    public static boolean saveIsRememberPassword (boolean isRemember) {
        // The commit result is unboxed into the returned boolean.
        return SharePrefernceUtil.putBoolean(SPNAME_USERDATE, IS_REMEMBER, isRemember);
    }

    public static boolean getIsRememberPassword () {
        return SharePrefernceUtil.getBoolean(SPNAME_USERDATE, IS_REMEMBER, false);
    }

    public static boolean saveCurrentEmail(String email) {
        return SharePrefernceUtil.putString(SPNAME_USERDATE, CURRENTUSER_EMAIL, email);
    }

    public static boolean saveCurrentPassword (String password) {
        return SharePrefernceUtil.putString(SPNAME_USERDATE, CURRENTUSER_PASSWORD, password);
    }

    public static String getCurrentEmail () {
        // Email and password both default to an empty string when nothing is saved.
        return SharePrefernceUtil.getString(SPNAME_USERDATE, CURRENTUSER_EMAIL, "");
    }

    public static String getCurrentPassword () {
        return SharePrefernceUtil.getString(SPNAME_USERDATE, CURRENTUSER_PASSWORD, "");
    }

    public static List<CommunicationCustomEntity> getCustomText () {
        // The key holds the current user id, so user "42" reads "42/customText" and each user
        // keeps a separate list.
        String dataStr = SharePrefernceUtil.getString(SPNAME_USERDATE, GlobalApplication.getInstance().getUserId_2() + "/customText", "");
        TypeToken<List<CommunicationCustomEntity>> token = new TypeToken<List<CommunicationCustomEntity>>(){};
        List<CommunicationCustomEntity> customEntityList;
        try {
            customEntityList = GsonParseUtil.parseBeanFromJson(dataStr, token);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception produces an empty list.
            customEntityList = new ArrayList<>();
        }
        return customEntityList;
    }

    public static void saveCustomText (String data) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, GlobalApplication.getInstance().getUserId_2() + "/customText",  data);
    }



    public static OfficeTime getQuietHour (String classId) {
        // The key is the class id plus "/quietHours", so class "7" uses "7/quietHours".
        String data = SharePrefernceUtil.getString(SPNAME_USERDATE, classId + "/quietHours", "");
        OfficeTime quietHour = null;
        try {
            quietHour = GsonParseUtil.parseBeanFromJson(data, OfficeTime.class);
        } catch (Exception e) {
            // No fallback object is built, so callers receive null when parsing throws.
            e.printStackTrace();
        }
        return quietHour;
    }

    public static void saveQuietHour (String classId, String officeTime) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, classId + "/quietHours", officeTime);
    }


    public static void saveLastLocalLanguage (String language) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, "last_local_language", language);
    }

    public static String getLastLocalLanguage (){
        // The value is read once to log it and again to return it.
        LogUtil.i(SharePrefernceUtil.getString(SPNAME_USERDATE, "last_local_language", ""));
        return SharePrefernceUtil.getString(SPNAME_USERDATE, "last_local_language", "");
    }

    public static void saveUserLanguage (String language) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, "user_language", language);
    }

    public static String getUserLanguage (){
        return SharePrefernceUtil.getString(SPNAME_USERDATE, "user_language", "");
    }

    public static void saveTranslateLanguage (String language) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, "translate_language", language);
    }

    public static String getTranslateLanguage (){
        return SharePrefernceUtil.getString(SPNAME_USERDATE, "translate_language", "");
    }

    public static void saveTranslateLanguageName (String languageName) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, "translate_language_name", languageName);
    }

    public static String getTranslateLanguageName (){
        return SharePrefernceUtil.getString(SPNAME_USERDATE, "translate_language_name", "");
    }

    public static boolean getShouldShowUseDataDialog (){
        // The key is the user id followed by "_show_useing_data"; the default true means the
        // dialog shows until false is saved for that user.
        return SharePrefernceUtil.getBoolean(SPNAME_USERDATE, GlobalApplication.getInstance().getUserId_2() + "_show_useing_data", true);
    }

    public static void saveShouldShowUserDataDialog (boolean show) {
        SharePrefernceUtil.putBoolean(SPNAME_USERDATE, GlobalApplication.getInstance().getUserId_2() + "_show_useing_data", show);
    }

    public static void savePushSetting (String data) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, "push_setting", data);
    }

    public static String getPushSetting (){
        return SharePrefernceUtil.getString(SPNAME_USERDATE, "push_setting", "");
    }

    public static void saveLanguageTime (long time) {
        SharePrefernceUtil.putLong(SPNAME_USERDATE, "language_timestamp", time);
    }

    public static long getLanguageTime (){
        // Returns 0 when no time has been saved.
        return SharePrefernceUtil.getLong(SPNAME_USERDATE, "language_timestamp", 0);
    }


    public static void saveLanguageList (String data) {
        SharePrefernceUtil.putString(SPNAME_USERDATE, "language_list", data);
    }

    public static String getLanguageList (){
        return SharePrefernceUtil.getString(SPNAME_USERDATE, "language_list", "");
    }



    public static boolean saveCurrentName(String name) {
        return SharePrefernceUtil.putString(SPNAME_USERDATE, CURRENT_NAME, name);
    }

    public static String getCurrentName() {
        return SharePrefernceUtil.getString(SPNAME_USERDATE, CURRENT_NAME, "");
    }


    public static void saveHasShowAppUpdateDialog(boolean hasShow) {
        // The file name and the key are both HAS_SHOW_UPDATE_INFO, so clearing the main user file
        // does not reset this flag.
        SharePrefernceUtil.putBoolean(HAS_SHOW_UPDATE_INFO, HAS_SHOW_UPDATE_INFO, hasShow);
    }

    public static boolean getHasShowUseDataDialog() {
        // Reads the flag that saveHasShowAppUpdateDialog writes, defaulting to false.
        return SharePrefernceUtil.getBoolean(HAS_SHOW_UPDATE_INFO, HAS_SHOW_UPDATE_INFO, false);
    }

    public static void saveCurrentAppVersion(String versionCode) {
        // Kept in its own file named CURRENT_VERSION under a key of the same name.
        SharePrefernceUtil.putString(CURRENT_VERSION, CURRENT_VERSION, versionCode);
    }

    public static String getCurrentAppVersion() {
        return SharePrefernceUtil.getString(CURRENT_VERSION, CURRENT_VERSION, "");
    }

    public static String getCurrentChildrenCenterId(String currentChildrenId) {
        String centerId = null;
        String jsonStr = SharePrefernceUtil.getString(SPNAME_USERDATE, CHILDREN_CENTER_ID, null);
        // Gson returns null for a null string; malformed JSON throws here because nothing catches
        // it.
        List<CenterInChildBean> centerInChildBeans = GsonParseUtil.getGson().fromJson(jsonStr, new TypeToken<List<CenterInChildBean>>() {}.getType());
        // nothing stored yet
        if (centerInChildBeans == null) {
            return null;
        }
        for (int i = 0; i < centerInChildBeans.size(); i++) {
            // currentChildrenId must be non-null. Matching ignores case and the first hit wins, so
            // "ab1" matches a stored child id "AB1".
            if (currentChildrenId.equalsIgnoreCase(centerInChildBeans.get(i).getChildId())) {
                centerId = centerInChildBeans.get(i).getId();
                break;
            }
        }
        // Stays null when no entry matches the child id.
        return centerId;
    }

    public static void setAllChildrenCenterId(String childrenCenterId) {
        // Expects a JSON array of CenterInChildBean, which getCurrentChildrenCenterId searches.
        SharePrefernceUtil.putString(SPNAME_USERDATE, CHILDREN_CENTER_ID, childrenCenterId);
    }

    public static void setIsFirstLogin(boolean isFirst) {
        SharePrefernceUtil.putBoolean(SPNAME_USERDATE, IS_FIRST_LOGIN, isFirst);
    }

    public static boolean getIsFirstLogin() {
        // Defaults to true until false is saved.
        return SharePrefernceUtil.getBoolean(SPNAME_USERDATE, IS_FIRST_LOGIN, true);
    }

    public static void setIsShowOriginal(boolean isShow) {
        SharePrefernceUtil.putBoolean(SPNAME_USERDATE, IS_SHOW_ORIGINAL, isShow);
    }

    public static boolean getIsShowOriginal() {
        // Defaults to true, so the original is shown until turned off.
        return SharePrefernceUtil.getBoolean(SPNAME_USERDATE, IS_SHOW_ORIGINAL, true);
    }

    /**
     * 控制提交图片时是否增加提示
     */
    public static void setShowUploadReallyAvatar(String userId, boolean isShow) {
        // The user id is added without a separator, so user "12" uses key "reallyAvatar12".
        SharePrefernceUtil.putBoolean(SPNAME_USERDATE, SHOW_UPLOAD_REALLY_AVATAR + userId, isShow);
    }

    public static boolean getShowUploadReallyAvatar(String userId) {
        // Defaults to true per user until false is saved.
        return SharePrefernceUtil.getBoolean(SPNAME_USERDATE, SHOW_UPLOAD_REALLY_AVATAR + userId, true);
    }

    /**
     * 控制首页healthCard是否关闭
     */
    public static void setShowHealthcardCloseTip(String parentId, boolean isShow) {
        // The parent id is added directly, for example "healthcardClose5" for parent "5".
        SharePrefernceUtil.putBoolean(SPNAME_USERDATE, SHOW_HEALTHCARD_CLOSE + parentId, isShow);
    }

    public static boolean getShowHealthcardCloseTip(String parentId) {
        return SharePrefernceUtil.getBoolean(SPNAME_USERDATE, SHOW_HEALTHCARD_CLOSE + parentId, true);
    }

    /**
     * 记录相机权限是否已请求过
     */
    public static void setCameraPermissions() {
        // Only ever sets true; it returns to false only when the key is removed or the file is
        // cleared.
        SharePrefernceUtil.putBoolean(SPNAME_USERDATE, SHOW_CAMERA_PERMISSIONS, true);
    }

    public static boolean getCameraPermissions() {
        return SharePrefernceUtil.getBoolean(SPNAME_USERDATE, SHOW_CAMERA_PERMISSIONS, false);
    }


    /**
     * fcm deviceToken上传服务器是否成功
     */
    public static void setDeviceTokenStatus() {
        // Records success as true only; a missing key reads back as false.
        SharePrefernceUtil.putBoolean(SPNAME_USERDATE, FCM_DEVICE_TOKEN_UPLOAD_SUCCESS, true);
    }

    public static boolean getDeviceTokenStatus() {
        return SharePrefernceUtil.getBoolean(SPNAME_USERDATE, FCM_DEVICE_TOKEN_UPLOAD_SUCCESS, false);
    }
}
