package com.pelvario.live.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.TimeUnit;

import com.pelvario.live.chat.module.api.ApiResultHandler;

import app.callbacks.CallbackDispatcher;

import rxschedulers.IoScheduler;

import rxobservable.CacheStore;

import mainthread.MainScheduler;

import rxinternal.ErrorConsumer;

import rxobservers.RecordSession;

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

            // On cancel the translate tip is hidden at once.
            fragment.hideTranslateTip();
        }

        @Override
        public final void onAnimationEnd(final Animator animator) {
            super.onAnimationEnd(animator);

              RecordSession disposable = CacheStore.just(0)
                      .delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(IoScheduler.INSTANCE)
                    .observeOn(MainScheduler.get())
                    .subscribe(new CallbackDispatcher(this, 8), new ApiResultHandler(this, 10), ErrorConsumer.INSTANCE);
            // Stored on the fragment so the pending step can be disposed.
            fragment.slideDisposable = disposable;
        }
    }
