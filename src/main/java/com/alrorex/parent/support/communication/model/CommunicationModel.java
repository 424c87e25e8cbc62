package com.alrorex.parent.support.communication.model;

import com.alrorex.parent.bean.communication.CommunicationCustomEntity;
import com.alrorex.parent.bean.communication.OfficeTime;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;

import java.util.List;

/**
 * Chat data: quick-reply texts and a group's quiet hours, on the server and cached locally.
 */
public interface CommunicationModel {

    void addOneCustomTextToNet(String text, TextHttpResponseHandler handler);

    void deleteOneCustomText(String id, TextHttpResponseHandler handler);

    void editCustomText(CommunicationCustomEntity entity, TextHttpResponseHandler handler);

    void getCustomTextFromNet(TextHttpResponseHandler handler);

    List<CommunicationCustomEntity> getCustomTextFromLocal();

    void saveCustomTextToLocal(String customText);

    void getQuietHoursFromNet(String groupId, TextHttpResponseHandler handler);

    OfficeTime getQuietHoursFromLoacal(String groupId);

    void saveQuietHoursToLocal(String groupId, String officeTime);
}
