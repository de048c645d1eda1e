package com.pelvario.live.chat.module.chat.content.user;

/**
 * Holds the action to run after a message is unlocked; the unlock callback casts every non-null
 * listener to this type.
 */
public final class UnlockRunnableListener implements UnlockMessageDialog.Marker {
    public UnlockRunnableListener(Runnable runnable) {
        callback = runnable;
    }

    public final Runnable callback;
}
