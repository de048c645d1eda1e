/*
 * Runnable that, when run, passes the fixed action "unlock_emoji" to the call fragment's
 * insufficient-balance check.
 */
package app.videocall;

public final class UnlockEmojiTask implements Runnable {
    public final VideoCallFragment4 owner;
    public final String action;

    public UnlockEmojiTask(VideoCallFragment4 owner) {
        this.owner = owner;
        this.action = "unlock_emoji";
    }

    @Override
    public final void run() {
        this.owner.checkInsufficientAndRecharge(this.action);
    }
}
