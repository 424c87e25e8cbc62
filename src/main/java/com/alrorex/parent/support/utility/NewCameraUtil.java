package com.alrorex.parent.support.utility;

import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.support.enums.MediaType;
import com.linj.camera.view.MediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Counting, filtering and converting the media captured on the camera screen.
 */
public class NewCameraUtil {

    /** How many items have the type ("picture", "video" or "audio"). */
    public static int getMediaNum(List<MediaBean> mediaList, String type) {
        return getOneTypeInMediaList(mediaList, type).size();
    }

    /** The items of one type, in list order. */
    public static List<MediaBean> getOneTypeInMediaList(List<MediaBean> mediaList, String type) {
        List<MediaBean> result = new ArrayList<>();
        if (mediaList != null) {
            for (MediaBean bean : mediaList) {
                if (bean != null && type != null && type.equals(bean.getType())) {
                    result.add(bean);
                }
            }
        }
        return result;
    }

    /** The pictures as NotePicBeans for the large image viewer. */
    public static ArrayList<NotePicBean> mediaListToNotePicBean(List<MediaBean> mediaList) {
        ArrayList<NotePicBean> result = new ArrayList<>();
        for (MediaBean bean : getOneTypeInMediaList(mediaList, MediaType.PICTURE.getName())) {
            NotePicBean pic = new NotePicBean(bean.getFilePath());
            pic.setType(bean.getType());
            result.add(pic);
        }
        return result;
    }
}
