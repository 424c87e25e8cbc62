package com.alrorex.parent.ui.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * In-page number pad used instead of the system keyboard: keys "1" to "9", a blank key, "0" and
 * delete at positions 0 to 11 of getDatas().
 */
public class KeyboardView extends RecyclerView {
    private final List<String> mDatas = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"));
    private final KeyboardAdapter mAdapter = new KeyboardAdapter(mDatas);

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(mAdapter);
    }

    public List<String> getDatas() {
        return mDatas;
    }

    public void setOnKeyBoardClickListener(KeyboardAdapter.OnKeyboardClickListener listener) {
        mAdapter.setOnKeyboardClickListener(listener);
    }
}
