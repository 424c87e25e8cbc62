package com.alrorex.parent.ui.album;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.helper.album.AlbumHelper2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;

/** The album keeps pace with pictures saved to and deleted from the app's picture folder. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        new File(GlobalConstant.SAVEPIC_PATH).mkdirs(); // made when the first picture is saved there
    }

    @Test
    public void savedPictureIsListedAndDeletedWhenTheDeviceHasNoCameraFolder() throws Exception {
        AlbumHelper2 album = AlbumHelper2.getInstance(RuntimeEnvironment.getApplication());
        // The media store here is empty, so the scan finds no Camera folder.
        album.deleteFile("IMG_1.jpg");
        album.addImageFile("IMG_1.jpg");
        assertEquals(GlobalConstant.SAVEPIC_PATH + "IMG_1.jpg", album.getFolderList("Camera").get(0).getFilePath());
        album.deleteFile("IMG_1.jpg");
        assertEquals(0, album.getFolderList("Camera").size());
    }
}
