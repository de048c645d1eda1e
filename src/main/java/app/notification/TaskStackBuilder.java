/*
 * Keeps a context alongside an ordered, initially empty list of intents that callers fill
 * directly, and iteration walks that list in insertion order. It also declares a nested interface
 * for objects that supply a parent activity intent.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds a list of intents together with the context they belong to.
 */
public final class TaskStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<Intent>();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        // Returns the list's own iterator, so remove() changes intents, and changing the list
        // during iteration fails fast.
        return intents.iterator();
    }

    public interface ParentActivityIntentProvider {
        Intent getSupportParentActivityIntent();
    }
}
