/*
 * Enumerates the contact menu entries: contact, help, payment help and blocked.
 */
package app.model3;

public enum ContactMenuType {
    Contact,
    help,
    payHelp,
    Blocked
}
