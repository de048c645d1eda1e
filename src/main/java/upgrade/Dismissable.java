/*
 * Marker type with no members; the upgrade listeners cast it to MiUpgradeDialogActivity.
 */
package upgrade;

public interface Dismissable {
}
