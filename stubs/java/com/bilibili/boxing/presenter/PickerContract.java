// Stand-in for Boxing 1.x PickerContract: the picker view and its media-loading presenter.
package com.bilibili.boxing.presenter;

import android.content.ContentResolver;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

public interface PickerContract {
    interface View {
        void setPresenter(Presenter presenter);

        ContentResolver getAppCr();

        void showMedia(List<BaseMedia> medias, int allCount);
    }

    interface Presenter {
        void loadMedias(int page, String albumId);

        void destroy();
    }
}
