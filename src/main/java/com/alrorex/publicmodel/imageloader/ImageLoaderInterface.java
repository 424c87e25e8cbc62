package com.alrorex.publicmodel.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image from a URL or path into an ImageView; ImageLoaderFactory hands out the implementation.
 */
public interface ImageLoaderInterface {
    void displayImage(Context context, String url, ImageView imageView);
}
