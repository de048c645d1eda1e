package binding;

import android.database.Cursor;

import app.messages.items.ChatContact;

import com.pelvario.live.chat.model.UserProfile;

/**
 * Fills chat contacts from the rows of the conversation queries (columns USER_ID, METADATA,
 * THREAD_ID; rows of threads with messages also carry UNREAD).
 */
public final class LifecycleBinder {
    private LifecycleBinder() {
    }

    public static void fillFromCursor(Cursor cursor, ChatContact contact, long myUserId, boolean hasMessages) {
        contact.jid = cursor.getString(cursor.getColumnIndex("USER_ID"));
        contact.threadId = cursor.getLong(cursor.getColumnIndex("THREAD_ID"));
        contact.profile = UserProfile.convert(contact.jid, cursor.getString(cursor.getColumnIndex("METADATA")));
        if (hasMessages) {
            contact.count = cursor.getInt(cursor.getColumnIndex("UNREAD"));
        }
    }
}
