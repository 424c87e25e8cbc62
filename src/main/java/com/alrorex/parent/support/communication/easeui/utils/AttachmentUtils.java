/*
 * Static helpers for showing attachments: a label marked with an ellipsis when there are several,
 * a drawable bounded to its own minimum size, and an icon picked by file extension.
 */
package com.alrorex.parent.support.communication.easeui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.alrorex.parent.R;

public class AttachmentUtils {

    public static String setAnnexName(String annexName , int annexNumber){
        // For example, ("a.pdf", 3) returns "a.pdf..."; counts of 1 or less leave the name
        // unchanged.
        if (annexNumber > 1) {
            annexName+="...";
        }
        return annexName;
    }

    public static Drawable setDrawableLeft(Context context, int id){
        Drawable drawable_file_icon = ContextCompat.getDrawable(context, id);
        // The bounds are set explicitly so the drawable has a definite size when it is drawn.
        drawable_file_icon.setBounds(0,0,drawable_file_icon.getMinimumWidth(),drawable_file_icon.getMinimumHeight());
        return drawable_file_icon;
    }

    public static int getResIcon(String fileType) {
        int resIcon;
        // Matching is case-sensitive, so "PDF" gets the default Word icon; a null fileType throws
        // NullPointerException.
        switch (fileType) {
            case "doc":
            case "docx":
                resIcon = R.drawable.ic_word;
                break;
            case "pdf":
                resIcon = R.drawable.ic_pdf;
                break;
            case "xls":
            case "xlsx":
                resIcon = R.drawable.ic_exce;
                break;
            case "ppt":
            case "pptx":
                resIcon = R.drawable.ic_ppt;
                break;
            default:
                resIcon = R.drawable.ic_word;
                break;
        }
        return resIcon;
    }
}
