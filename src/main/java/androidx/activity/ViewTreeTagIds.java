/*
 * Holds one int constant, assigned once in a static initializer and never changed.
 */
package androidx.activity;

public final class ViewTreeTagIds {
    public static final int view_tree_on_back_pressed_dispatcher_owner;

    static {
        // 2131297972
        view_tree_on_back_pressed_dispatcher_owner = 2131297972;
    }
}
