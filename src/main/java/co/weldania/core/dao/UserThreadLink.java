package co.weldania.core.dao;

/**
 * Links a user to a thread the user takes part in.
 */
public class UserThreadLink {
    private Long id;
    private Long userId;
    private Long threadId;

    public UserThreadLink(Long id, Long userId, Long threadId) {
        this.id = id;
        this.userId = userId;
        this.threadId = threadId;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Long getUserId() { return userId; }
    public Long getThreadId() { return threadId; }
}
