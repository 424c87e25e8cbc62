package com.alrorex.parent.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.LgSession;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.checkin.UploadReallyAvatarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The profile name and photo, and the real face photo for attendance; camera and cropper answer with a picture file. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLGTest {
    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LgSession.signIn("cara.diaz@example.com", "Parent#2025");
    }

    /** Plays the camera or cropper: writes a picture where the intent asks and returns OK. */
    static void answer(Activity activity, int expectedCode) throws Exception {
        ShadowActivity.IntentForResult req = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(expectedCode, req.requestCode);
        File out = new File(((Uri) req.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(activity).receiveResult(req.intent, Activity.RESULT_OK, new Intent());
    }

    /** The device gallery, which takes the photo's file path (the test host's own refuses file paths). */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return Uri.withAppendedPath(u, "1"); }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void nameAndPhotoAreSaved() throws Exception {
        Activity info = AppHost.follow(Robolectric.buildActivity(EditUserInfoActivity.class).setup().get(), 500);
        info.findViewById(R.id.tv_user_name).performClick();
        Activity name = AppHost.follow(info, 500);
        ((EditText) name.findViewById(R.id.addeditchild_firstname)).setText("Carla");
        name.findViewById(R.id.ll_iv_right1).performClick();
        AppHost.follow(name, 800);
        assertTrue(name.isFinishing());
        shadowOf(info).receiveResult(new Intent(info, EditUserNameActivity.class), shadowOf(name).getResultCode(), null);
        assertEquals("Carla Diaz", ((TextView) info.findViewById(R.id.tv_user_name)).getText().toString());

        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        info.findViewById(R.id.civ_avatar).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        answer(info, 108);
        answer(info, 6709);
        AppHost.follow(info, 1500);
        String url = GlobalApplication.getInstance().getAccountBean().getAvatar_url();
        assertTrue(url, url.startsWith("http://127.0.0.1"));
        LgSession.signInAgain("cara.diaz@example.com", "Parent#2025");
        assertEquals("Carla Diaz", GlobalApplication.getInstance().getAccountBean().getDisplay_name());
        assertEquals(url, GlobalApplication.getInstance().getAccountBean().getAvatar_url());
    }

    @Test
    public void relationshipKeptWhenThePickerIsClosedUnmoved() throws Exception {
        LgSession.signIn("ben.park@example.com", "Parent#2024");
        UserDataSPHelper.setChildrenRelation("Father"); // as the home screen stores it for his child
        Activity info = AppHost.follow(Robolectric.buildActivity(EditUserInfoActivity.class).setup().get(), 500);
        TextView shown = info.findViewById(R.id.tv_relationship);
        assertEquals("Father", shown.getText().toString());
        info.findViewById(R.id.rl_relationship).performClick();
        AppHost.follow(info, 500);
        info.findViewById(R.id.tv_done).performClick();
        AppHost.follow(info, 1000);
        assertEquals("Father", shown.getText().toString());
        assertEquals("Father", UserDataSPHelper.getChildrenRelation());
    }

    @Test
    public void attendancePhotoIsTakenCroppedAndSubmitted() throws Exception {
        Activity upload = Robolectric.buildActivity(UploadReallyAvatarActivity.class).setup().get();
        upload.findViewById(R.id.tv_take_photo).performClick();
        answer(upload, 0x65);
        answer(upload, 0x66);
        upload.findViewById(R.id.tv_submit).performClick();
        AppHost.follow(upload, 1500);
        assertTrue(upload.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        assertTrue(GlobalApplication.getInstance().isUpLoadedReallyAvatar());
    }
}
