/*
 * Mutable holder that pairs a list of AnchorInfo entries with an int last and a hasMore flag. All
 * three are filled either by the three-argument constructor or by the setters, and the getters
 * return the stored references as they are.
 */
package com.pelvario.live.chat.model;

import java.util.List;

import app.model3.AnchorInfo;

public class AnchorListInfo {

    private int last;

    private boolean hasMore;

    private List<AnchorInfo> list;

    public AnchorListInfo() {
    }

    public int getLast() {
        return last;
    }

    public List<AnchorInfo> getList() {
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

    public void setList(List<AnchorInfo> list) {
        this.list = list;
    }

    /**
     * Keeps the caller's list reference itself, so later changes made through that list show up
     * here too.
     */
    public AnchorListInfo(int last, boolean hasMore, List<AnchorInfo> list) {
        this.last = last;
        this.hasMore = hasMore;
        this.list = list;
    }

}
