package com.pelvario.live.chat.module.api;

import app.profile2.UserEditFragment;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Source of the profile edit screen's photo steps; case 21 hands on the photo the camera just
 * wrote (as the name screen does).
 */
public final class ApiTaskSource implements ObservableOnSubscribe {
    public final Object target;
    public final int type;

    public ApiTaskSource(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        emitter.onNext(((UserEditFragment) target).photoFile);
        emitter.onComplete();
    }
}
