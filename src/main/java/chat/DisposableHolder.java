/*
 * Keeps the current load subscription so it can be disposed later.
 */
package chat;

import io.reactivex.internal.observers.LambdaObserver;

public final class DisposableHolder
{
    public LambdaObserver disposable;
}
