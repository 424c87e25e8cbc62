/*
 * Serializable record for one media entry: full and thumbnail paths, id, type, size, time, and a
 * selection flag that starts false.
 */
package com.alrorex.parent.bean.moment;

import java.io.Serializable;

public class ImageItem implements Serializable{
    public String imagePath;
    public String thumbnailPath;
    public boolean isSelected = false;
    public String imageId;
    public String mediaType;
    public String mediaSize;
    public String mediaTime;
    public static String TYPE_IMAGE = "image";
    public static String TYPE_AIDEO = "audio";

}
