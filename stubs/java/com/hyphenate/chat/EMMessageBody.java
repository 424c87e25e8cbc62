/* Stand-in for the Hyphenate chat SDK's EMMessageBody: the content of a message; its class gives the message type. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
    abstract EMMessage.Type type();
}
