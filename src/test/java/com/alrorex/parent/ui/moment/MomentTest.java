package com.alrorex.parent.ui.moment;

import android.app.Activity;
import android.content.Intent;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertTrue;

/** The moment screens: leaving the add screen by its header, and playing a recording to edit. */
@RunWith(RobolectricTestRunner.class)
public class MomentTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    @Test
    public void headerBackClosesTheAddScreen() {
        Activity add = Robolectric.buildActivity(AddMomentActivity.class).setup().get();
        add.findViewById(R.id.iv_report_back).performClick();
        assertTrue(add.isFinishing());
    }

    @Test
    public void oneTapOnPlayFetchesTheRecording() throws Exception {
        ArrayList<NotePicBean> media = new ArrayList<>();
        media.add(new NotePicBean("md-lullaby", "http://127.0.0.1:" + AppHost.backend().port() + "/media/md-lullaby/lullaby.mp3", "audio"));
        NoteBean note = new NoteBean();
        note.setMedia(media);
        Activity edit = Robolectric.buildActivity(EditAudioActivity.class,
                new Intent().putExtra(EditAudioActivity.MEDIA_BEAN_PARAMETER, note)).setup().get();
        edit.findViewById(R.id.iv_preview_play).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomProgressDialog);
    }
}
