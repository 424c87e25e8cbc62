package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.LocaleList;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.LgSession;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.AboutActivity;
import com.alrorex.parent.ui.more.WebViewActivity1;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The LG settings: language, chat auto-translation, push switches, about/help/support/feedback, password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLGTest {
    @Before
    public void setUp() throws Exception {
        LgSession.signIn("finn.ross@example.com", "Parent#2027");
    }

    /** The home screen, once the user has closed what it opened on top (relationship, event notices). */
    static Activity home() {
        Activity home = Robolectric.buildActivity(DailyReportActivity.class).setup().get();
        for (Activity front = AppHost.follow(home, 800); front != home; front = AppHost.follow(front, 800)) {
            front.finish();
        }
        return home;
    }

    @Test
    public void autoTranslateSwitchIsSavedOnTheServer() throws Exception {
        Activity home = home();
        home.findViewById(R.id.auto_translate).performClick();
        Switch sw = ShadowDialog.getLatestDialog().findViewById(R.id.auto_translate_switch);
        assertFalse(sw.isChecked());
        sw.performClick();
        AppHost.follow(home, 800);
        assertTrue(GlobalApplication.getInstance().getAccountBean().isImTranslationOpen());
        LgSession.signInAgain("finn.ross@example.com", "Parent#2027");
        assertTrue(GlobalApplication.getInstance().getAccountBean().isImTranslationOpen());
        sw.performClick();
        AppHost.follow(home, 800);
    }

    @Test
    public void pushScreenChangesOnlyTheSwitchTurned() throws Exception {
        String before = Home.call("GET", "notification/setting", null);
        Activity push = AppHost.follow(Robolectric.buildActivity(PushNotificationSettingActivity.class).setup().get(), 800);
        assertTrue(((CompoundButton) push.findViewById(R.id.receive_notification)).isChecked());
        push.finish();
        assertEquals(before, Home.call("GET", "notification/setting", null));
        push = AppHost.follow(Robolectric.buildActivity(PushNotificationSettingActivity.class).setup().get(), 800);
        RecyclerView items = push.findViewById(R.id.recy_setting_list);
        assertEquals(3, items.getAdapter().getItemCount());
        items.getChildAt(1).findViewById(R.id.switch_setting).performClick();
        AppHost.follow(push, 800);
        assertEquals(before.replace("\"In-kind\",\"status\":true", "\"In-kind\",\"status\":false"), Home.call("GET", "notification/setting", null));
    }

    @Test
    public void passwordChangeFromSettingsSignsInWithTheNewOne() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivityLG.class).setup().get();
        settings.findViewById(R.id.leftmenu_changepassword).performClick();
        AppHost.follow(settings, 300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.changePas_oldinput)).setText("Parent#2027");
        ((EditText) dialog.findViewById(R.id.changePas_newinput)).setText("Finn#2028");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.follow(settings, 1500);
        assertEquals(settings.getString(R.string.toast_changepswSuccess), com.alrorex.parent.ui.oauth.AuthErrorsLGTest.toast());
        LgSession.signInAgain("finn.ross@example.com", "Finn#2028");
    }

    @Test
    public void languageChoiceIsStoredAndAppliedOnARestartedHome() throws Exception {
        Activity home = home();
        home.findViewById(R.id.more_language).performClick();
        Activity language = AppHost.follow(home, 800);
        assertEquals(SettingLanguageActivity.class, language.getClass());
        RecyclerView list = language.findViewById(R.id.recy_language_list);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();
        Activity restarted = AppHost.follow(language, 800, DailyReportActivity.class);
        assertEquals(DailyReportActivity.class, restarted.getClass());
        assertNotSame(home, restarted);
        assertEquals("pt-BR", UserDataSPHelper.getUserLanguage());
        assertEquals("pt", restarted.getResources().getConfiguration().locale.getLanguage());
        assertEquals("Tradução automática", ((TextView) restarted.findViewById(R.id.auto_translate)).getText().toString());

        restarted.findViewById(R.id.more_language).performClick();
        // the restarted home may open its notices first
        language = AppHost.follow(restarted, 3000, SettingLanguageActivity.class);
        RecyclerView languages = language.findViewById(R.id.recy_language_list);
        assertTrue(Home.until(() -> languages.getChildCount() == 4, 3000));
        languages.getChildAt(0).performClick();
        Activity english = AppHost.follow(language, 800, DailyReportActivity.class);
        assertEquals("Auto translate", ((TextView) english.findViewById(R.id.auto_translate)).getText().toString());
    }

    @Test
    public void aSystemLanguageChangeIsFollowed() {
        UserDataSPHelper.saveLastLocalLanguage("en-US");
        LocaleList before = LocaleList.getDefault();
        LocaleList.setDefault(new LocaleList(new Locale("es", "US")));
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            LocaleList.setDefault(before);
        }
        assertEquals("es-US", UserDataSPHelper.getUserLanguage());
        assertEquals("es", RuntimeEnvironment.getApplication().getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void aboutHelpAndSupportOpen() {
        Activity home = home();
        home.findViewById(R.id.more_about_layout).performClick();
        assertEquals(AboutActivity.class, AppHost.follow(home, 300).getClass());
        home.findViewById(R.id.tv_center_help).performClick();
        Activity help = AppHost.follow(home, 300);
        assertEquals(WebViewActivity1.class, help.getClass());
        assertTrue(help.getIntent().getStringExtra("url").startsWith("https://"));
        home.findViewById(R.id.leftmenu_customer).performClick();
        assertEquals(ZopimChatActivity.class, AppHost.follow(home, 300).getClass());
    }

    @Test
    public void feedbackGoesToAMailAppOrSaysThereIsNone() throws Exception {
        Activity home = home();
        home.findViewById(R.id.more_about_contact_lg).performClick();
        assertEquals(home.getString(R.string.no_app_for_mail), com.alrorex.parent.ui.oauth.AuthErrorsLGTest.toast());
        android.content.ComponentName mail = new android.content.ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(mail);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addDataType("message/rfc822");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(mail, filter);
        home.findViewById(R.id.more_about_contact_lg).performClick();
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("from  Finn Ross"));
    }
}
