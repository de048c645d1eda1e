/*
 * Mutable holder for a contact's id, nickname and avatar URL, with no validation.
 */
package app.model3;

public final class ContactRecord {
    public String contactId;
    public String nickname;
    public String avatarUrl;
}
