/* Stand-in for the Hyphenate chat SDK's EMNormalFileMessageBody: any file sent as is. */
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.FILE;
    }
}
