/*
 * Click listener that serves MatchCardDialog in two modes. Mode 0 waits 1500 ms on the RxJava io
 * scheduler and then hands the emitted value to a CallbackDispatcher bound to the dialog. Any
 * other mode opens a block confirmation dialog as a child of the card, with its click listener
 * bound back to the card.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.os.Bundle;
import android.view.View;

import com.pelvario.live.chat.module.chat.content.MultiActionClickListener;
import com.pelvario.live.chat.module.mine.BlockHintDialog;

import java.util.concurrent.TimeUnit;

import app.callbacks.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class MatchClickListener implements View.OnClickListener {
    /**
     * Chosen at construction; 0 selects the delayed callback and every other value selects the
     * block dialog.
     */
    public final int mode;
    public final MatchCardDialog matchCardDialog;

    public MatchClickListener(MatchCardDialog matchCardDialog, int mode) {
        this.mode = mode;
        this.matchCardDialog = matchCardDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MatchCardDialog matchCardDialog = this.matchCardDialog;
                CallbackDispatcher callback = new CallbackDispatcher(matchCardDialog, 14);
                Observable subject = Observable.just(1);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.io();
                if (unit == null) {
                    throw new NullPointerException("unit is null");
                } else if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                } else {
                    // delay emits on the io scheduler, so the callback runs off the main thread
                    // once the 1500 ms have passed.
                    subject.delay(1500, unit, scheduler).subscribe(callback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                    return;
                }
            default:
                MatchCardDialog matchCardDialog2 = this.matchCardDialog;
                BlockHintDialog bind = new BlockHintDialog();
                // The block dialog gets an empty Bundle, so it has arguments but no extras.
                bind.setArguments(new Bundle());
                bind.clickListener = new MultiActionClickListener(matchCardDialog2, 6);
                // It is shown through the card's child fragment manager, so it is tied to the
                // card's lifecycle.
                bind.show(matchCardDialog2.getChildFragmentManager(), "BlockConfirmDialog");
                return;
        }
    }
}
