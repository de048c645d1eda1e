/*
 * Animation listener for the fragment's hint. A cancelled animation calls the fragment's static
 * cancelLoadAndHide at once. An ended one emits a single value after 2000 ms on the main thread to
 * handlers built from this listener, and the fragment's unlockRequest holds the handle.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.TimeUnit;

import app.callback.FallbackListener;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

public final class HintAnimationListener extends AnimatorListenerAdapter {
    public HintAnimationListener(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    public final MiMessageUserFragment fragment;

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        MiMessageUserFragment.cancelLoadAndHide(fragment);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // This follows the same chain as DelayedHideAnimationListener with twice the delay, and
        // errors go to FallbackListener.
        Disposable disposable = Observable.just(0)
                .delay(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.facebook.TargetStreamCallbacks(this, 9), new FallbackListener(this, 9), Functions.EMPTY_ACTION);

        this.fragment.unlockRequest = disposable;
    }
}
