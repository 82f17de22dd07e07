// Stand-in for firebase-messaging (com.google.firebase.messaging), which no registry here serves:
// a received push message: its data and its notification part.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;
    private final String collapseKey;

    /**
     * messageId is ignored and there is no getMessageId(), unlike firebase-messaging's
     * RemoteMessage, which is built from a Bundle.
     */
    public RemoteMessage(Map<String, String> data, Notification notification, String collapseKey, String messageId) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notification;
        this.collapseKey = collapseKey;
    }

    public Map<String, String> getData() { return data; }

    public Notification getNotification() { return notification; }

    public String getCollapseKey() { return collapseKey; }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }
    }
}
