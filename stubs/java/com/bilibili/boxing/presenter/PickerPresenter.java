// Stand-in for Boxing 1.x PickerPresenter: reads the device's images from MediaStore, newest
// first, a page at a time (optionally of one bucket), and shows them in the picker view.
package com.bilibili.boxing.presenter;

import android.database.Cursor;
import android.provider.MediaStore;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

public class PickerPresenter implements PickerContract.Presenter {
    private static final int PAGE_SIZE = 1000;
    private PickerContract.View mView;

    public PickerPresenter(PickerContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void loadMedias(int page, String albumId) {
        if (mView == null) return;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        String selection = albumId == null ? null : MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] args = albumId == null ? null : new String[]{albumId};
        List<BaseMedia> medias = new ArrayList<>();
        int total = 0;
        Cursor c = mView.getAppCr().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection, args,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (c != null) {
            try {
                total = c.getCount();
                if (c.moveToPosition(page * PAGE_SIZE)) {
                    do {
                        medias.add(new BaseMedia(c.getString(0), c.getString(1), c.getLong(2)));
                    } while (medias.size() < PAGE_SIZE && c.moveToNext());
                }
            } finally {
                c.close();
            }
        }
        mView.showMedia(medias, total);
    }

    @Override
    public void destroy() {
        mView = null;
    }
}
