package app.ui.color;

import android.content.res.Resources;

/**
 * Thin wrapper; a null theme throws before anything is rebased.
 */
public final class ThemeRebaser {

    /** Ensures theme is current to any changes made to its backing asset data. */
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
