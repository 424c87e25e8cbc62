/*
 * Holds an office-hours entry, a from and to time with its own id, user and group id, and builds
 * the JSON request body for it. The time getters trim a seconds part so that both the getters and
 * the request carry only hours and minutes.
 */
package com.alrorex.parent.bean.communication;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OfficeTimeDetail {
    private String fromTime;
    private String toTime;
    private String id;
    private String userId;
    private String groupId;

    public String getFromTime() {
        // "08:30:00" splits into three parts and becomes "08:30"; "08:30", an empty string or null
        // is returned as is.
        return TextUtils.isEmpty(fromTime)||fromTime.split(":").length <=2?fromTime:fromTime.split(":")[0]+":"+fromTime.split(":")[1];
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return TextUtils.isEmpty(toTime)||toTime.split(":").length <=2?toTime:toTime.split(":")[0]+":"+toTime.split(":")[1];
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }



    /**
     * The times go through the trimming getters, userId is not sent, and null values leave their
     * keys out.
     */
    public JSONObject createReuqestJson() {
        JSONObject jsonObj=new JSONObject();
        try{
            jsonObj.put("id",id);
            jsonObj.put("groupId",groupId);
            jsonObj.put("fromTime",getFromTime());
            jsonObj.put("toTime",getToTime());
        }catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObj;
    }
}
