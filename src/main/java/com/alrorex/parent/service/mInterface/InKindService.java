package com.alrorex.parent.service.mInterface;

import com.alrorex.parent.ui.inKind.InKindBean;

import java.util.List;

/**
 * In-kind records of the old in-kind screens, read and written either on the server or locally.
 */
public interface InKindService {

    List<InKindBean> getDataForNet();

    List<InKindBean> getDataForLocla();

    void addInKindToNet();

    void addInKinToLocal();

    void deleteInKindToNet();

    void deleteInKinToLocal();

    void editInKindToNet();

    void editInKinToLocal();
}
