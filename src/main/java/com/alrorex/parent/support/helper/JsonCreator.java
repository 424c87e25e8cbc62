/*
 * Builds small org.json request objects for account and media calls. Each static method puts its
 * arguments under fixed key names and returns the object. Every key is a non-null literal and
 * every value is a String or a boolean, so put does not throw here and the catch blocks only
 * print. A null argument leaves its key out, because JSONObject.put with a null value removes the
 * mapping.
 */
package com.alrorex.parent.support.helper;

import org.json.JSONException;
import org.json.JSONObject;


public class JsonCreator {
    /**
     * The username argument is sent under the "email" key.
     */
    public static JSONObject createSigninRequestJson(String username, String password) {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("email", username);
            jsonObj.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }

    public static JSONObject createChangePwdForPhoneJson(String captcha, String password, String phoneNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("captcha", captcha);
            jsonObject.put("password", password);
            jsonObject.put("phoneNumber", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONObject createGetRegisterJson(String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONObject createCheckEmailJson(String email) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONObject createCheckCaptchaJson(String phone, String captcha, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", phone);
            jsonObject.put("captcha", captcha);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Only user_name and password change between calls. grant_type, request_token and
     * refresh_Token are fixed literals on every call, and refresh_Token keeps its capital T.
     */
    public static JSONObject createLoginRequestJson(String username, String password) {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("grant_type", "password");
            jsonObj.put("user_name", username);
            jsonObj.put("password", password);
            jsonObj.put("request_token", "Hello World");
            jsonObj.put("refresh_Token", "Hello World");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }



    /**
     * name, email and photoUrl go under display_name, primary_email and avatar_url.
     */
    public static JSONObject createUpdateUserJson(String name, String email, String photoUrl) {
        JSONObject jsonContent = new JSONObject();
        try {
            jsonContent.put("display_name", name);
            jsonContent.put("primary_email", email);
            jsonContent.put("avatar_url", photoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonContent;
    }

    /**
     * userID is sent under user_id; invitation_token keeps its own name.
     */
    public static JSONObject createAddChildRequestJson(String userID, String invitation_token) {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("user_id", userID);
            jsonObj.put("invitation_token", invitation_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }

    /**
     * UID goes under user_id, next to the old and new password.
     */
    public static JSONObject createChangePswRequestJson(String UID, String oldPsw, String newPsw) {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("user_id", UID);
            jsonObj.put("old_password", oldPsw);
            jsonObj.put("new_password", newPsw);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }

    //create json with base64 string
    public static JSONObject createMediaJSON(String Base64Str, String localId, String type) {
        // transcode is a JSON boolean false here, while the multipart uploads in
        // FileUploadApiHelper send it as the text "1" or "0". This method also uses the camelCase
        // key localId.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("type",type);
            jsonParams.put("base64_file",Base64Str);
            jsonParams.put("localId",localId);
            jsonParams.put("transcode",false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonParams;
    }
}
