package app.videocall;

import com.pelvario.live.chat.utility.ResultCallback;

public final class VisionChangeCallback implements ResultCallback {
    public final BaseVideoChatFragment owner;

    public VisionChangeCallback(BaseVideoChatFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        // the listeners are put back once the view has been shown
        owner.binding2.liveRoom.emojiView.setOnVisionChangeListener(null);
        // Type 0 makes SwitchCallback put both listeners back once showing ends.
        owner.binding2.liveRoom.emojiView.showView(new SwitchCallback(owner, 0));
    }
}
