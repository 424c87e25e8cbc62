// Stand-in for Boxing 1.x Boxing: hooks a picker fragment up to the listener that receives the
// chosen media.
package com.bilibili.boxing;

import android.content.Intent;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

public class Boxing {
    private static final Boxing INSTANCE = new Boxing();

    public interface OnBoxingFinishListener {
        void onBoxingFinish(Intent intent, List<BaseMedia> medias);
    }

    public static Boxing get() {
        return INSTANCE;
    }

    public Boxing setupFragment(AbsBoxingViewFragment fragment, OnBoxingFinishListener listener) {
        fragment.setOnFinishListener(listener);
        return this;
    }
}
