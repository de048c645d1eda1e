/*
 * Mutable holder that pairs a list of VipUser entries with an int last and a hasMore flag, filled
 * by the three-argument constructor or by setters. The getters return the stored list reference
 * itself, not a copy.
 */
package com.pelvario.live.chat.model;

import java.util.List;

public class FollowListInfo {

    private int last;

    private boolean hasMore;

    private List<VipUser> list;

    public FollowListInfo() {
    }

    public int getLast() {
        return last;
    }

    public List<VipUser> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public void setList(List<VipUser> list) {
        this.list = list;
    }

    /**
     * Keeps the caller's list reference as it is, with no null or empty check.
     */
    public FollowListInfo(int last, boolean hasMore, List<VipUser> list) {
        this.last = last;
        this.hasMore = hasMore;
        this.list = list;
    }

}
