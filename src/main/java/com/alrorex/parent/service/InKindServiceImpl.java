/*
 * Implements InKindService. Both getters return null, and the add, delete and edit methods have
 * empty bodies.
 */
package com.alrorex.parent.service;

import com.alrorex.parent.service.mInterface.InKindService;
import com.alrorex.parent.ui.inKind.InKindBean;

import java.util.List;

public class InKindServiceImpl implements InKindService {

    @Override
    public List<InKindBean> getDataForNet() {
        return null;
    }

    @Override
    public List<InKindBean> getDataForLocla() {
        return null;
    }

    @Override
    public void addInKindToNet() {

    }

    @Override
    public void addInKinToLocal() {

    }

    @Override
    public void deleteInKindToNet() {

    }

    @Override
    public void deleteInKinToLocal() {

    }

    @Override
    public void editInKindToNet() {

    }

    @Override
    public void editInKinToLocal() {

    }
}
