package app.analytics;

import android.content.SharedPreferences;

import java.util.Set;

import analytics.AnalyticsTracker;

/**
 * The server's control of BI events (get_event_control): whether they are sent at all and, when
 * acceptedEvents is not null, which ones. FallbackListener stores each answer in the
 * "events_control" preferences, read back here.
 */
public final class EventsControl {
    /** The tracker whose context holds the preferences. */
    public final AnalyticsTracker contextHolder;
    public boolean enabled;
    public Set<String> acceptedEvents;

    public EventsControl(AnalyticsTracker contextHolder) {
        this.contextHolder = contextHolder;
        SharedPreferences preferences = contextHolder.context.getSharedPreferences("events_control", 0);
        enabled = preferences.getBoolean("enable_bi_events", true);
        acceptedEvents = preferences.getStringSet("bi_accept_events", null);
    }
}
