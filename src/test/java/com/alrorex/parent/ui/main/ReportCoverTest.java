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
import com.alrorex.parent.support.helper.ReportCoverHelper;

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

/** A photo picked from the gallery is cropped into the child's cover file in the cache and shown in the feed header. */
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
        Intent crop = pickAndCrop(home, 160);
        Shadows.shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertCover(home, 160);
    }

    @Test
    public void coverShowsWhenTheCropAppReturnsNoData() throws Exception {
        Activity home = Home.open(null);
        Intent crop = pickAndCrop(home, 192);
        Shadows.shadowOf(home).receiveResult(crop, Activity.RESULT_OK, null);
        assertCover(home, 192);
    }

    @Test
    public void helperOfAnActivityOpensThePickerAndTheCamera() throws Exception {
        Activity home = Home.open(null);
        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        new ReportCoverHelper(new ImageView(home), home).dialog();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, Shadows.shadowOf(home).getNextStartedActivity().getAction());
    }

    /** Taps the cover, picks a gallery photo and plays the crop app writing a picture of that width; returns the crop request. */
    private static Intent pickAndCrop(Activity home, int width) throws Exception {
        home.findViewById(R.id.layout_header_image).performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Shadows.shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        File target = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        assertEquals(new File(GlobalConstant.Cache_PATH, "ch1"), target);
        try (FileOutputStream out = new FileOutputStream(target)) { // what the crop app writes
            Bitmap.createBitmap(width, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return crop;
    }

    private static void assertCover(Activity home, int width) {
        ImageView cover = home.findViewById(R.id.layout_header_image);
        assertTrue(cover.getDrawable() instanceof BitmapDrawable);
        assertEquals(width, ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());
    }
}
