/* Stand-in for the Hyphenate chat SDK's EMATextMessageBody, the text body of an EMAMessage. */
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMTextMessageBody;

public class EMATextMessageBody extends EMTextMessageBody {
    public EMATextMessageBody(String text) {
        super(text);
    }
}
