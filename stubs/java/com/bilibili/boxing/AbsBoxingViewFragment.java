// Stand-in for Boxing 1.x AbsBoxingViewFragment: base of a media picker fragment; loads media
// through its presenter and hands the chosen ones to the OnBoxingFinishListener.
package com.bilibili.boxing;

import android.content.ContentResolver;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.presenter.PickerContract;

import java.util.List;

public abstract class AbsBoxingViewFragment extends Fragment implements PickerContract.View {
    private PickerContract.Presenter mPresenter;
    private BoxingConfig mConfig;
    private Boxing.OnBoxingFinishListener mListener;

    @Override
    public void setPresenter(PickerContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void setPickerConfig(BoxingConfig config) {
        mConfig = config;
    }

    public int getMaxCount() {
        return mConfig == null ? 1 : mConfig.getMaxCount();
    }

    void setOnFinishListener(Boxing.OnBoxingFinishListener listener) {
        mListener = listener;
    }

    @Override
    public ContentResolver getAppCr() {
        return getActivity().getApplicationContext().getContentResolver();
    }

    /** Asks the presenter for the given page of media; the result arrives in showMedia. */
    public void loadMedias(int page, String albumId) {
        if (mPresenter != null) mPresenter.loadMedias(page, albumId);
    }

    /** Delivers the chosen media to the OnBoxingFinishListener. */
    public void onFinish(List<BaseMedia> medias) {
        if (mListener != null) mListener.onBoxingFinish(new Intent(), medias);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroy();
    }
}
