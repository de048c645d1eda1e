package entity;

/**
 * A stored object known across the chat layer by its entity id (a jid for users).
 */
public interface Entity {
    String getEntityID();

    void setEntityID(String entityID);
}
