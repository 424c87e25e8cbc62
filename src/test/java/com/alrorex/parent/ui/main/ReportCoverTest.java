package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J18: a photo picked from the gallery is cropped into the child's cover file in the cache and shown in the feed header. */
@RunWith(RobolectricTestRunner.class)
public class ReportCoverTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend().reset();
        new File(GlobalConstant.Cache_PATH).mkdirs(); // made by WelcomeActivity at launch
    }

    @Test
    public void galleryPhotoBecomesTheCover() throws Exception {
        Activity home = Home.open(null);
        ImageView cover = home.findViewById(R.id.layout_header_image);
        cover.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Shadows.shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        File target = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        assertEquals(new File(GlobalConstant.Cache_PATH, "ch1"), target);
        try (FileOutputStream out = new FileOutputStream(target)) { // what the crop app writes
            Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(cover.getDrawable() instanceof BitmapDrawable);
        assertEquals(160, ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void coverShowsWhenTheCropAppReturnsNoData() throws Exception {
        Activity home = Home.open(null);
        ImageView cover = home.findViewById(R.id.layout_header_image);
        cover.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = Shadows.shadowOf(home).getNextStartedActivity();
        Shadows.shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = Shadows.shadowOf(home).getNextStartedActivity();
        File target = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(target)) { // the crop app writes only EXTRA_OUTPUT
            Bitmap.createBitmap(192, 108, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(home).receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(cover.getDrawable() instanceof BitmapDrawable);
        assertEquals(192, ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());
    }
}
