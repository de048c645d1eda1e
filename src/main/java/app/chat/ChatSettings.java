/*
 * Empty settings type, held by ChatSession.settings; it declares no members.
 */
package app.chat;

public final class ChatSettings {
}
