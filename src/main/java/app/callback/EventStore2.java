package app.callback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;

import app.priority.PriorityMapping;
import encoding.PayloadEncoding;
import transport.TransportContext;

/**
 * Part of the bundled event-transport runtime: the SQLite event store the callbacks of this
 * package work on (tables transport_contexts, events, event_payloads, event_metadata).
 */
public final class EventStore2 {

    /** Work on a database or a cursor. */
    public interface Callback {
        Object apply(Object input);
    }

    /** Work that needs no input. */
    public interface Listener {
        Object produce();
    }

    /** One metadata row of an event. */
    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public final SQLiteOpenHelper helper;
    public final EventStoreConfig config;

    public EventStore2(SQLiteOpenHelper helper, EventStoreConfig config) {
        this.helper = helper;
        this.config = config;
    }

    public final SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** The row id of a transport context, or null when it was never stored. */
    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.getBackendName());
        args.add(String.valueOf(PriorityMapping.priorityToValue(context.getPriority())));
        if (context.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        return (Long) tryWithCursor(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /** Runs the callback on the cursor and closes it. */
    public static Object tryWithCursor(Cursor cursor, Callback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static Object forEachRow(Cursor cursor, Callback callback) {
        return tryWithCursor(cursor, callback);
    }
}
