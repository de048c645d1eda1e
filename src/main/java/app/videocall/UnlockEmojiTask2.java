/*
 * A Runnable that, when run, asks its VideoCallFragment3 to dismiss the overlays under the
 * "unlock_emoji" plan id.
 */
package app.videocall;

public final class UnlockEmojiTask2 implements Runnable {
    public final VideoCallFragment3 fragment;

    public UnlockEmojiTask2(VideoCallFragment3 fragment) {
        this.fragment = fragment;
    }
    public final String PLAN_ID = "unlock_emoji";

    @Override
    public final void run() {
        fragment.dismissOverlays(PLAN_ID);
    }
}
