package com.alrorex.publicmodel.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.alrorex.publicmodel.R;
import com.bumptech.glide.Glide;

/**
 * ImageLoaderInterface backed by Glide, with the default image while loading and on error.
 */
public class GlideImageLoader implements ImageLoaderInterface {

    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.default_image).error(R.drawable.default_image)
                .crossFade().into(imageView);
    }
}
