/* Stand-in for Firebase's RemoteMessage: a push message's sender, id and data payload. */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from, to, messageId;
    private final Map<String, String> data;

    private RemoteMessage(String from, String to, String messageId, Map<String, String> data) {
        this.from = from;
        this.to = to;
        this.messageId = messageId;
        this.data = Collections.unmodifiableMap(data);
    }

    /** A message from push extras: "from" and "message_id" are header fields, the rest is data. */
    public RemoteMessage(Bundle extras) {
        this(extras.getString("from"), null, extras.getString("message_id"), toData(extras));
    }

    private static Map<String, String> toData(Bundle extras) {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!"from".equals(key) && !"message_id".equals(key) && extras.get(key) != null) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        return data;
    }

    public Map<String, String> getData() { return data; }
    public String getFrom() { return from; }
    public String getTo() { return to; }
    public String getMessageId() { return messageId; }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();
        private String messageId;

        public Builder(String to) {
            this.to = to;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(null, to, messageId, new HashMap<>(data));
        }
    }
}
