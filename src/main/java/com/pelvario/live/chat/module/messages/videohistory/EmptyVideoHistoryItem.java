/*
 * Marker history item with no data of its own; any two instances compare equal, whatever their
 * inherited fields hold.
 */
package com.pelvario.live.chat.module.messages.videohistory;

public final class EmptyVideoHistoryItem extends VideoHistoryItem {

    @Override
    public final boolean equals(final Object o) {
        return o instanceof EmptyVideoHistoryItem;
    }
}
