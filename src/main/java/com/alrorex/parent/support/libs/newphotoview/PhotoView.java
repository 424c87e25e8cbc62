package com.alrorex.parent.support.libs.newphotoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Zoomable image view (pinch and double tap come from the base view) that also reports single taps
 * on or beside the picture through a PhotoViewAttacher.
 */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    private final PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean tapped = mAttacher.onTouchEvent(event);
        return super.onTouchEvent(event) || tapped;
    }
}
