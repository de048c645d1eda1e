package com.pelvario.live.chat.module.chat.content.user;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.reply.ChatCallback;
import app.databinding.ChatScreenBinding;

/**
 * ChatCallback that clears the fragment's pending updater and applies the
 * horizontal padding to the content view, if the binding still exists.
 */
public final class FragmentPaddingUpdater implements ChatCallback {

    public final MiMessageUserFragment fragment;
    public final int padding;

    public FragmentPaddingUpdater(MiMessageUserFragment fragment, int padding) {
        this.fragment = fragment;
        this.padding = padding;
    }

    public final void applyPadding() {
        // The pending reference is cleared before the binding check, so it is dropped even when
        // the view is already gone.
        fragment.pendingUpdater = null;
        ViewDataBinding binding = fragment.binding;
        // A null binding means the view has been destroyed, so the padding is skipped.
        if (binding != null) {
            View contentView = ((ChatScreenBinding) binding).messageList;
            // Only left and right are set; top and bottom are reset to zero.
            contentView.setPadding(padding, 0, padding, 0);
        }
    }
}
