/*
 * Result callback whose type picks one of two follow-ups on a video chat fragment. Type 0 puts
 * back the visibility listeners for the emoji and input panels. Any other type ends a match round,
 * either by showing a confirm dialog or by posting an end message to the fragment's handler.
 */
package app.videocall;

import com.pelvario.live.chat.module.home.DismissDispatcher;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.utility.ResultCallback;

import account.AppSession;

public final class SwitchCallback implements ResultCallback {
    public final int type;
    public final BaseVideoChatFragment owner;
    public SwitchCallback(BaseVideoChatFragment owner,int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.type){
            case 0:{
                // Restores the listeners that VisionChangeCallback clears before it shows the
                // emoji view.
                this.owner.binding2.liveRoom.emojiView.setOnVisionChangeListener(this.owner.emojiPanelListener);
                this.owner.binding2.liveRoom.inputView.setOnVisionChangeListener(this.owner.inputPanelListener);
                break;
            }
            default:{
                // Any non-zero type requires the owner to be a FaChatMatchFragment, or this cast
                // throws.
                FaChatMatchFragment owner = (FaChatMatchFragment) this.owner;
                // The dialog is shown only when a match was found and the target jid equals the
                // local user's jid; otherwise message 1006 with "match_videochat_over" is posted.
                if (owner.isMatchFound && android.text.TextUtils.equals(owner.getTargetJid(), AppSession.getMyJid())) {
                    owner.showMatchConfirmDialog(new DismissDispatcher(owner, 1));
                } else {
                    owner.handler.sendMessage(owner.handler.obtainMessage(1006, "match_videochat_over"));
                }
                break;
            }
        }
    }
}
