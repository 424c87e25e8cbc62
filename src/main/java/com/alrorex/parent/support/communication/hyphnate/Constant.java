package com.alrorex.parent.support.communication.hyphnate;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants of the chat module: the MIME type of each attachment file type (by extension), which
 * the attachment openers hand to the viewer app.
 */
public class Constant {
    private static Constant instance;
    private static final Map<String, String> FILE_MIME = new HashMap<>();

    private Constant() {
        String[][] types = {{"pdf", "application/pdf"}, {"doc", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"}, {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"ppt", "application/vnd.ms-powerpoint"}, {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                {"txt", "text/plain"}, {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"},
                {"mp3", "audio/mpeg"}, {"aac", "audio/aac"}, {"mp4", "video/mp4"}};
        for (String[] type : types) {
            FILE_MIME.put(type[0], type[1]);
        }
    }

    /** Fills the table on first use; callers call it before getFileMime. */
    public static synchronized Constant getInstance() {
        if (instance == null) {
            instance = new Constant();
        }
        return instance;
    }

    public static Map<String, String> getFileMime() {
        return FILE_MIME;
    }
}
