/*
 * Keeps one lazily created GlideImageLoader as the shared ImageLoaderInterface. getInstance
 * creates it while holding a lock on ImageLoaderInterface.class, and creatImageLoader returns the
 * same object, calling getInstance first when none exists yet.
 */
package com.alrorex.publicmodel.imageloader;

public class ImageLoaderFactory {
    private static ImageLoaderInterface mImageLoaderFactory = null;

    private ImageLoaderFactory() {
    }

    /**
     * 同步创建单例
     */
    public static ImageLoaderInterface getInstance() {
        synchronized (ImageLoaderInterface.class) {
            if (mImageLoaderFactory == null) {
                mImageLoaderFactory = new GlideImageLoader();
            }
        }
        return mImageLoaderFactory;
    }

    public static ImageLoaderInterface creatImageLoader() {
        if (mImageLoaderFactory == null) {
            getInstance();
        }
        return mImageLoaderFactory;
    }

}
