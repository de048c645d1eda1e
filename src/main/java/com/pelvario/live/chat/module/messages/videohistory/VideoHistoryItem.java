/*
 * Row model for one video call record, together with the peer's profile and a user that is loaded
 * later. getJid takes the jid from the profile first, then from the user, and otherwise returns an
 * empty string. Equality depends on the record id and the row's own fields.
 */
package com.pelvario.live.chat.module.messages.videohistory;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import com.pelvario.live.chat.model.FriendRelationship;
import com.pelvario.live.chat.model.UserProfile;

import app.target.JidHolder;

public class VideoHistoryItem implements JidHolder {

    /**
     * The view holder reads this without a null check, so it must be set before the row is bound.
     */
    public VideoHistoryInfo info;
    public UserProfile profile;
    /**
     * Stays null until a user request succeeds; each bind while it is null starts a new request.
     */
    public User user;
    public boolean checked = false;

    public final long timestamp = -1L;

    /**
     * Starts at -1 and is read and written through the JidHolder accessors.
     */
    public int state = -1;

    /** The peer's superstar level from the account service. */
    public int superstar;

    public final FriendRelationship relationship = FriendRelationship.NON_FRIEND;

    /**
     * Records are matched by getId only, so two separate info objects with the same id count as
     * equal. user and superstar are not compared, so loading the user does not change equality.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() == o.getClass()) {
                final VideoHistoryInfo info = this.info;
                if (info != null) {
                    if (((VideoHistoryItem) o).info == null) {
                        return false;
                    }
                    if (!info.getId().equals(((VideoHistoryItem) o).info.getId())) {
                        return false;
                    }
                } else if (((VideoHistoryItem) o).info != null) {
                    return false;
                }
                if (this.profile != null) {
                    if (!this.profile.equals(((VideoHistoryItem) o).profile)) {
                        return false;
                    }
                } else if (((VideoHistoryItem) o).profile != null) {
                    return false;
                }
                if (this.checked != ((VideoHistoryItem) o).checked) {
                    return false;
                }
                if (this.timestamp != ((VideoHistoryItem) o).timestamp) {
                    return false;
                }
                if (this.state != ((VideoHistoryItem) o).state) {
                    return false;
                }
                if (this.relationship == ((VideoHistoryItem) o).relationship) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * With neither a profile nor a user, the result is "".
     */
    @Override
    public final String getJid() {
        String jid;
        if (this.profile != null) {
            jid = this.profile.getJId();
        } else {
            final User user = this.user;
            jid = user != null ? user.getEntityID() : "";
        }
        return jid;
    }

    @Override
    public final void setState(int state) {
        this.state = state;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    public final int getSuperstar() {
        return this.superstar;
    }

    public final void setSuperstar(int superstar) {
        this.superstar = superstar;
    }
}
