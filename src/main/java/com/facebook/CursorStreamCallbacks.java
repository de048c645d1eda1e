package com.facebook;

import android.database.Cursor;

import events.ChatEvent;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Stateless stream callbacks shared by many screens; type picks the body. Error consumers print
 * the failure; results a caller does not use are dropped.
 */
public final class CursorStreamCallbacks implements Function, Consumer, Predicate, Action, app.callback.EventStore2.Callback {
    public final int type;

    public CursorStreamCallbacks(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 4:
                // Only whether the query found a row matters.
                return ((Cursor) o).moveToNext();
            default:
                return o;
        }
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 9:
            case 14:
            case 15:
            case 19:
            case 23:
            case 24:
            case 25:
                ((Throwable) o).printStackTrace();
                return;
            default:
        }
    }

    @Override
    public final boolean test(Object o) {
        // Cases 17 and 27: only chat events go on.
        return o instanceof ChatEvent;
    }

    @Override
    public final void run() {
    }
}
