package com.alrorex.parent.ui.inKindNew;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.cleanservice.inKindNew.SubmitInKindReportService;
import com.alrorex.publicmodel.utils.GsonParseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Error paths of the in-kind report: no signature, a refused date, no activities to pick, a revision of a report under review. */
@RunWith(RobolectricTestRunner.class)
public class InKindErrorTest {
    @Test
    public void submitWithoutSignatureSendsNothing() throws Exception {
        InKindHost.signIn("anna.chen@example.com");
        int before = InKindHost.reports().length();
        Activity sign = signature(LocalDate.now());
        sign.findViewById(R.id.btn_submit).performClick();
        AppHost.follow(sign, 1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, InKindHost.reports().length());
    }

    @Test
    public void dateTheCentreRefusesShowsTheServersMessage() throws Exception {
        InKindHost.signIn("anna.chen@example.com");
        int before = InKindHost.reports().length();
        Activity sign = signature(LocalDate.now().minusDays(100));
        InKindHost.sign(sign.findViewById(R.id.paletteview));
        sign.findViewById(R.id.btn_submit).performClick();
        AppHost.follow(sign, 3000);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("The activity date must be between"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, InKindHost.reports().length());
    }

    @Test
    public void centreWithoutActivitiesOffersNothingToSubmit() throws Exception {
        InKindHost.signIn("ben.park@example.com");
        Intent intent = new Intent().putExtra("childId", "ch4").putExtra("schoolYearId", "sy2");
        Activity select = AppHost.follow(Robolectric.buildActivity(InKindSelectDescriptionActivity.class, intent).setup().get(), 1000);
        assertEquals(0, ((ListView) select.findViewById(R.id.description_listView)).getAdapter().getCount());
        assertEquals(View.GONE, select.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void revisingAReportThatIsNotRejectedIsRefused() throws Exception {
        InKindHost.signIn("anna.chen@example.com");
        InKindsRevisesBean.ReportsBean approved = null;
        for (InKindsRevisesBean.ReportsBean r : GsonParseUtil.parseBeanFromJson(InKindHost.send("GET",
                "inkinds/getHistory?enrollmentId=ch1&schoolYearId=sy1", null), InKindsRevisesBean.class).getReports()) {
            approved = "ik1".equals(r.getId()) ? r : approved;
        }
        approved.setSelectChildId("ch1");
        approved.setSchoolYearId("sy1");
        Intent intent = new Intent().putExtra(InKindModifyActivity.REPORT_BEAN, approved);
        Activity screen = Robolectric.buildActivity(InKindModifyActivity.class, intent).setup().get();
        screen.findViewById(R.id.rl_modify_time).performClick();
        screen.findViewById(R.id.rl_position_five).performClick();
        screen.findViewById(R.id.tv_done_select_date).performClick();
        screen.findViewById(R.id.btn_submit).performClick();
        screen = AppHost.follow(screen, 1000);
        InKindHost.sign(screen.findViewById(R.id.paletteview));
        screen.findViewById(R.id.btn_submit).performClick();
        AppHost.follow(screen, 3000);
        assertEquals(screen.getString(R.string.msg_network_is_poor), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("APPROVED", InKindReviseTest.find(InKindHost.reports(), "ik1").getString("approveStatus"));
    }

    /** SignatureActivity with one report of Lily's as AddReportActivity hands it over. */
    static Activity signature(LocalDate date) {
        SubmitInKindReportService.RequestValues values = new SubmitInKindReportService.RequestValues();
        SubmitInKindReportService.RequestValues.ReportsBean report = new SubmitInKindReportService.RequestValues.ReportsBean();
        report.setActivityTypeId("at1");
        report.setActivityNumber(20);
        report.setActivityDescription("Read a picture book together");
        report.setActivityDate(date.toString());
        report.setValue(30);
        values.setEnrollmentId("ch1");
        values.setReports(Collections.singletonList(report));
        Intent intent = new Intent().putExtra(SignatureActivity.IN_KINDS_BEAN, values);
        return AppHost.follow(Robolectric.buildActivity(SignatureActivity.class, intent).setup().get(), 1000);
    }
}
