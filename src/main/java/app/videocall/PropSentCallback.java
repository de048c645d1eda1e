/*
 * Runs when a prop is ready to send in a video call. It asks the presenter to send the effect prop
 * with the call's sid and room id. If a translated chat result is attached, it then marks that
 * result as replied, both in memory and on its stored message.
 */
package app.videocall;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.ResultCallback;

import app.chat2.ChatTranslateResult;

public final class PropSentCallback implements ResultCallback {
    public final VideoCallFragment3 fragment;

    public final VCProto.VPBProp prop;

    public PropSentCallback(VideoCallFragment3 videoFragment, VCProto.VPBProp vPBProp) {
        this.fragment = videoFragment;
        this.prop = vPBProp;
    }

    @Override
    public final void onResult(Object obj) {
        Void unused = (Void) obj;
        VideoCallFragment3 videoCallFragment3 = this.fragment;
        videoCallFragment3.presenter.sendEffectProp(this.prop, videoCallFragment3.getCallSid(), videoCallFragment3.getRoomId());
        ChatTranslateResult chatTranslateResult = videoCallFragment3.chatResult;
        if (chatTranslateResult != null) {
            chatTranslateResult.reply = true;
            Message message = chatTranslateResult.getMessage();
            // The reply flag is stored under the message-reply key and persisted through
            // updateEntity.
            message.setValueForKey(Boolean.TRUE, "message-reply");
            DaoCore.updateEntity(message);
        }
    }
}
