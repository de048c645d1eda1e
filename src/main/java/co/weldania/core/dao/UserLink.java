package co.weldania.core.dao;

/**
 * A row that ties a user to the user owning the link (a contact, a follower or a linked account);
 * type tells the kind of link.
 */
public class UserLink {
    private Long id;
    private Long userId;
    private Long linkOwnerUserDaoId;
    private Integer type;

    public UserLink(Long id, Long userId, Long linkOwnerUserDaoId, Integer type) {
        this.id = id;
        this.userId = userId;
        this.linkOwnerUserDaoId = linkOwnerUserDaoId;
        this.type = type;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Long getUserId() { return userId; }
    public Long getLinkOwnerUserDaoId() { return linkOwnerUserDaoId; }
    public Integer getType() { return type; }
}
