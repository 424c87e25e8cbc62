/*
 * Collects the Android runtime permissions the app still lacks for a feature, and checks a
 * permission-request result array. Each check method returns a new list of the missing permission
 * names in a fixed order. The list starts with the storage pair from checkFilePermission wherever
 * the feature needs files. Below API 23 every check returns an empty list, since permissions there
 * are granted at install time. An empty list means there is nothing to request.
 */
package com.alrorex.publicmodel.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Request-code constants for callers; nothing in this class reads them.
     */
    public static final int REQUEST_PHONE_FILE_PERMISSIONS = 0;
    public static final int REQUEST_PHONE_PERMISSIONS = 1;
    public static final int REQUEST_CAMERA_PERMISSIONS_VIDEO = 6;
    public static final int REQUEST_CAMERA_PERMISSIONS_PHOTO = 7;
    public static final int REQUEST_CAMERA_PERMISSIONS = 9;
    public static final int REQUEST_RECORD_AUDIO_PERMISSIONS = 10;
    public static final int REQUEST_RECORD_AUDIO_PERMISSIONS_TO_TEXT = 11;

    /**
     * 检查 6.0以上权限
     */

    public static List<String> checkPermission(Context context) {

        List<String> permissionsList = new ArrayList<>();

        // Checks only storage, so the result equals what checkFilePermission returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionsList.addAll(checkFilePermission(context));
        }

        return permissionsList;
    }

    public static List<String> checkVoicePermission(Context context) {

        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Storage permissions come first and RECORD_AUDIO last, so with read access already
            // granted the result is [WRITE_EXTERNAL_STORAGE, RECORD_AUDIO].
            permissionsList.addAll(checkFilePermission(context));

            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO);

            }
        }
        return permissionsList;
    }

    public static List<String> checkCameraPermission(Context context) {

        List<String> permissionsList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionsList.addAll(checkFilePermission(context));

            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);

            }

        }
        return permissionsList;
    }

    /**
     * Unlike checkCameraPermission, skips the storage checks and reports only CAMERA.
     */
    public static List<String> checkCameraPermissionOnly(Context context) {

        List<String> permissionsList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);

            }

        }
        return permissionsList;
    }


    public static List<String> checkVideoPermission(Context context) {

        List<String> permissionsList = new ArrayList<>();

        // The result lists storage permissions, then CAMERA, then RECORD_AUDIO, each only when not
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionsList.addAll(checkFilePermission(context));

            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);

            }

            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO);

            }
        }
        return permissionsList;
    }

    /**
     * 检查文件读写权限
     */
    public static List<String> checkFilePermission(Context context) {
        List<String> permissionsList = new ArrayList<>();

        // WRITE_EXTERNAL_STORAGE is added before READ_EXTERNAL_STORAGE; either, both or neither
        // may appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionsList;
    }

    /**
     * Returns false as soon as any entry is PERMISSION_DENIED, so [GRANTED, DENIED] gives false;
     * an empty array gives true.
     */
    public static boolean checkPermissionsIsChecked(int[] grantResults) {

        boolean isAllChecked = true;

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isAllChecked = false;
                break;

            }

        }
        return isAllChecked;
    }

}
