package app.tabs;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.mapping.Mapper;

/**
 * Holds the fragments, titles and id/name mappings for a tab set; the lists are kept by reference.
 */
public final class TabData {
    public final List<Fragment> fragments;
    public final List<String> titles;
    public final Mapper<Integer, String> tabIdNames;
    public final Mapper<Integer, String> tabIdLabels;
    public final Mapper<String, Integer> tabNameIds;

    /**
     * The fragments and titles are expected to line up index for index.
     */
    public TabData(
            List fragments,
            List titles,
            Mapper tabIdNames,
            Mapper tabIdLabels,
            Mapper tabNameIds) {
        this.fragments = fragments;
        this.titles = titles;
        this.tabIdNames = tabIdNames;
        this.tabIdLabels = tabIdLabels;
        this.tabNameIds = tabNameIds;
    }
}
