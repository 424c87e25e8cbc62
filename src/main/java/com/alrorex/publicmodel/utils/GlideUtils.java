/*
 * Wrappers over the Glide request builder that load a URL or a resource id into an ImageView, with
 * R.drawable.default_image as the error image. The variants differ in the placeholder, in whether
 * a 1000 ms cross-fade is applied, and in whether the bitmap goes through a GlideCircleTransform
 * built with the arguments 2 and Color.WHITE.
 */
package com.alrorex.publicmodel.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alrorex.publicmodel.R;
import com.alrorex.publicmodel.widget.GlideCircleTransform;

/**
 * 头像，BitMap 几个单独加载方法
 */

public class GlideUtils {

    public static void setImage(Context context, String url, ImageView imageView) {

        Glide.with(context).load(url).error(R.drawable.default_image).placeholder(R.drawable.default_image).crossFade(1000).
                bitmapTransform(new GlideCircleTransform(context, 2, Color.WHITE)).into(imageView);
    }

    public static void setImage(Context context, int url, ImageView imageView) {

        Glide.with(context).load(url).error(R.drawable.default_image).placeholder(R.drawable.default_image).crossFade(1000).
                bitmapTransform(new GlideCircleTransform(context, 2, Color.WHITE)).into(imageView);
    }

    /**
     * Loads a resource id with no cross-fade and no GlideCircleTransform step.
     */
    public static void setAddImage(Context context, int url, ImageView imageView) {

        Glide.with(context).load(url).error(R.drawable.default_image).placeholder(R.drawable.default_image).into(imageView);
    }

    /**
     * Same as the String setImage but without the GlideCircleTransform step.
     */
    public static void setImageNoCir(Context context, String url, ImageView imageView) {

        Glide.with(context).load(url).error(R.drawable.default_image).placeholder(R.drawable.default_image).crossFade(1000).
                into(imageView);
    }


    /**
     * The caller's defImage shows while loading, but a failed load still falls back to
     * default_image.
     */
    public static void setAvatar(Context context, String url, ImageView imageView, Drawable defImage) {
        Glide.with(context).load(url)
                .error(R.drawable.default_image)
                .placeholder(defImage)
                .crossFade(1000)
                .bitmapTransform(new GlideCircleTransform(context, 2, Color.WHITE))
                .into(imageView);

    }

}
