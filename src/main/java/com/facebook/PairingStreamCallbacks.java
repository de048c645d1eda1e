package com.facebook;

import android.util.Pair;

import events.ChatEvent;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Stateless stream callbacks shared by many screens; type picks the body. Error consumers print
 * the failure; results a caller does not use are dropped.
 */
public final class PairingStreamCallbacks implements Function, BiFunction, Consumer, Predicate, ObservableOnSubscribe {
    public final int type;

    public PairingStreamCallbacks(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 1:
                // The friends page's rows whose online status is asked for, handed on as one list.
                return o;
            default:
                return o;
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Case 16: the recommendation list and the match count, handled together.
        return Pair.create(first, second);
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 9:
            case 10:
            case 12:
            case 17:
            case 18:
            case 21:
                ((Throwable) o).printStackTrace();
                return;
            default:
        }
    }

    @Override
    public final boolean test(Object o) {
        // Case 24: only chat events go on.
        return o instanceof ChatEvent;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Cases 8 and 23: nothing to load, so the stream just ends.
        emitter.onComplete();
    }
}
