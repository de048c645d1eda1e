package co.weldania.core.dao;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import entity.Entity;
import time.TimestampDate;

/**
 * A chat message of a thread. Its content values (text, urls, gift id, ...) are kept as a JSON map
 * in the TEXT column.
 */
public class Message implements Entity {
    private Long id;
    private String entityID;
    private TimestampDate date;
    private Boolean isRead;
    private String text;
    private Integer type;
    private Integer status;
    private Integer delivered;
    private Long senderId;
    private Long threadId;
    private String translateText_sns;
    private String resourcesPath;
    private String thumbnailResourcesPath;
    private int categoryID;
    private boolean isPlayed_sns;
    private boolean needPay;

    private transient DaoSession daoSession;
    private User sender;
    private Long sender__resolvedKey;
    private Thread thread;
    private Long thread__resolvedKey;

    public Message() {
    }

    public Message(Long id, String entityID, TimestampDate date, Boolean isRead, String text, Integer type,
                   Integer status, Integer delivered, Long senderId, Long threadId, String translateText_sns,
                   String resourcesPath, String thumbnailResourcesPath, int categoryID, boolean isPlayed_sns,
                   boolean needPay) {
        this.id = id;
        this.entityID = entityID;
        this.date = date;
        this.isRead = isRead;
        this.text = text;
        this.type = type;
        this.status = status;
        this.delivered = delivered;
        this.senderId = senderId;
        this.threadId = threadId;
        this.translateText_sns = translateText_sns;
        this.resourcesPath = resourcesPath;
        this.thumbnailResourcesPath = thumbnailResourcesPath;
        this.categoryID = categoryID;
        this.isPlayed_sns = isPlayed_sns;
        this.needPay = needPay;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    private JSONObject values() {
        if (!TextUtils.isEmpty(text)) {
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    public Object valueForKey(String key) {
        JSONObject values = values();
        return values.isNull(key) ? null : values.opt(key);
    }

    public void setValueForKey(Object value, String key) {
        JSONObject values = values();
        try {
            values.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        text = values.toString();
    }

    private String stringForKey(String key) {
        Object value = valueForKey(key);
        return value == null ? null : value.toString();
    }

    public String getTextString() {
        return stringForKey("text");
    }

    public void setTextString(String text) {
        setValueForKey(text, "text");
    }

    public String getTextAction() {
        return stringForKey("text-action");
    }

    public String getPeerJid() {
        return stringForKey("text-jid");
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    @Override
    public String getEntityID() { return entityID; }
    @Override
    public void setEntityID(String entityID) { this.entityID = entityID; }
    public TimestampDate getDate() { return date; }
    public void setDate(TimestampDate date) { this.date = date; }
    public Boolean getIsRead() { return isRead; }
    public void setIsRead(Boolean isRead) { this.isRead = isRead; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public Integer getDelivered() { return delivered; }
    public void setDelivered(Integer delivered) { this.delivered = delivered; }
    public Long getSenderId() { return senderId; }
    public void setSenderId(Long senderId) { this.senderId = senderId; }
    public Long getThreadId() { return threadId; }
    public void setThreadId(Long threadId) { this.threadId = threadId; }
    public String getTranslateText_sns() { return translateText_sns; }
    public void setTranslateText_sns(String text) { this.translateText_sns = text; }
    public String getResourcesPath() { return resourcesPath; }
    public void setResourcesPath(String path) { this.resourcesPath = path; }
    public String getThumbnailResourcesPath() { return thumbnailResourcesPath; }
    public void setThumbnailResourcesPath(String path) { this.thumbnailResourcesPath = path; }
    public int getCategoryID() { return categoryID; }
    public void setCategoryID(int categoryID) { this.categoryID = categoryID; }
    public boolean wasPlayed_sns() { return isPlayed_sns; }
    public boolean getIsPlayed_sns() { return isPlayed_sns; }
    public void setIsPlayed_sns(boolean played) { this.isPlayed_sns = played; }
    public boolean isNeedPay() { return needPay; }
    public boolean getNeedPay() { return needPay; }
    public void setNeedPay(boolean needPay) { this.needPay = needPay; }

    /**
     * The status, or 0 when none was set.
     */
    public int getStatusOrNull() {
        return status == null ? 0 : status;
    }

    public User getSender() {
        Long key = senderId;
        if (sender__resolvedKey == null || !sender__resolvedKey.equals(key)) {
            User user = key == null || daoSession == null ? null : daoSession.getUserDao().load(key);
            if (user != null || key == null) {
                sender = user;
                sender__resolvedKey = key;
            }
        }
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
        senderId = sender == null ? null : sender.getId();
        sender__resolvedKey = senderId;
    }

    public Thread getThread() {
        Long key = threadId;
        if (thread__resolvedKey == null || !thread__resolvedKey.equals(key)) {
            Thread t = key == null || daoSession == null ? null : daoSession.getThreadDao().load(key);
            if (t != null || key == null) {
                thread = t;
                thread__resolvedKey = key;
            }
        }
        return thread;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
        threadId = thread == null ? null : thread.getId();
        thread__resolvedKey = threadId;
    }

    public void update() {
        DaoCore.updateEntity(this);
    }
}
