/*
 * Static helpers turn images and videos into cached files and registered media. Bitmaps are saved
 * as quality-90 JPEGs into cache directories. Video thumbnails are cached under a name generated
 * from the video URL, so a later call finds the file and skips extraction. formatImage chains EXIF
 * reading, downsampled decoding, rotation, saving and gallery insertion; getBitmapByPath chains
 * sample-size choice, RGB_565 decoding, rotation and size-capped JPEG compression, then decodes
 * the bytes again. parsePathFromUri turns a content or document URI into a media id and looks up
 * that id's file path in the external images table.
 */
package com.alrorex.parent.support.utility;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.moment.LocalFileBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Every member is static and the only field is a log tag. Bitmaps passed to rotaingBitmap and
 * compressImage are recycled there, so callers must not reuse them afterwards.
 */
public class ImageUtility {

    /**
     * Only setVideoThum logs under this tag; the other methods pass literal tags.
     */
    private final static String TAG = "ImageUtility";

    //将图片插入到系统图库
    public static void insertImageToContentProbider(Context context, String fileName, String path) {
        // The new row only points DATA at the existing file at path, and nothing is copied. The
        // MIME type is always image/jpeg, whatever the file holds, and the URI returned for the
        // inserted row is discarded.
        ContentValues values = new ContentValues();
        //内容提供者url=>地址
        Uri url = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DESCRIPTION, "DaycareTakePhoto" + fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, path);
        context.getContentResolver().insert(url, values);
    }

    /**
     * 保存图片到本地缓存目录
     *
     * @param bitmap
     * @param bmName
     * @param cachePath(本地缓存路径) ,可在GlobalConstant静态类中找
     * @return String   返回保存好的图片地址
     */
    public static String saveBitmapToSDCard(Bitmap bitmap, String bmName, String cachePath) {
        // The caller must tell several results apart. null means the directory could not be made,
        // the name is empty or the write failed. "-1" means free space is short and "" means the
        // file could not be created. Otherwise the full path is returned, including when a file of
        // that name already exists.
        String fName = null;
        File cacheDir = new File(cachePath);
        if (!cacheDir.exists()) {
            boolean result = cacheDir.mkdirs();
            if (!result) {
                Log.e("XMeter", "创建ActivityCache目录失败！");
                return fName;
            }
        }

        // Free space is compared against the uncompressed pixel allocation, which is usually far
        // larger than the JPEG. For example, a 4000x3000 ARGB_8888 bitmap counts as 48,000,000
        // bytes, so the save needs more than 48,051,200 free bytes.
        long freeSize = FileUtil.gainSDFreeSize();
        long bitmapSize = getBitmapSize(bitmap);

        Log.i("XMeter", "freeSize: " + freeSize + "\n"
                + "bitmapSize: " + bitmapSize);

        //50K备用 ; 如果不够用
        if (bitmapSize + 51200L >= freeSize) {
            // The "-1" marker lets a caller tell low space apart from the null and empty results.
            fName = "-1";
        } else {
            if (bitmap == null || TextUtils.isEmpty(bmName)) {
                return fName;
            }
            // cachePath is joined without a separator, so it must end with one. For example,
            // "cache/" plus "a.jpg" gives "cache/a.jpg", while "cache" would give "cachea.jpg".
            fName = cachePath + bmName;

            File nap = new File(fName);
            // An existing file is taken as a cache hit and returned unchanged, even if it holds a
            // different image under the same name.
            if (!nap.exists()) {
                if (!FileUtil.createFile(fName)) {
                    fName = "";
                    return fName;
                }
            } else {
                return fName;
            }

            // The JPEG is compressed completely in memory before the file is opened. A file left
            // empty or partial by a write failure is deleted, so later calls do not treat it as a
            // cache hit.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(nap);
                baos.writeTo(fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fName = null;
            } catch (IOException e) {
                e.printStackTrace();
                fName = null;
            } finally {
                // A failure while flushing or closing also nulls the result, so the delete below
                // removes the file.
                try {
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    fName = null;
                }
            }
            if (fName == null) {
                nap.delete();
            }
        }

        return fName;
    }

    /**
     * 保存图片到本地缓存目录
     *
     * @param bitmap    图片对象
     * @param filePath  要保存的文件目录
     * @param fileName  文件名字
     * @return String   返回保存好的图片地址
     */
    public static String saveBitmapToSDCard2(Bitmap bitmap, String filePath, String fileName) {
        // Returns the joined path on success. It returns null when the bitmap is null, the name is
        // empty, the file exists or the write throws. The directory is not created here, so a
        // missing parent makes the open fail and the result null.
        String fName = null;

        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return fName;
        }
        // A File.separator is always inserted, so filePath needs no trailing separator.
        fName = filePath + File.separator + fileName;

        File nap = new File(fName);
        // An existing file makes this return null instead of the path. That differs from
        // saveBitmapToSDCard(bitmap, name, cachePath), which returns the existing path. null is
        // also returned when the write throws.
        if (nap.exists()) {
            return null;
        }
        LogUtil.d("保存在本地路径：" + fName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(nap);
            // Compression streams straight into the file rather than through a memory buffer.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fName = null;
        } catch (Exception e) {
            e.printStackTrace();
            fName = null;
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fName;
    }

    /**
     * Delegates to saveBitmapToSDCard_LGT. Unlike the three-argument overload, an existing file
     * therefore gives null, not its path.
     */
    public static String saveBitmapToSDCard(Bitmap bitmap, String fileName) {
        return saveBitmapToSDCard_LGT(bitmap, GlobalConstant.ACTIVITY_IMAGECACHE_PATH, fileName);
    }

    /**
     * Follows the same steps and returns the same results as saveBitmapToSDCard2. It gives null
     * for a null bitmap, an empty name, an existing file or a failed write; otherwise it returns
     * filePath, a separator and fileName joined.
     */
    public static String saveBitmapToSDCard_LGT(Bitmap bitmap, String filePath, String fileName) {
        String fName = null;

        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return fName;
        }
        fName = filePath + File.separator + fileName;

        File nap = new File(fName);
        if (nap.exists()) {
            return null;
        }
        LogUtil.d("保存在本地路径：" + fName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(nap);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fName = null;
        } catch (Exception e) {
            e.printStackTrace();
            fName = null;
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fName;
    }

    /**
     * 旋转图片
     *
     * @param angle  角度 0，90，180次枚举
     * @param bitmap 需要旋转的资源图片
     * @return
     * @throws OutOfMemoryError
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) throws OutOfMemoryError {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // Rotating about the centre leaves the image off-canvas for a quarter turn. The
        // translation that follows pins the rotated corner to (height, 0) for 90, to (0, width)
        // for 270 and to (width, height) for 180, and the canvas swaps width and height only for
        // a quarter turn.
        matrix.setRotate(angle, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        // Callers in this class pass only 90, 180 or 270, since formatImage skips degree 0. Any
        // other angle would take the last branch.
        float translateX = 0;
        float translateY = 0;
        if (angle == 90) {
            translateX = bitmap.getHeight();
        } else if (angle == 270) {
            translateY = bitmap.getWidth();
        } else {
            translateX = bitmap.getWidth();
            translateY = bitmap.getHeight();
        }
        // The rotate matrix already carries a translation, and subtracting it makes the final
        // translation equal the target. For a 100x50 bitmap at 90, rotating about (50, 25) gives
        // translation (75, -25). Posting (50 - 75, 0 + 25) makes the map x' = 50 - y, y' = x, so
        // every corner lands inside a 50x100 canvas.
        float[] values = new float[9];
        matrix.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MTRANS_Y];
        matrix.postTranslate(translateX - x1, translateY - y1);
        boolean quarterTurn = angle == 90 || angle == 270;
        // The result is a new ARGB_8888 bitmap at 4 bytes per pixel, whatever the source config.
        // The source is not recycled here, so formatImage recycles both.
        Bitmap canvasBitmap = Bitmap.createBitmap(quarterTurn ? bitmap.getHeight() : bitmap.getWidth(),
                quarterTurn ? bitmap.getWidth() : bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(bitmap, matrix, paint);
        return canvasBitmap;
    }

    /**
     * Returns only 0, 90, 180 or 270. Normal, missing, mirrored and transposed orientations all
     * fall through to 0, and an unreadable file also gives 0.
     */
    public static int getPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(
                    path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            //ExifInterface里的角度常量，转成对应的旋转角度。
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            degree = 0;
        }
        return degree;
    }

    /**
     * 加载本地图片时压缩图片大小
     *
     * @param path
     * @return
     */
    public static Bitmap getImage(String path) {
        //只读取图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode allocates no pixels and only fills
        // outWidth and outHeight, so the sample size can be chosen before the full decode.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        //分辨率
        float hh = 1280f;
        float ww = 720f;
        int be = 1;
        // Ceiling rounds up, so a side even slightly over the limit doubles the factor: 721 wide
        // gives ceil(1.0014) = 2. If the bounds decode fails, outWidth and outHeight are -1 and
        // the factors come out 0. be then stays 1 and the second decode returns null.
        int inWidth = (int) Math.ceil(options.outWidth / ww);
        int inHeight = (int) Math.ceil(options.outHeight / hh);

        // Downsampling happens when either side is over 720x1280, using the larger factor. For
        // example, 3000x1000 gives factors 5 and 1, so be is 5.
        if (inWidth > 1 || inHeight > 1) {
            if (inWidth > inHeight) be = inWidth;
            else be = inHeight;
        }
        options.inSampleSize = be;
        options.inJustDecodeBounds = false;//这里一定要将其设置回false，因为之前我们将其设置成了true
        bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap;
    }

    //保存缩略图到手机缓存，并返回缩略图地址
    public static String getVideoThum(String url) {
        // The cache name comes from the URL, so the same URL always maps to the same file under
        // IMAGE_CACHE_PATH. Returns "" when no frame can be extracted. Otherwise it returns
        // whatever saveBitmapToSDCard returns, which includes "-1", "" or null on that method's
        // failure paths.
        HashCodeFileNameGenerator hashCodeFileNameGenerator = new HashCodeFileNameGenerator();
        String fileNmae = hashCodeFileNameGenerator.generate(url);

        String filePath = "";
        File file = null;
        //视频缩略图路径
        String ThumbnailPath = GlobalConstant.IMAGE_CACHE_PATH + fileNmae;
        file = new File(ThumbnailPath);

        if (file.exists()) {
            // 1.判断缩略图是否存在
            filePath = ThumbnailPath;
        } else {
            Bitmap bitmap = getVideoThumbnail(url);

            //缩略图不存在则自己截取，并且缓存到本地
            if (bitmap == null) {
                Log.d("TAG", "视频图片抽取失败！");
            } else {
                String cacheImg = saveBitmapToSDCard(bitmap, fileNmae, GlobalConstant.IMAGE_CACHE_PATH);
                filePath = cacheImg;
                Log.d("TAG", "创建的视频图片地址为：" + filePath);
            }
        }
        return filePath;
    }

    /**
     * 获取视频的缩略图
     *
     * @param videoPath(本地路径或者网络路径)
     * @return
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        // Takes a MINI_KIND frame and crops and scales it to 80x80, and OPTIONS_RECYCLE_INPUT
        // frees the larger frame. Returns null when no frame can be read.
        Bitmap bitmap = null;
        //获取视频的缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 80, 80, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    //保存图片到缓存，并返回存储好的图片地址
    public static String saveBitmapToCacheFile(Bitmap bitmap, String url) {
        // A recycled bitmap cannot be compressed, hence the isRecycled check. The file name is
        // derived from url, so saving twice for one url returns the first file's path without
        // rewriting it.
        String path = null;
        if (bitmap != null && !bitmap.isRecycled() && !TextUtils.isEmpty(url)) {
            HashCodeFileNameGenerator hashCodeFileNameGenerator = new HashCodeFileNameGenerator();
            String fileNmae = hashCodeFileNameGenerator.generate(url);
            path = saveBitmapToSDCard(bitmap, fileNmae, GlobalConstant.ACTIVITY_IMAGECACHE_PATH);
        }
        return path;
    }

    //将视频插入到系统图库
    public static void insertVideoToContentProbider(Context context, String fileName, String path) {
        // Nothing is inserted for an empty path. As in the image version, the row only points at
        // the existing file and always declares video/mp4.
        if (!TextUtils.isEmpty(path)) {
            ContentValues values = new ContentValues();
            //内容提供者url=>地址
            Uri url = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Video.Media.DESCRIPTION, "DaycareTakeVideo" + fileName);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DATA, path);
            context.getContentResolver().insert(url, values);
        }
    }

    /**
     * 得到原始的图片名称
     *
     * @param oldName "content://media/external/images/media/257628"
     * @return 图片名称
     */
    public static String getNameForPath(String oldName) {
        if (!TextUtils.isEmpty(oldName)) {
            int index;
            String picName = null;
            if ((index = oldName.lastIndexOf("/")) >= 0) {
                picName = oldName.substring(index + 1);
            }
            return picName;
        } else {
            return null;
        }
    }

    /**
     * 根据本地路径，获取图片，并按宽高比压缩大小
     *
     * @param path
     * @return
     */
    public static ByteArrayOutputStream getBAOS(String path, float pagerWidth, float pagerHeight, int picMaxSize) {
        // Decodes at a reduced size in RGB_565 (2 bytes per pixel) and turns the image upright
        // using the EXIF degree. It then hands the bitmap to compressImage, which recycles it.
        // Returns null when the file cannot be decoded.
        int inSampleSize = getInSampleSize(path, pagerWidth, pagerHeight, picMaxSize);
        int degreeInt = getPictureDegree(path);

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inSampleSize = inSampleSize;
        newOpts.inJustDecodeBounds = false;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmpNew = BitmapFactory.decodeFile(path, newOpts);
        // rotaingBitmap recycles its input, so bitmpNew is reassigned to the rotated copy.
        if (degreeInt != 0) {
            bitmpNew = rotaingBitmap(degreeInt, bitmpNew);
        }

        return compressImage(bitmpNew, picMaxSize);
    }

    /**
     * 按宽高比压缩大小
     *
     * @param path
     * @return
     */
    private static int getInSampleSize(String path, float pagerWidth, float pagerHeight, int picMaxSize) {
        // The longer side is measured against pagerHeight and the shorter against pagerWidth; the
        // larger ratio is kept and rounded to the nearest integer. For 4000x3000 with a 1080x1920
        // pager, 4000/1920 = 2.08 and 3000/1080 = 2.78, so be is 3. A 500x400 image gives 0, which
        // BitmapFactory treats as 1. Math.rint rounds 2.5 to 2.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        Bitmap tempBitmp = BitmapFactory.decodeFile(path, newOpts);

        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        int be = 0;
        if (w >= h) {
            float heightSize = pagerHeight;
            float widthSize = pagerWidth;
            float inSampleSize = w / heightSize;
            float inSampleSize2 = h / widthSize;
            if (inSampleSize >= inSampleSize2) {
                be = (int) Math.rint(inSampleSize);
            } else {
                be = (int) Math.rint(inSampleSize2);
            }
        } else {
            float heightSize = pagerHeight;
            float widthSize = pagerWidth;
            float inSampleSize = w / widthSize;
            float inSampleSize2 = h / heightSize;
            if (inSampleSize >= inSampleSize2) {
                be = (int) Math.rint(inSampleSize);
            } else {
                be = (int) Math.rint(inSampleSize2);
            }
        }
        if (tempBitmp != null) {
            tempBitmp.recycle();
        }
        return be;
    }

    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingBitmap(int angle, Bitmap bitmap) throws OutOfMemoryError {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        // postRotate turns the image about the origin. createBitmap with this matrix shifts the
        // result into its own bounds, and the filter flag smooths it. getBAOS calls this only with
        // a nonzero degree.
        matrix.postRotate(angle);

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        // The input is recycled once the copy exists, so callers must use only the returned
        // bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        return rotatedBitmap;
    }

    /**
     * @param image
     * @return ByteArrayOutputStream
     * @Description: 通过压缩图片
     */

    private static ByteArrayOutputStream compressImage(Bitmap image, int picMaxSize) {
        // Returns null for a null image. The image is recycled after the loop, so the caller's
        // bitmap is unusable afterwards.
        ByteArrayOutputStream baos = null;
        if (image != null) {
            baos = new ByteArrayOutputStream();
            int options = 90;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 质量压缩方法，把压缩后的数据存放到baos中

            if (baos != null) {
                // Each pass lowers JPEG quality by 10 from 90 and stops once the output is at most
                // picMaxSize KB, compared by whole kilobytes, so 1500 bytes counts as 1 KB.
                // The loop stops at quality 0 even if the output is still too large.
                while (baos.toByteArray().length / 1024 > picMaxSize && options > 0) { // 循环判断如果压缩后图片是否大于picMaxSize kb,大于继续压缩
                    // reset empties the buffer, so each pass measures only its own output. For
                    // picMaxSize 200, if quality 90 gives 450 KB, 80 gives 300 KB and 70 gives 190
                    // KB, the loop stops at 70.
                    baos.reset();// 重置baos即清空baos
                    options -= 10;// 每次都减少10
                    image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 把压缩后的数据存放到baos中
                }

                if (image != null && !image.isRecycled()) {
                    image.recycle();
                }
            }
        }

        return baos;
    }

    /**
     * @Title: getBitmapSize
     * @Description: 获取bitmap的大小:bitmap.getByteCount()与bitmap.getAllocationByteCount()方法的区别
     * getByteCount()返回的是bitmap的像素的字节数，而不是分配内存的字节大小。
     * @param: Bitmap
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // Serves as an upper-bound byte count. From KitKat it is the allocation size, which can
        // exceed the pixel bytes for a reused bitmap; before that it is the pixel bytes. A
        // 1000x1000 ARGB_8888 bitmap gives 4,000,000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();

        } else {
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }
    /**
     * 获取存储图片的路径，适配19以上的系统
     * @param resolver
     * @param uri
     * @return
     */
    public static String parsePathFromUri(ContentResolver resolver, Uri uri) {
        // On KitKat and later the document ID is tried first. An exception or an empty result
        // falls back to the last segment of the URI. Both routes look up the id with
        // getImgUrlFromIdToHead.
        String url = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                url = getUrlHighVersion(resolver, uri, true);
            } catch (Exception e) {
                url = getUrlLowVersion(resolver, uri, true);
            }
        }

        if (TextUtils.isEmpty(url)) {
            url = getUrlLowVersion(resolver, uri, true);
        }
        return url;
    }

    /**
     * 获取存储图片的路径，适配19以上的系统
     * @param resolver
     * @param filePath
     * @return
     */
    public static String parsePathFromUri(ContentResolver resolver, String filePath) {
        // Uses the same fallback order as the Uri overload, but the string is parsed first and
        // lookups go through getImgUrlFromId.
        String url = null;
        Uri uri = Uri.parse(filePath);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {
            try {
                url = getUrlHighVersion(resolver, uri,false);
            } catch (Exception e) {
                url = getUrlLowVersion(resolver, uri,false);
            }
        }

        if(TextUtils.isEmpty(url)){
            url = getUrlLowVersion(resolver, uri,false);
        }
        return url;
    }


    //19以上适配
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getUrlHighVersion(ContentResolver resolver, Uri uri, boolean single) {
        // A document ID such as "image:1234" yields "1234". A URI that is not a document URI, or
        // an ID without a colon, throws, and the callers catch that to fall back.
        String id = DocumentsContract.getDocumentId(uri).split(":")[1];
        return single ? getImgUrlFromIdToHead(resolver, id) : getImgUrlFromId(resolver, id);
    }

    //19以下的适配
    private static String getUrlLowVersion(ContentResolver resolver, Uri uri, boolean single) {
        // Takes the last segment after "/", so ".../media/257628" gives "257628". String.split
        // drops trailing empty strings, so a trailing slash gives the segment before it.
        String[] spit = uri.toString().split("/");
        String id = spit[spit.length - 1];
        return single ? getImgUrlFromIdToHead(resolver, id) : getImgUrlFromId(resolver, id);
    }

    /**
     * Looks up DATA for the external image with this _id. Returns null when the query returns no
     * cursor or no row.
     */
    private static String getImgUrlFromId(ContentResolver resolver, String id) {
        String path = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, "_id=?", new String[]{id}, null);
        if (cursor != null) {
            if (cursor.moveToFirst())
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
        }
        return path;
    }

    /**
     * The query is restricted to the external image whose _id matches and takes that row's
     * path. With no matching row the path stays null.
     */
    private static String getImgUrlFromIdToHead(ContentResolver resolver, String id) {

        String path = null;
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (!TextUtils.isEmpty(contentUri.getAuthority())) {
            Cursor cursor = resolver.query(contentUri,
                    new String[]{MediaStore.Images.Media.DATA}, "_id=?", new String[]{id}, null);

            if (null == cursor) {
            } else {
                if (cursor.moveToFirst())
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                cursor.close();
            }
        } else {
            // When the content URI has no authority, its own path is returned without a query.
            path = contentUri.getPath();
        }
        return path;
    }



    /*
     * 设置视频缩略图
     * @param bean
     * @param videoPath
     */
    public static void setVideoThum(LocalFileBean bean, String videoPath) {
        // When the cached file exists, the bean's thumbnail path is set to it. Otherwise a frame
        // is extracted and saved with saveBitmapToSDCard2. If extraction fails the bean is left
        // unchanged; if the save fails the bean gets null, since saveBitmapToSDCard2 returns null.
        HashCodeFileNameGenerator hashCodeFileNameGenerator = new HashCodeFileNameGenerator();
        String fileNmae = hashCodeFileNameGenerator.generate(videoPath);

        File file = null;
        //视频缩略图路径
        String ThumbnailPath = GlobalConstant.IMAGE_CACHE_PATH + fileNmae;
        file = new File(ThumbnailPath);
        Log.d(TAG, "视频缩略图地址为：" + ThumbnailPath + file.exists());

        if (file.exists()) {
            // 1.判断缩略图是否存在
            bean.setThumbnailPath(ThumbnailPath);
        } else {
            Bitmap bitmap = NotePicBean.getVideoThumbnail(videoPath);

            //缩略图不存在则自己截取，并且缓存到本地
            if (bitmap == null) {
                Log.d(TAG, "视频图片抽取失败！");
            } else {
                String cacheImg = saveBitmapToSDCard2(bitmap, GlobalConstant.IMAGE_CACHE_PATH, fileNmae);
                bean.setThumbnailPath(cacheImg);
                Log.d(TAG, "创建的视频图片地址为：" + cacheImg);
            }

        }
    }

    /**
     * 图片处理，旋转图片=>保存到本地缓存目录=>保持到系统相册里面
     * @param path
     * @param fileName
     * @return
     */
    @Nullable
    public static String formatImage(String path, String fileName) {
        // Returns "" for empty input and the path unchanged when the image needs no rotation.
        // Otherwise it returns the path of a rotated copy under IMAGE_CACHE_PATH, which is null
        // when saving fails.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName)) {
            return "";
        }
        int drgee = ImageUtility.getPictureDegree(path);
        if (drgee == -1) {
            //加载图片出现异常，无法读取
            Log.d("formatImage", "io exception");
        } else if (drgee != 0) { //如果读取到的图片有旋转，重新按比例读取，并旋转显示
            File file = new File(path);
            Log.d("TAG", "旋转前的文件大小：" + (file.length() / 1024.0 / 1024.0) + "M");
            Log.d("TAG", "原始文件路径：" + path);

            // getImage downsamples to about 720x1280 before rotating, so the saved copy can be
            // much smaller than the original.
            Bitmap resultBitmap = ImageUtility.getImage(path);
            Bitmap rotaingBitmap = ImageUtility.rotaingImageView(drgee, resultBitmap);
            String cachedPath = GlobalConstant.IMAGE_CACHE_PATH + File.separator + fileName;
            // The existence check must come first because saveBitmapToSDCard2 returns null for an
            // existing file. Without it, a repeat call for the same fileName would return null
            // instead of the cached copy. It also keeps the gallery row to the first save only.
            boolean cached = new File(cachedPath).exists();
            String retrunPath = cached ? cachedPath : ImageUtility.saveBitmapToSDCard2(rotaingBitmap, GlobalConstant.IMAGE_CACHE_PATH, fileName);
            if (!TextUtils.isEmpty(retrunPath)) {
                File fileq = new File(retrunPath);
                Log.d("TAG", "旋转后的文件大小：" + (fileq.length() / 1024.0 / 1024.0) + "M");
            }
            //把旋转后的图片直接插入到系统相册里面
            if (!cached && !TextUtils.isEmpty(retrunPath)) {
                insertImageToContentProbider(GlobalApplication.getInstance(), fileName, retrunPath);
            }

            // Both bitmaps are recycled here because getImage and rotaingImageView each leave
            // their result for the caller to free.
            if (resultBitmap != null && !resultBitmap.isRecycled()) {
                resultBitmap.recycle();
            }
            if (rotaingBitmap != null && !rotaingBitmap.isRecycled()) {
                rotaingBitmap.recycle();
            }
            return retrunPath;
        }
        return path;
    }

    /**
     * 根据本地路径，获取图片，并按宽高比压缩大小
     *
     * @param path
     * @return
     */
    public static Bitmap getBitmapByPath(String path, float pagerWidth, float pagerHeight, int picMaxSize) {
        // Decoding the compressed bytes again gives a bitmap that shows the JPEG quality loss;
        // with null options it uses the default config. Returns null when getBAOS returns null.
        ByteArrayOutputStream baos = ImageUtility.getBAOS(path, pagerWidth, pagerHeight, picMaxSize);
        Bitmap bitmp = null;
        if (baos != null) {
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            bitmp = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        }
        return bitmp;
    }
}
