// Stand-in for the Umeng (友盟) analytics agent (com.umeng.analytics.MobclickAgent): sends nothing;
// keeps every event it is given in memory (read them with getEvents()) and logs it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static final List<Event> EVENTS = new ArrayList<>();
    private static PageMode pageMode = PageMode.AUTO;

    public enum PageMode {
        AUTO, MANUAL
    }

    /** One recorded event: its id and a copy of its attributes. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> params;

        Event(String id, Map<String, Object> params) {
            this.id = id;
            this.params = Collections.unmodifiableMap(
                    params == null ? new HashMap<String, Object>() : new HashMap<>(params));
        }

        @Override
        public String toString() {
            return id + " " + params;
        }
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        Log.i(TAG, "page collection mode " + mode);
    }

    public static void onPageStart(String page) {
        Log.i(TAG, "page start " + page + " (" + pageMode + ")");
    }

    public static void onPageEnd(String page) {
        Log.i(TAG, "page end " + page);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Event event = new Event(eventId, map);
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
        Log.i(TAG, "event " + event);
    }

    /** The events recorded so far, oldest first (a copy). */
    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }
}
