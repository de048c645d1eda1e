/*
 * Pairs a core User with a VIP flag and a coin count, all held as plain mutable state with no
 * checks.
 */
package com.pelvario.live.chat.model;

import co.weldania.core.dao.User;

public class VipUser {
    private User user;
    private boolean isVip;

    private long retainCoins;

    public VipUser(User user, boolean isVip) {
        this.isVip = isVip;
        this.user = user;
        // The coin count starts at -1 until setRetainCoins assigns a value.
        this.retainCoins = -1;
    }

    public long getRetainCoins() {
        return retainCoins;
    }

    public User getUser() {
        return user;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setRetainCoins(long retainCoins) {
        this.retainCoins = retainCoins;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
