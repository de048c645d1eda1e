/*
 * Lists two entry types as plain constants: main and chat.
 */
package activity;

public enum EntryType {
    ENTRY_TYPE_MAIN,
    ENTRY_TYPE_CHAT
}
