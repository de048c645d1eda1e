/*
 * Empty final class with no members or behaviour.
 */
package app.chat.entry;

public final class Placeholder {
}
