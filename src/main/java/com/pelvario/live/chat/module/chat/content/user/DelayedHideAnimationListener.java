/*
 * Animation listener for a tip in the user chat fragment. A cancelled animation makes the fragment
 * hide the tip at once. A finished one schedules a delayed emission to handlers built with this
 * listener, and the fragment keeps the subscription handle in translateRequest.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.TimeUnit;

import com.pelvario.live.chat.module.api.ApiResultHandler;

import app.callbacks.CallbackDispatcher;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

// Runs a follow-up step one second after the animation ends
    public final class DelayedHideAnimationListener extends AnimatorListenerAdapter {
        public static final int DEFAULT_INDEX = 0;
        public DelayedHideAnimationListener(final MiMessageUserFragment fragment) {
            this.fragment = fragment;

        }

        public final MiMessageUserFragment fragment;

        @Override
        public final void onAnimationCancel(final Animator animator) {
            super.onAnimationCancel(animator);

            fragment.hideTranslateTip();
        }

        @Override
        public final void onAnimationEnd(final Animator animator) {
            super.onAnimationEnd(animator);

              // Emits one value after 1000 ms. observeOn hands the value to CallbackDispatcher,
              // and any error to ApiResultHandler, on the main thread.
              Disposable disposable = Observable.just(0)
                      .delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackDispatcher(this, 8), new ApiResultHandler(this, 10), Functions.EMPTY_ACTION);
            // Only the fragment holds the handle; this listener keeps no reference to it.
            fragment.translateRequest = disposable;
        }
    }
