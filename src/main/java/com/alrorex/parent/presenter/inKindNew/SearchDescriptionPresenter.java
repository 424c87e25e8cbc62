/*
 * Presenter for the description search view that adds nothing to MultistatePresenter: it only
 * passes the activity to the base constructor and issues no requests.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.contract.inKindNew.SearchDescriptionContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;

public class SearchDescriptionPresenter extends MultistatePresenter<SearchDescriptionContract.View> implements SearchDescriptionContract.Presenter {

    public SearchDescriptionPresenter(Activity context) {
        super(context);
    }
}
