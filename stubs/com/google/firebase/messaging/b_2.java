// Stand-in for the push service's remote message (com.google.firebase.messaging.b_2): sender g(), data map f(),
// optional notification part h() with title b() and body a().
package com.google.firebase.messaging;

import java.util.Map;

public class b_2 {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public b_2(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    public String g() {
        return from;
    }

    public Map<String, String> f() {
        return data;
    }

    public Notification h() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String b() {
            return title;
        }

        public String a() {
            return body;
        }
    }
}
