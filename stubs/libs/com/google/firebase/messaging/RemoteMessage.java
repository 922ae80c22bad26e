// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message's data and its notification part.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Built here directly from a data map and a notification; Firebase's RemoteMessage is made
     * from a Bundle or its Builder instead.
     */
    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String icon;
        private final String title;
        private final String body;
        private final String sound;

        public Notification(String icon, String title, String body, String sound) {
            this.icon = icon;
            this.title = title;
            this.body = body;
            this.sound = sound;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getSound() {
            return sound;
        }
    }
}
