package chat;

import ne.u6e6u6da_2;

/**
 * Holds the current list-loading subscription so a later load or onCleared can dispose it.
 */
public final class DisposableHolder
{
    public u6e6u6da_2 disposable;
}
