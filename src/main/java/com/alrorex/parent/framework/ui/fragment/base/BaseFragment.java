/*
 * Fragment base on RxFragment that stores its host Activity in a protected field during onCreate,
 * so subclasses can use it afterwards.
 */
package com.alrorex.parent.framework.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment基类
 *
 */

public class BaseFragment extends RxFragment {

    protected Activity contecxt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Filled once here, so it holds whatever getActivity() returns at creation time.
        contecxt = getActivity();
    }

}
