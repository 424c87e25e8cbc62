package com.alrorex.parent.bean.moment;

import java.util.List;

/**
 * One photo album: its name and its items.
 */
public class ImageBucket {
    public String bucketName;
    public List<ImageItem> imageList;

    public List<ImageItem> getImageList() {
        return imageList;
    }
}
