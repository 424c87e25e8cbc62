/*
 * Builds the API base URL from the host given by PropertyUtil, choosing https for release builds
 * and http otherwise, and appending "/api/v1/".
 */
package com.alrorex.parent.framework.utils;

import android.content.Context;

import com.alrorex.parent.support.utility.PropertyUtil;

public class HostUrlUtil {

    public static String getHostUrl(Context context) {

        //备注：根据isReleaseVersion选择https或http
        return PropertyUtil.isReleaseVersion() ? "https://" + PropertyUtil.getJavaPin() + "/api/v1/" : "http://" + PropertyUtil.getJavaPin() + "/api/v1/";

    }
}
