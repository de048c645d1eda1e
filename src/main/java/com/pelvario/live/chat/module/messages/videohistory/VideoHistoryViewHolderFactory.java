/*
 * Creates a VideoHistoryViewHolder wired to the given fragment, which receives row long presses
 * through it.
 */
package com.pelvario.live.chat.module.messages.videohistory;

import android.view.ViewGroup;

import id.BaseViewHolder;
import id.ViewHolderFactory;

public final class VideoHistoryViewHolderFactory implements ViewHolderFactory {

    public final MiMessageVideoHistoryFragment fragment;

    public VideoHistoryViewHolderFactory(final MiMessageVideoHistoryFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final BaseViewHolder createViewHolder(final ViewGroup group) {
        return new VideoHistoryViewHolder(group, this.fragment);
    }

    @Override
    public final boolean isForViewType(final Object obj) {
        // Returns true for every object, so this factory accepts any item type in the list.
        return true;
    }
}
