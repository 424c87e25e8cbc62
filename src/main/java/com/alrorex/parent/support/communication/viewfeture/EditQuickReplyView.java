package com.alrorex.parent.support.communication.viewfeture;

import com.alrorex.parent.bean.communication.CommunicationCustomEntity;

import java.util.List;

/**
 * Quick-reply editing screen: progress while a request runs, then the list change.
 */
public interface EditQuickReplyView {

    void onNetworkStart();

    void onNetworkFinish();

    void deleteSuccess(CommunicationCustomEntity entity);

    void onAddSuccess(CommunicationCustomEntity entity);

    void onEditSuccess(List<CommunicationCustomEntity> list);
}
