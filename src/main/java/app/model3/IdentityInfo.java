/*
 * Mutable holder for an entity's id, display name and avatar URL.
 */
package app.model3;

public final class IdentityInfo {
    public String entityId;
    public String name;
    public String avatarUrl;
}
