/*
 * Plain holder for a growable list of Releasable items.
 */
package app.cache;

import java.util.ArrayList;

public final class ReleasableList {

    public final ArrayList<Releasable> items =
        new ArrayList<>();
}
