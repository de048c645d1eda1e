package app.entity;

/**
 * Interface for objects that accept an entity ID.
 */
public interface EntityIdSetter {
    /**
     * Implementations decide how a null or empty ID is handled.
     */
    public void setEntityID(String entityID);
}
