package co.weldania.core.dao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import entity.Entity;

/**
 * A conversation. A private thread's entity id is the peer's bare jid; its users are linked
 * through USER_THREAD_LINK and its messages point to it by THREAD_ID.
 */
public class Thread implements Entity {
    private Long id;
    private String entityID;
    private Integer type;
    private Date creationDate;
    private String creatorEntityId;

    private transient DaoSession daoSession;

    public Thread() {
    }

    public Thread(Long id, String entityID, Integer type, Date creationDate, String creatorEntityId) {
        this.id = id;
        this.entityID = entityID;
        this.type = type;
        this.creationDate = creationDate;
        this.creatorEntityId = creatorEntityId;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    @Override
    public String getEntityID() { return entityID; }
    @Override
    public void setEntityID(String entityID) { this.entityID = entityID; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public Date getCreationDate() { return creationDate; }
    public void setCreationDate(Date creationDate) { this.creationDate = creationDate; }
    public String getCreatorEntityId() { return creatorEntityId; }
    public void setCreatorEntityId(String creatorEntityId) { this.creatorEntityId = creatorEntityId; }

    public boolean typeIs(int type) {
        return this.type != null && (this.type & type) != 0;
    }

    public List<User> getUsers() {
        List<User> users = new ArrayList<>();
        if (daoSession != null && id != null) {
            for (UserThreadLink link : daoSession.getUserThreadLinkDao().queryBuilder()
                    .where(UserThreadLinkDao.Properties.ThreadId.eq(id)).list()) {
                User user = daoSession.getUserDao().load(link.getUserId());
                if (user != null) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    public void addUser(User user) {
        if (user == null || getUsers().contains(user)) {
            return;
        }
        if (user.getId() == null) {
            DaoCore.createEntity(user);
        }
        DaoCore.createEntity(new UserThreadLink(null, user.getId(), id));
    }

    public void addUsers(User... users) {
        addUsers(Arrays.asList(users));
    }

    public void addUsers(List<User> users) {
        for (User user : users) {
            addUser(user);
        }
    }

    /** The thread's messages by date: order 1 gives the newest first, any other value the oldest first. */
    public List<Message> getMessagesWithOrder(int order) {
        if (daoSession == null || id == null) {
            return new ArrayList<>();
        }
        org.greenrobot.greendao.query.QueryBuilder<Message> query =
                daoSession.getMessageDao().queryBuilder().where(MessageDao.Properties.ThreadId.eq(id));
        return (order == 1 ? query.orderDesc(MessageDao.Properties.Date) : query.orderAsc(MessageDao.Properties.Date)).list();
    }

    public List<Message> getMessages() {
        if (daoSession == null || id == null) {
            return new ArrayList<>();
        }
        return daoSession.getMessageDao().queryBuilder().where(MessageDao.Properties.ThreadId.eq(id))
                .orderAsc(MessageDao.Properties.Date).list();
    }

    /**
     * Stores the message as the newest of this thread.
     */
    public void addMessage(Message message) {
        message.setThread(this);
        DaoCore.createEntity(this);
        if (message.getId() == null) {
            DaoCore.createEntity(message);
        } else {
            DaoCore.updateEntity(message);
        }
    }

    public boolean containsMessageWithID(String messageEntityID) {
        if (daoSession == null || id == null || messageEntityID == null) {
            return false;
        }
        return daoSession.getMessageDao().queryBuilder().where(MessageDao.Properties.ThreadId.eq(id),
                MessageDao.Properties.EntityID.eq(messageEntityID)).count() > 0;
    }

    public void update() {
        DaoCore.updateEntity(this);
    }
}
