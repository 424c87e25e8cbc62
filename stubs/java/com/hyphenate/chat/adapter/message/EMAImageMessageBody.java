/* Stand-in for the Hyphenate chat SDK's EMAImageMessageBody: an image body from a path and thumbnail path. */
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMImageMessageBody;

public class EMAImageMessageBody extends EMImageMessageBody {
    public EMAImageMessageBody(String localPath, String thumbnailPath) {
        super(localPath, thumbnailPath);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
