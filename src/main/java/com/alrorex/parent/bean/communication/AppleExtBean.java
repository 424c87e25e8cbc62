/*
 * Holds the sender id, name, avatar, chat group id and push text attached to a chat message, and
 * turns them into a JSONObject through createMessageObject. The three sender values come from the
 * constructor, while the group id and push text are set afterwards, so they must be set before the
 * JSON is built.
 */
package com.alrorex.parent.bean.communication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Obj 操作类
 */
public class AppleExtBean {
    String senderId;
    String senderName;
    String senderAvater;

    /**
     * Push text placed under the "em_push_content" key; stays null unless set.
     */
    private String em_push_content;
    // chat group id
    private String mGroupId;

    public AppleExtBean(String senderId, String senderName, String senderAvater) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.senderAvater = senderAvater;

    }

    public String getEm_push_content() {
        return em_push_content;
    }

    public void setEm_push_content(String em_push_content) {
        this.em_push_content = em_push_content;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAvater() {
        return senderAvater;
    }

    public void setSenderAvater(String senderAvater) {
        this.senderAvater = senderAvater;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    /**
     * Builds a new object on each call from the current field values; org.json's put drops the key
     * when the value is null, so unset fields are simply absent.
     */
    public JSONObject createMessageObject(){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("id", senderId);
            jsonObject.put("display_name", senderName);
            jsonObject.put("avatar_url", senderAvater);
            jsonObject.put("chatGroupId", mGroupId);
            jsonObject.put("em_push_content", em_push_content);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObject;
    }
}
