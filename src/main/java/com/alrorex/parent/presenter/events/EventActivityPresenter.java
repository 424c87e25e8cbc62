/*
 * Links an EventActivityContract view to BasePresenter and adds no requests or state; its
 * constructor only passes the given Activity up to the superclass.
 */
package com.alrorex.parent.presenter.events;

import android.app.Activity;

import com.alrorex.parent.contract.events.EventActivityContract;
import com.alrorex.parent.framework.presenter.BasePresenter;

public class EventActivityPresenter extends BasePresenter<EventActivityContract.View> implements EventActivityContract.Presenter {
    public EventActivityPresenter(Activity content) {
        super(content);
    }
}
