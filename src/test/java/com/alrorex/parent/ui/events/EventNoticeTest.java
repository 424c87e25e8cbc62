package com.alrorex.parent.ui.events;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.event.EventNotifyBean;
import com.alrorex.parent.http.EventApi;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.ui.checkin.ParentSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pending event notices are acknowledged (a cancelled event) or signed (a sign-up request). */
@RunWith(RobolectricTestRunner.class)
public class EventNoticeTest {
    @Before
    public void setUp() throws Exception {
        ParentSession.signIn();
    }

    static EventNotifyBean remind() {
        return HttpFactory.getInstance().initHttp(EventApi.class).getEventNotify("ch1").blockingFirst();
    }

    /** The pager as ReportFragment.getEventNotify opens it. */
    static Activity open(List<EventNotifyBean.ListBean> notices, boolean sign) {
        Intent intent = new Intent().putExtra("requireSignature", sign).putParcelableArrayListExtra("eventNotifyList", new ArrayList<>(notices));
        return AppHost.follow(Robolectric.buildActivity(EventNotifyActivity.class, intent).setup().get(), 500);
    }

    static String ids(List<EventNotifyBean.ListBean> l) {
        StringBuilder b = new StringBuilder();
        for (EventNotifyBean.ListBean x : l) b.append(x.getId()).append(' ');
        return b.toString();
    }

    @Test
    public void cancelledNoticeIsAcknowledgedAndSignUpIsSigned() {
        EventNotifyBean bean = remind();
        List<EventNotifyBean.ListBean> cancelled = new ArrayList<>();
        for (EventNotifyBean.ListBean x : bean.getList()) if ("Canceled".equals(x.getState())) cancelled.add(x);
        assertEquals("e3", ids(cancelled).trim());
        Activity pager = open(cancelled, false);
        ((EventNotifyActivity) pager).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_enter_event_detail).performClick();
        AppHost.follow(pager, 1500);
        assertTrue(pager.isFinishing());
        assertTrue(!ids(remind().getList()).contains("e3"));

        assertEquals("e1 ", ids(bean.getInvitations()));
        Activity sheet = open(bean.getInvitations(), true);
        Fragment page = ((EventNotifyActivity) sheet).getSupportFragmentManager().getFragments().get(0);
        assertEquals("Family picnic", ((TextView) page.getView().findViewById(R.id.tv_event_title)).getText().toString());
        ParentSession.sign(page.getView().findViewById(R.id.paletteview));
        page.getView().findViewById(R.id.tv_confirm).performClick();
        AppHost.follow(sheet, 4000);
        assertTrue(sheet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        assertEquals("", ids(remind().getInvitations()));
    }
}
