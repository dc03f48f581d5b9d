package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Umeng analytics service's MobclickAgent: keeps the events it is given and
 * sends nothing anywhere.
 */
public class MobclickAgent {

    /** One recorded event: its id and a copy of its parameters. */
    public static class Event {
        public final String id;
        public final Map<String, String> params;

        Event(String id, Map<String, String> params) {
            this.id = id;
            this.params = params;
        }
    }

    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        events.add(new Event(eventId, params == null ? new HashMap<>() : new HashMap<>(params)));
    }

    public static List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
