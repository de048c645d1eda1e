/*
 * Completable source that records a video call for the current user. It fails with
 * IllegalArgumentException when no user is logged in and records straight away when the other user
 * for the jid is stored locally. Otherwise it loads that user over XMPP and records from the load
 * callback.
 */
package com.pelvario.live.chat.module.home;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

public final class VideoCallSource implements io.reactivex.CompletableOnSubscribe {
    public final String jid;
    public final String identifyName;
    public final int step;
    public final int videoType;

    public VideoCallSource(String str, String str2, int i, int i2) {
        this.jid = str;
        this.videoType = i;
        this.step = i2;
        this.identifyName = str2;
    }

    @Override
    public void subscribe(io.reactivex.CompletableEmitter emitter) throws org.jxmpp.stringprep.XmppStringprepException {
        String str = this.jid;
        int i = this.videoType;
        int i2 = this.step;
        String str2 = this.identifyName;
        User user = androidx.activity.AppHelper.currentUser();
        if (user == null) {
            ((io.reactivex.CompletableEmitter) emitter).onError(new IllegalArgumentException("current user null"));
            return;
        }
        User user2 = store.ThreadConstants.fetchUser(str);
        if (user2 != null) {
            // The other user goes first, as message sender, and the current user second.
            VideoCallRecorder.recordCall(user2, user, str, i, i2, str2, emitter);
        } else {
            // the other user is not stored locally yet, so load it first
            com.pelvario.live.chat.module.home.VideoCallConsumer observable = 
                            new com.pelvario.live.chat.module.home.VideoCallConsumer(
                                    user, str, i, i2, str2,
                                    (io.reactivex.CompletableEmitter) emitter
                            );

            // Passed as the error consumer of the user load, so a failed lookup goes here instead
            // of to recordCall.
            com.pelvario.live.chat.module.api.EventDispatcher dispatcher =
                    new com.pelvario.live.chat.module.api.EventDispatcher(
                            emitter,
                            11
                    );

            // JidCreate.from throws XmppStringprepException for a malformed jid; it leaves
            // subscribe, and Completable.create turns it into an error on the emitter.
            io.reactivex.Single observable1 = XMPPManager.shared().userManager.loadUserFromJid(org.jxmpp.jid.impl.JidCreate.from(str));
            observable1.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(observable, dispatcher));
        }
    }
}
