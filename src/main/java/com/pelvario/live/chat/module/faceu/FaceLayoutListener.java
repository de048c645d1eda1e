package com.pelvario.live.chat.module.faceu;

/**
 * The listener MatchFaceFragment gives its FaceLayout: the layout reaches the fragment through it
 * and calls notifyEmpty() once its last card is gone.
 */
public abstract class FaceLayoutListener implements FaceLayout.Listener {
    public final MatchFaceFragment fragment;

    public FaceLayoutListener(MatchFaceFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void notifyEmpty();
}
