/*
 * Immutable holder for a tab screen's fragments and titles, plus three RxJava Function lookups: id
 * to name, id to label, and name to id.
 */
package app.tabs;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.reactivex.functions.Function;

public final class TabData {
    public final List<Fragment> fragments;
    public final List<String> titles;
    public final Function<Integer, String> tabIdNames;
    public final Function<Integer, String> tabIdLabels;
    public final Function<String, Integer> tabNameIds;

    /**
     * The parameters are raw types, so element and function types are unchecked here. A wrong type
     * only fails when a value is read or applied.
     */
    public TabData(
            List fragments,
            List titles,
            Function tabIdNames,
            Function tabIdLabels,
            Function tabNameIds) {
        this.fragments = fragments;
        this.titles = titles;
        this.tabIdNames = tabIdNames;
        this.tabIdLabels = tabIdLabels;
        this.tabNameIds = tabNameIds;
    }
}
