/*
 * Keeps the arguments of a pending call record and, once the other user has been loaded, hands
 * that user and them to VideoCallRecorder.recordCall, which completes or fails the stored emitter.
 */
package com.pelvario.live.chat.module.home;

import co.weldania.core.dao.User;

public final class VideoCallConsumer implements io.reactivex.functions.Consumer {
    public final User user;
    public final String jid;
    public final int videoType;
    public final int step;
    public final String identifyName;
    public final io.reactivex.CompletableEmitter emitter;

    public VideoCallConsumer(User user, String str, int i, int i2, String str2, io.reactivex.CompletableEmitter listener) {
        this.user = user;
        this.jid = str;
        this.videoType = i;
        this.step = i2;
        this.identifyName = str2;
        this.emitter = listener;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The loaded user becomes recordCall's first argument, the message sender, and the stored
        // user the second.
        VideoCallRecorder.recordCall((User) obj, this.user, this.jid, this.videoType, this.step, this.identifyName, this.emitter);
    }
}
