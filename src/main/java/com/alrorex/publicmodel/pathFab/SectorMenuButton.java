package com.alrorex.publicmodel.pathFab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating action menu. The first button is the round main button in the bottom-right corner;
 * tapping it fans the other buttons out on a quarter circle up and to the left, or folds them
 * back. Tapping a fanned-out button reports its index (1 and up) and folds the menu.
 */
public class SectorMenuButton extends FrameLayout {
    private final List<ImageView> mButtons = new ArrayList<>();
    private final int mButtonSize;
    private final int mRadius;
    private ButtonEventListener mListener;
    private boolean mOpen;

    public SectorMenuButton(Context context) {
        this(context, null);
    }

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mButtonSize = (int) (48 * density);
        mRadius = (int) (110 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for the fanned-out buttons, so they stay inside the view and receive taps.
        int size = mRadius + mButtonSize;
        super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize(size, widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(resolveSize(size, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    public void setButtonDatas(List<ButtonData> buttonDatas) {
        removeAllViews();
        mButtons.clear();
        mOpen = false;
        for (int i = 0; i < buttonDatas.size(); i++) {
            ButtonData data = buttonDatas.get(i);
            final int index = i;
            ImageView button = new ImageView(getContext());
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(data.getBackgroundColor());
            button.setBackground(background);
            button.setImageResource(data.getIconResId());
            int padding = data.getIconPaddingPx();
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(index);
                }
            });
            if (i > 0) {
                button.setVisibility(INVISIBLE);
                button.setAlpha(0f);
            }
            mButtons.add(button);
        }
        // Added last, the main button is drawn above the folded ones.
        for (int i = mButtons.size() - 1; i >= 0; i--) {
            addView(mButtons.get(i), new LayoutParams(mButtonSize, mButtonSize, Gravity.BOTTOM | Gravity.END));
        }
    }

    private void onButtonClick(int index) {
        if (index == 0) {
            if (mOpen) collapse();
            else expand();
            return;
        }
        if (mListener != null) mListener.onButtonClicked(index);
        collapse();
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        mListener = listener;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void setOpen(boolean open) {
        mOpen = open;
    }

    public void expand() {
        int count = mButtons.size() - 1;
        for (int i = 1; i <= count; i++) {
            double angle = count == 1 ? Math.PI / 4 : (i - 1) * (Math.PI / 2) / (count - 1);
            ImageView button = mButtons.get(i);
            button.setVisibility(VISIBLE);
            button.animate().translationX((float) (-mRadius * Math.cos(angle)))
                    .translationY((float) (-mRadius * Math.sin(angle))).alpha(1f).setDuration(250).start();
        }
        mOpen = true;
        if (mListener != null) mListener.onExpand();
    }

    public void collapse() {
        for (int i = 1; i < mButtons.size(); i++) {
            final ImageView button = mButtons.get(i);
            button.animate().translationX(0).translationY(0).alpha(0f).setDuration(250).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (!mOpen) button.setVisibility(INVISIBLE);
                }
            }).start();
        }
        mOpen = false;
        if (mListener != null) mListener.onCollapse();
    }
}
