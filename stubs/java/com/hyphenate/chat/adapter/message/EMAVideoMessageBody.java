/* Stand-in for the Hyphenate chat SDK's EMAVideoMessageBody: a video body from a path and thumbnail path. */
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMVideoMessageBody;

public class EMAVideoMessageBody extends EMVideoMessageBody {
    public EMAVideoMessageBody(String localPath, String thumbnailPath) {
        super(localPath, thumbnailPath, 0);
    }
}
