/* Stand-in for the Hyphenate chat SDK's EMAVoiceMessageBody: a voice body from a path and length in seconds. */
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMVoiceMessageBody;

public class EMAVoiceMessageBody extends EMVoiceMessageBody {
    public EMAVoiceMessageBody(String path, long length) {
        super(path, (int) length);
    }
}
