package activity;

import chat.entry.ChatEntryTip;
import chat.entry.MainEntryInfo;

/**
 * Read access to the entries of an activity: the home screen entry and the chat entry.
 */
public interface EntryAccessor {
    boolean hasMainEntry();

    boolean hasChatEntry();

    ChatEntryTip getChatEntry();

    MainEntryInfo getMainEntry();
}
