package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.ui.inviteparent.InviteOtherParentAct;
import com.alrorex.parent.ui.inviteparent.ParentInfoActivity;
import com.alrorex.parent.ui.inviteparent.SetPhoneNumAct;
import com.alrorex.parent.ui.inviteparent.SureChindAct;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.contrarywind.view.WheelView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import backend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.alrorex.parent.ui.oauth.LoginTest.click;
import static com.alrorex.parent.ui.oauth.LoginTest.signIn;
import static com.alrorex.parent.ui.oauth.LoginTest.weChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CN family screens: children the school bound or unbound, other parents, inviting a parent, my phone. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    private StandInServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** On refresh the parent confirms a child listing her phone, then the school's new binding and its unbinding. */
    @Test
    public void schoolChangesToChildrenAreConfirmed() {
        Activity sure = signIn("13600000007", "Aunt#2024");
        assertEquals(SureChindAct.class, sure.getClass());
        assertTrue(AppHost.texts(sure).contains("Mia Novak"));
        click(sure, R.id.rl_select_relationship);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        click(sure, R.id.btn_sure_child);
        Report2Activity home = (Report2Activity) AppHost.follow(sure, 1500);

        home.plgReflash();
        AppHost.follow(home, 3000);
        View bound = popup().getContentView();
        assertTrue(((TextView) bound.findViewById(R.id.tv_content)).getText().toString().contains("Max Novak"));
        click(bound.findViewById(R.id.tv_sure));
        AppHost.follow(home, 3000); // the feed's refresh after the confirmation asks for the changes again (2 s delay)
        View unbound = popup().getContentView();
        assertTrue(popup().isShowing());
        assertTrue(((TextView) unbound.findViewById(R.id.tv_content)).getText().toString().contains("Lily Chen"));
        click(unbound.findViewById(R.id.tv_sure));
        AppHost.follow(home, 1000);

        home.plgReflash();
        assertEquals(home, AppHost.follow(home, 3000));
        assertFalse(popup().isShowing());
    }

    /** The primary parent renames another parent's relationship and removes another parent. */
    @Test
    public void otherParentsAreManaged() {
        signIn("13800000001", "Parent#2024");
        Activity parents = Robolectric.buildActivity(ParentInfoActivity.class).setup().get();
        AppHost.follow(parents, 1500);
        click(row(parents, "Ben Chen").findViewById(R.id.rl_menu));
        click(popup().getContentView().findViewById(R.id.tv_change_relationship));
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).getRootView();
        wheel(picker).setCurrentItem(6);
        click(picker.findViewById(R.id.tv_finish));
        AppHost.follow(parents, 1000);
        click(row(parents, "Carol Chen").findViewById(R.id.rl_menu));
        click(popup().getContentView().findViewById(R.id.tv_bind));
        click(popup().getContentView().findViewById(R.id.tv_sure));
        AppHost.follow(parents, 1000);

        Activity again = Robolectric.buildActivity(ParentInfoActivity.class).setup().get();
        AppHost.follow(again, 1500);
        assertEquals("(Guardian)", ((TextView) row(again, "Ben Chen").findViewById(R.id.tv_relationship)).getText().toString());
        assertFalse(AppHost.texts(again).contains("Carol Chen"));
    }

    /** The invitation goes to WeChat as a mini-program card carrying my id, the relationship and my children. */
    @Test
    public void parentIsInvitedByWeChatCard() throws Exception {
        List<BaseReq> sent = weChat();
        signIn("13800000001", "Parent#2024");
        Activity invite = Robolectric.buildActivity(InviteOtherParentAct.class).setup().get();
        AppHost.follow(invite, 1500);
        assertTrue(AppHost.texts(invite).contains("Lily Chen"));
        click((View) invite.findViewById(R.id.tv_relationship).getParent());
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).getRootView();
        wheel(picker).setCurrentItem(1);
        click(picker.findViewById(R.id.tv_finish));
        click(invite, R.id.btn_sure_child);
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("pages/parent/parent?userId=u1&relationShip=Father&childrenIds=ch1", ((WXMiniProgramObject) req.message.mediaObject).path);
    }

    /** A parent without a phone binds one; the child listing that phone is confirmed with a relationship. */
    @Test
    public void phoneIsBoundWithItsChildren() throws Exception {
        Activity home = signIn("frank.li@example.com", "Frank#2024");
        click(home, R.id.tv_phone);
        Activity phone = AppHost.follow(home, 1000);
        assertEquals(SetPhoneNumAct.class, phone.getClass());
        ((EditText) phone.findViewById(R.id.et_code_phone)).setText("13500000008");
        click(phone, R.id.tv_second);
        AppHost.follow(phone, 500);
        ((EditText) phone.findViewById(R.id.et_code)).setText(backend.lastSmsCode("13500000008"));
        click(phone, R.id.btn_code_login);
        Activity sure = AppHost.follow(phone, 1500);
        assertEquals(SureChindAct.class, sure.getClass());
        assertFalse(phone.isFinishing()); // it waits for the relationship, the binding's second step
        assertTrue(AppHost.texts(sure).contains("Mia Novak"));
        click(sure, R.id.rl_select_relationship);
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).getRootView();
        wheel(picker).setCurrentItem(5);
        click(picker.findViewById(R.id.tv_finish));
        click(sure, R.id.btn_sure_child);
        assertEquals(home, AppHost.follow(sure, 1500));
        assertEquals("13500000008", UserDataSPHelper.getAccount().getPhoneNumber());
        Activity parents = Robolectric.buildActivity(ParentInfoActivity.class).setup().get();
        AppHost.follow(parents, 1000);
        assertTrue(AppHost.texts(parents).contains("(Uncle)"));
    }

    private static View row(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.rv_parent);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_parent_name);
            if (t != null && name.contentEquals(t.getText())) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not listed: " + AppHost.texts(screen));
    }

    private static WheelView wheel(View v) {
        if (v instanceof WheelView) return (WheelView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
