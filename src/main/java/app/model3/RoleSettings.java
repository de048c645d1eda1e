/*
 * Mutable role and level, starting at the unknown role and level 0 until a caller assigns them.
 */
package app.model3;

public final class RoleSettings {
    public RoleSettings.RoleType role = RoleSettings.RoleType.unknown;
    public int level = 0;
    
    public RoleSettings() {
    }
    
    public enum RoleType {
        giver,
        charming,
        unknown
    }
}
