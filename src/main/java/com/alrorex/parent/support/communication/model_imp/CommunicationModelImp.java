/*
 * Turns custom-text and quiet-hour requests into network calls through CommunicationTask, and the
 * caller's handler receives the response. It reads and writes cached copies of the same data
 * through UserDataSPHelper. Network methods build a JSON body or RequestParams from their
 * arguments. The local save methods take ready-made strings, so a list must already be serialised,
 * as the quick-reply presenter does with Gson, before it is saved.
 */
package com.alrorex.parent.support.communication.model_imp;

import android.content.Context;

import com.alrorex.parent.bean.communication.CommunicationCustomEntity;
import com.alrorex.parent.bean.communication.OfficeTime;
import com.alrorex.parent.support.communication.model.CommunicationModel;
import com.alrorex.parent.support.enums.CustomTextType;
import com.alrorex.parent.support.libs.http.RequestParams;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.http.CommunicationTask;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationModelImp implements CommunicationModel {
    private Reference<Context> reference;
    private Context context;

    public CommunicationModelImp(Context context) {
        this.reference = new WeakReference<Context>(context);
        // The context read from the weak reference is kept in this plain field and passed to every
        // CommunicationTask call below.
        this.context = reference.get();
    }

    @Override
    public void addOneCustomTextToNet(String text, TextHttpResponseHandler handler) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", text);
            // The id is sent empty when adding, whereas editCustomText fills it from the entity,
            // so both request bodies carry the same three keys.
            jsonObject.put("id", "");
            jsonObject.put("type", CustomTextType.TEXT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommunicationTask.addOneCustomText(context, jsonObject, handler);
    }

    @Override
    public void deleteOneCustomText(String id, TextHttpResponseHandler handler) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", id);
        CommunicationTask.deleteOneCustomText(context, requestParams, handler);
    }

    @Override
    public void editCustomText(CommunicationCustomEntity entity, TextHttpResponseHandler handler) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", entity.getContent());
            jsonObject.put("id", entity.getId());
            jsonObject.put("type", CustomTextType.TEXT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommunicationTask.editOneCustomText(context, jsonObject, handler);
    }

    @Override
    public void getCustomTextFromNet(TextHttpResponseHandler handler) {
        CommunicationTask.getCustomTextFromNet(context, handler);
    }

    @Override
    public List<CommunicationCustomEntity> getCustomTextFromLocal() {
        // The class-level lock serialises reads across all instances. saveCustomTextToLocal does
        // not take this lock.
        synchronized (CommunicationModelImp.class) {
            return UserDataSPHelper.getCustomText();
        }
    }

    @Override
    public void saveCustomTextToLocal(String customText) {
        UserDataSPHelper.saveCustomText(customText);
    }

    @Override
    public void getQuietHoursFromNet(String groupId, TextHttpResponseHandler handler) {
        CommunicationTask.getQuietHoursFromNet(context, groupId, handler);
    }

    @Override
    public OfficeTime getQuietHoursFromLoacal(String groupId) {
        return UserDataSPHelper.getQuietHour(groupId);
    }

    @Override
    public void saveQuietHoursToLocal(String groupId, String officeTime) {
        UserDataSPHelper.saveQuietHour(groupId, officeTime);
    }
}
