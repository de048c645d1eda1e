package com.pelvario.live.chat.module.chat.content.user;

/**
 * Holds the action to run after a message is unlocked; the unlock callback casts every non-null
 * listener to this type.
 */
public final class MiMessageUserFragment$1 implements UnlockMessageDialog.Marker {
    public MiMessageUserFragment$1(Runnable runnable) {
        callback = runnable;
    }

    public final Runnable callback;
}
