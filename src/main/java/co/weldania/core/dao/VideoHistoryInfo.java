/*
 * Holds one call-history record: which user was on the call, its start and end times, an outcome
 * code from the VIDEO_TYPE_ constants, a call kind from the CALL_TYPE_ constants and a source
 * string. VideoHistoryInfoDao fills instances through the full constructor or the setters and
 * reads them back through the getters. Code that logs a call can assemble one with Builder
 * instead. getUser turns userId into a User through the shared DaoCore session each time it is
 * called, rather than keeping a reference.
 */
package co.weldania.core.dao;

import entity.Entity;

public class VideoHistoryInfo implements Entity {
    /**
     * Outcome codes stored in videoType; the field starts at 0, which matches none of them, until
     * a caller sets one.
     */
    public static final int VIDEO_TYPE_CALL_CONNECTED = 1;
    public static final int VIDEO_TYPE_ANSWER = 2;
    public static final int VIDEO_TYPE_UN_ANSWER = 3;
    public static final int VIDEO_TYPE_CANCEL = 4;
    public static final int VIDEO_TYPE_ACTIVE_REJECT = 5;
    public static final int VIDEO_TYPE_MISS = 6;

    /**
     * Kinds stored in callType; CALL_TYPE_NONE equals the field's default of 0, so an unset kind
     * reads as none.
     */
    public static final int CALL_TYPE_NONE = 0;
    public static final int CALL_TYPE_PRIVATE = 1;
    public static final int CALL_TYPE_FLASH = 2;
    public static final int CALL_TYPE_MATCH = 3;
    @Deprecated
    public static final String SOURCE_VIDEO_CHAT = "video_chat";

    /**
     * Origin labels written to the source column.
     */
    public static final String SOURCE_MATCH = "quick_match";
    public static final String SOURCE_FRIEND = "friend";
    public static final String SOURCE_GODDESS_WALL = "goddess_wall";

    /**
     * Boxed so that null means the record has no row yet; the DAO then binds no id, and afterwards
     * stores the row id SQLite assigns.
     */
    private Long id;
    private long userId;
    private String jId;
    private long videoStartTime = 0;
    private long videoEndTime = 0;
    private int videoType = 0;
    private String source;
    private int callType = 0;

    /**
     * Used by VideoHistoryInfoDao.readEntity, with its arguments in the same order as the table's
     * columns.
     */
    public VideoHistoryInfo(Long id, long userId, String jId, long videoStartTime,
                            long videoEndTime, int videoType, String source, int callType) {
        this.id = id;
        this.userId = userId;
        this.jId = jId;
        this.videoStartTime = videoStartTime;
        this.videoEndTime = videoEndTime;
        this.videoType = videoType;
        this.source = source;
        this.callType = callType;
    }

    public int getCallType() {
        return callType;
    }

    @Override
    public String getEntityID() {
        return null;
    }

    @Override
    public void setEntityID(String entityID) {

    }

    public Long getId() {
        return id;
    }

    public String getJId() {
        return jId;
    }

    public String getSource() {
        return source;
    }

    /**
     * Runs a lookup through the static DaoCore.daoSession on every call, so that session must be
     * set up before this is used; nothing is cached here.
     */
    public User getUser() {
        return DaoCore.daoSession.getUserDao().load(userId);
    }

    public long getUserId() {
        return userId;
    }

    public long getVideoEndTime() {
        return videoEndTime;
    }

    public long getVideoStartTime() {
        return videoStartTime;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJId(String jId) {
        this.jId = jId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVideoEndTime(long videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public void setVideoStartTime(long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    @Override
    public String toString() {
        return "VideoHistoryInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", jId='" + jId + '\'' +
                ", videoStartTime=" + videoStartTime +
                ", videoEndTime=" + videoEndTime +
                ", videoType=" + videoType +
                ", source=" + source +
                '}';
    }

    /**
     * Copies the builder's six values; id and source are not set here and stay null, so the row's
     * key comes from the insert.
     */
    public VideoHistoryInfo(Builder builder) {
        userId = builder.userId;
        jId = builder.jId;
        videoStartTime = builder.videoStartTime;
        videoEndTime = builder.videoEndTime;
        videoType = builder.videoType;
        callType = builder.callType;
    }

    public VideoHistoryInfo() {

    }

    /**
     * Collects values fluently: each with method stores one value and returns the same builder, so
     * calls chain as Builder.newBuilder().withUserId(7).withVideoType(VIDEO_TYPE_MISS).build(),
     * leaving unset times and codes at 0.
     */
    public static final class Builder {
        private long userId;
        private String jId;
        private long videoStartTime = 0;
        private long videoEndTime = 0;
        private int videoType = 0;
        private int callType = 0;

        /**
         * Private, so instances come only from newBuilder.
         */
        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public VideoHistoryInfo build() {
            return new VideoHistoryInfo(this);
        }

        public Builder withCallType(int callType) {
            this.callType = callType;
            return this;
        }

        public Builder withJId(String jId) {
            this.jId = jId;
            return this;
        }

        public Builder withUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withVideoEndTime(long videoEndTime) {
            this.videoEndTime = videoEndTime;
            return this;
        }

        public Builder withVideoStartTime(long videoStartTime) {
            this.videoStartTime = videoStartTime;
            return this;
        }

        public Builder withVideoType(int videoType) {
            this.videoType = videoType;
            return this;
        }
    }
}
