/*
 * Supplies Universal Image Loader display options for each kind of image in the app, plus the
 * shared ImageLoader instance. getImageLoader initializes the library singleton on first use with
 * a disk cache in the app's image cache directory, so display calls should obtain the loader
 * through it. Each create method returns a new options object, and the options differ in
 * placeholders, in which caches they use and in bitmap format.
 */
package com.alrorex.parent.support.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;

public class ImageLoaderUtil {


	/**
	 * 绘本ImageLoader
	 */
	public static DisplayImageOptions createBookDisplayImageOptions() {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.no_book_cover)
				.showImageOnFail(R.drawable.no_book_cover)
				.cacheInMemory(true).cacheOnDisk(true)
				.build();
	}

	public static DisplayImageOptions createListPicDisplayImageOptions() {

		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.get_image_failed)
				.cacheInMemory(true).cacheOnDisk(true)
				.build();
	}


	/**
	 * ViewPager 上的大图ImageLoader
	 */
	public static DisplayImageOptions createViewPagerLargeDisplayImageOptions() {

		// Large pager images skip the memory cache and reset the view before loading, so a
		// recycled view does not keep showing the previous bitmap. They decode at the exact target
		// size in RGB_565, which uses 2 bytes per pixel instead of 4.
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.get_image_failed)
				.resetViewBeforeLoading(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
    /**
     * No loading placeholder is set, so the view keeps whatever it showed until the avatar arrives
     * or fails.
     */
    public static DisplayImageOptions createAvatarDisplayImageOptions() {
	
		return new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.avata_defaults)
				.showImageOnFail(R.drawable.avata_defaults)
				.cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	public static void disPlayAvaterImageView(ImageView imageView,String url) {
		ImageLoaderUtil.getImageLoader().displayImage(url,
				imageView,ImageLoaderUtil.createAvatarDisplayImageOptions());
	}

	/**
	 * The isInited check means the library singleton is configured once per process, on the first
	 * call.
	 */
	public static ImageLoader getImageLoader(){
		ImageLoader imageLoader = ImageLoader.getInstance();
		if (!imageLoader.isInited())
			initImageLoader(GlobalApplication.getInstance(), imageLoader);
		return imageLoader;
	}

	/**
	 * 自定义EaseImageLoader
	 */
	public static DisplayImageOptions createChatImageDisplayImageOptions() {
		return new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ease_default_image)
				.showImageOnFail(R.drawable.ease_default_image)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/**
	 * Album thumbnails are cached in memory only, never on disk.
	 */
	public static DisplayImageOptions createAlbumDisplayImageOptions(){
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .showImageOnFail(R.drawable.default_image) // resource or drawable
                .showImageOnLoading(R.drawable.default_image) // resource or drawable
                .bitmapConfig(Bitmap.Config.RGB_565)//设置最常见的 Bitmap 颜色格式
                .displayer(new SimpleBitmapDisplayer())//不进行特殊处理
                .build();
    }

	/**
	 * Worker threads run at NORM_PRIORITY - 2, which is priority 3, and queued tasks run last-in
	 * first-out, so the most recent requests load first. Only one size of each image is kept in
	 * memory, and disk files are named by the MD5 of their URI. The size limit works out to 500 *
	 * 1024 * 1024 = 524,288,000 bytes.
	 */
	private static void initImageLoader(Context context, ImageLoader imageLoader) {
		// This configuration tuning is custom. You can tune every option, you
		// may tune some of them,
		// or you can create default configuration by
		// ImageLoaderConfiguration.createDefault(this);
		// method.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCache(new UnlimitedDiskCache(new File(GlobalConstant.ACTIVITY_IMAGECACHE_PATH))) // application's cache path
				.diskCacheFileCount(500) // limit the integer number of files
				.diskCacheSize(500 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		// Initialize ImageLoader with configuration.
		imageLoader.init(config);
	}
}
