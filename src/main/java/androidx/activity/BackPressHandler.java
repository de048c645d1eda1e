/*
 * Base for back-press handlers: subclasses supply the handling, while the base holds an enabled
 * flag, a change consumer and a thread-safe list of cancel handles.
 */
package androidx.activity;

import io.reactivex.functions.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressHandler {
    public Consumer<Boolean> enabledChangedConsumer;
    public boolean enabled = false;
    public final CopyOnWriteArrayList<CancelHandle> cancellables = new CopyOnWriteArrayList<>();

    public abstract void handleOnBackPressed();
}
