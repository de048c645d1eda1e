package androidx.constraintlayout.helper.widget;

import android.os.Bundle;

import java.util.Map;

import account.AppSession;
import analytics.EventReporter;
import events.EventParams;

/**
 * Small shared helpers of the event reports and string building.
 */
public final class EventReportHelpers {

    /** Puts key = value and jidKey = the signed-in user's jid. */
    public static void putWithOwnJid(Map params, String key, Object value, String jidKey) {
        params.put(key, value);
        params.put(jidKey, AppSession.getMyJid());
    }

    /** Reports an event with the common params plus key = value. */
    public static void reportSingle(String key, Object value, String eventName) {
        EventParams params = EventReporter.createParams();
        params.put(key, value);
        EventReporter.reportEvent(eventName, params);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
