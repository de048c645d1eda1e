package com.pelvario.live.chat.module.home;

import co.weldania.core.dao.User;

/**
 * Records the call once the remote user lookup delivers the other party, which takes the first
 * user slot.
 */
public final class VideoCallConsumer implements je.Consumer {
    public final User user;
    public final String jid;
    public final int videoType;
    public final int step;
    public final String identifyName;
    public final fe.u6e5u619_2 emitter;

    public VideoCallConsumer(User user, String str, int i, int i2, String str2, oe.u6e6u656_2.u6e6_2 listener) {
        this.user = user;
        this.jid = str;
        this.videoType = i;
        this.step = i2;
        this.identifyName = str2;
        this.emitter = listener;
    }

    @Override
    public void accept(Object obj) throws Exception {
        VideoCallRecorder.recordCall((User) obj, this.user, this.jid, this.videoType, this.step, this.identifyName, this.emitter);
    }
}
