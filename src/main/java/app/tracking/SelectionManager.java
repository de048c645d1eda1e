/*
 * Holds a selection mode, list adapter and listener, plus a set of selected integer items. The
 * constructor stores a SkuSelectionHost in the Listener field, so that host type must implement
 * Listener.
 */
package app.tracking;

import multitype.BaseListAdapter;

import wb.SkuSelectionHost;

import java.util.HashSet;

public final class SelectionManager {

    public final Listener listener;

    /**
     * A HashSet, so duplicate values are stored once.
     */
    public final HashSet<Integer> items = new HashSet<>();

    public final BaseListAdapter adapter;

    public final SelectMode mode;

    public SelectionManager(SelectMode mode, BaseListAdapter adapter, SkuSelectionHost listener) {
        this.mode = mode;
        this.adapter = adapter;
        this.listener = listener;
    }

    public interface Listener {
    }
}
