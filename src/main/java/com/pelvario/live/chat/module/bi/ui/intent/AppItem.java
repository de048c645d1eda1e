/*
 * Mutable row for the app chooser grid: a fixed package name plus an icon, label and selection
 * flag that are set afterwards.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.graphics.drawable.Drawable;

public final class AppItem {

    public final String packageName;
    public Drawable icon;
    public String label;
    public boolean selected;
    public AppItem(String packageName, boolean selected) {
        this.packageName = packageName;
        this.selected = selected;
    }
}
