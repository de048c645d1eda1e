/*
 * Has two roles, fixed by which constructor ran. As a Provider, the five-argument form resolves
 * four stored providers and builds an EventRecorder from the context, event store and gift info.
 * The three-argument form makes kind 1 path segments linked to a parent, and toString renders that
 * chain.
 */
package app.animation2;

import android.content.Context;

public final class KeyPathProvider
    implements app.factory.Provider {

    public final int kind;

    public KeyPathProvider(Object target, Object next,
                             Object kind, Object path, int op) {
        this.kind = op;
        this.first = target;
        this.second = next;
        this.third = kind;
        this.fourth = path;
    }

    /**
     * Links this segment to its parent through second; the key goes in third, where buildPath
     * reads it.
     */
    public KeyPathProvider(KeyPathProvider parent,
                             Object sign, Object key) {
        this.kind = 1;
        this.second = parent;
        this.first = sign;
        this.third = key;
    }

    public Object first;
    public final Object second;
    public final Object third;
    public Object fourth;

    @Override
    public final Object get() {
        // All four fields must hold providers; a path segment leaves fourth null and need not hold
        // providers at all, so calling get on one fails.
        app.inject.Provider providerContext = (app.inject.Provider) first;
        app.inject.Provider providerEventStore = (app.inject.Provider) second;
        app.inject.Provider providerGiftInfo = (app.inject.Provider) third;
        app.inject.Provider providerCollector = (app.inject.Provider) fourth;

        Context context = (Context)
                providerContext.get();

        app.callback.EventStore eventStore =
                (app.callback.EventStore) providerEventStore.get();

        app.events.GiftInfo giftInfo =
                (app.events.GiftInfo) providerGiftInfo.get();

        app.settings.Settings settings =
                (app.settings.Settings) providerCollector.get();


        return new app.events.EventRecorder(
                context, eventStore, giftInfo
        );
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1: return buildPath();
            default: return super.toString();
        }
    }

    public final String buildPath() {
        // Recurses to the root, which has no parent and prints as "$" without its own key; an
        // Integer key appends "[n]", any other key ".key". Example: root, then "items", then 2
        // gives "$.items[2]".
        if (second != null) {
            if (third instanceof Integer) {
                return ((KeyPathProvider) second).buildPath()
                    + '['
                    + third
                    + ']';
            } else {
                return ((KeyPathProvider) second).buildPath()
                        + '.'
                        + third;
            }
        } else {
            return "$";
        }
    }
}
