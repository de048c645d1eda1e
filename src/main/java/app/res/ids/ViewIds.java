/*
 * Holds a single integer view resource ID constant.
 */
package app.res.ids;

public final class ViewIds {


    public static final int view_tree_lifecycle_owner = 2131297971;
}
