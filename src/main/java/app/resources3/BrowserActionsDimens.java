/*
 * Two compile-time int constants that are inlined into callers, so changing them requires
 * recompiling those callers.
 */
package app.resources3;

public final class BrowserActionsDimens {
    public static final int browser_actions_context_menu_max_width = 2131165268;
    public static final int browser_actions_context_menu_min_padding = 2131165269;
}
