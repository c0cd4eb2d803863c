// Stand-in for Firebase Cloud Messaging's RemoteMessage (no registry serves firebase-messaging):
// one push message, its data payload and its optional notification part.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;
    private final byte[] rawData;

    public RemoteMessage(Map<String, String> data, Notification notification, byte[] rawData) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notification;
        this.rawData = rawData;
    }

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this(data, notification, null);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public byte[] getRawData() {
        return rawData;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + data;
    }

    /** The part of a message that the system shows as a notification. */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "Notification(" + title + ", " + body + ")";
        }
    }
}
