package co.weldania.core.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final UserDao userDao;
    private final ThreadDao threadDao;
    private final MessageDao messageDao;
    private final UserThreadLinkDao userThreadLinkDao;
    private final VideoHistoryInfoDao videoHistoryInfoDao;
    private final ContactLinkDao contactLinkDao;
    private final FollowerLinkDao followerLinkDao;
    private final LinkedAccountDao linkedAccountDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs) {
        super(db);
        userDao = new UserDao(config(configs, UserDao.class, type), this);
        threadDao = new ThreadDao(config(configs, ThreadDao.class, type), this);
        messageDao = new MessageDao(config(configs, MessageDao.class, type), this);
        userThreadLinkDao = new UserThreadLinkDao(config(configs, UserThreadLinkDao.class, type), this);
        videoHistoryInfoDao = new VideoHistoryInfoDao(config(configs, VideoHistoryInfoDao.class, type), this);
        contactLinkDao = new ContactLinkDao(config(configs, ContactLinkDao.class, type), this);
        followerLinkDao = new FollowerLinkDao(config(configs, FollowerLinkDao.class, type), this);
        linkedAccountDao = new LinkedAccountDao(config(configs, LinkedAccountDao.class, type), this);
        registerDao(User.class, userDao);
        registerDao(Thread.class, threadDao);
        registerDao(Message.class, messageDao);
        registerDao(UserThreadLink.class, userThreadLinkDao);
        registerDao(VideoHistoryInfo.class, videoHistoryInfoDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = configs.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public UserDao getUserDao() { return userDao; }
    public ThreadDao getThreadDao() { return threadDao; }
    public MessageDao getMessageDao() { return messageDao; }
    public UserThreadLinkDao getUserThreadLinkDao() { return userThreadLinkDao; }
    public VideoHistoryInfoDao getVideoHistoryInfoDao() { return videoHistoryInfoDao; }
    public ContactLinkDao getContactLinkDao() { return contactLinkDao; }
    public FollowerLinkDao getFollowerLinkDao() { return followerLinkDao; }
    public LinkedAccountDao getLinkedAccountDao() { return linkedAccountDao; }
}
