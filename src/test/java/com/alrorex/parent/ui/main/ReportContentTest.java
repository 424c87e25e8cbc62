package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.database.PDFLoadingDBDao;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListView;
import com.alrorex.parent.ui.photoviewer.ViewLargeImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A note's photo opens the large image viewer; its attachment is downloaded into the cache and handed to a viewer app; (CN) an improvement plan opens its course detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReportContentTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend().reset();
    }

    @Test
    public void photoAndAttachmentOpen() throws Exception {
        Activity home = Home.open(null);
        Home.until(() -> row(home, "sunflower") != null, 2000);
        View painting = row(home, "sunflower");
        painting.findViewById(R.id.editactivity_photo).performClick();
        Intent viewer = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ViewLargeImageActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<NotePicBean> photos = viewer.getParcelableArrayListExtra("photoList");
        assertTrue(photos.get(0).getPublic_url().endsWith("/media/md-sunflower/sunflower.svg"));

        painting.findViewById(R.id.lay_enclosure).performClick();
        PopupWindow pop = Shadows.shadowOf(home.getApplication()).getLatestPopupWindow();
        ListView files = pop.getContentView().findViewById(R.id.list_attachment);
        files.performItemClick(null, 0, 0);
        assertTrue(Home.until(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null, 3000));
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals(77, new File(open.getData().getPath()).length());
        assertEquals(77, PDFLoadingDBDao.getPdfSizeForName(open.getData().getPath()));
    }

    @Test
    public void cnImprovementPlanOpensItsCourseDetail() throws Exception {
        Activity home = Home.open(null);
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.report_listview)).getRefreshableView();
        int n8 = list.getHeaderViewsCount() + Home.feed(home).indexOf("n8");
        list.performItemClick(null, n8, n8);
        Activity detail = Robolectric.buildActivity(ClassDetailActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        TextView domain = detail.findViewById(R.id.tv_observe_content);
        assertTrue(Home.until(() -> domain.getText().toString().startsWith("Language"), 3000));
        assertEquals("Story retelling", ((TextView) detail.findViewById(R.id.tv_inspect_content)).getText().toString());
    }

    @Test
    public void savingANotesSecondVideoSavesThatVideo() throws Exception {
        String media = "http://127.0.0.1:" + AppHost.backend().port() + "/media/";
        ArrayList<NotePicBean> videos = new ArrayList<>();
        videos.add(new NotePicBean("md-sunflower", media + "md-sunflower/sunflower.svg", "video"));
        videos.add(new NotePicBean("md-plan", media + "md-plan/art-plan.pdf", "video"));
        // As NoteMediaAdapter opens the viewer on the second of a note's two videos.
        Intent second = new Intent().putExtra("initialPosition", 1).putParcelableArrayListExtra("photoList", videos);
        Activity viewer = Robolectric.buildActivity(ViewLargeImageActivity.class, second).setup().get();
        File folder = new File(GlobalConstant.VIDEO_CACHE_PATH);
        List<String> before = folder.exists() ? Arrays.asList(folder.list()) : List.of();
        viewer.findViewById(R.id.pic_save).performClick();
        assertTrue(Home.until(() -> Home.toasted(viewer.getString(R.string.toast_save_successfully)), 3000));
        File[] saved = folder.listFiles((dir, name) -> !before.contains(name));
        assertEquals(1, saved.length);
        assertEquals(77, saved[0].length()); // art-plan.pdf, not the first video
    }

    @Test
    public void videoPageStillShowsItsPlayerAfterARotation() throws Exception {
        String media = "http://127.0.0.1:" + AppHost.backend().port() + "/media/";
        ArrayList<NotePicBean> videos = new ArrayList<>();
        videos.add(new NotePicBean("md-sunflower", media + "md-sunflower/sunflower.svg", "video"));
        ActivityController<ViewLargeImageActivity> viewer = Robolectric.buildActivity(ViewLargeImageActivity.class,
                new Intent().putParcelableArrayListExtra("photoList", videos)).setup();
        viewer.recreate();
        Fragment page = viewer.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.videoPlayer).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.vlif_image).getVisibility());
    }

    @Test
    public void audioNoteShowsItsPlayer() throws Exception {
        Activity home = Home.open(null);
        assertTrue(Home.until(() -> row(home, "Slept well") != null, 2000));
        assertEquals(View.VISIBLE, row(home, "Slept well").findViewById(R.id.rl_audio).getVisibility());
    }

    /** The shown feed row whose text contains part. */
    static View row(Activity home, String part) {
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.report_listview)).getRefreshableView();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.report_item_content);
            if (content != null && content.getText().toString().contains(part)) return list.getChildAt(i);
        }
        return null;
    }
}
