/*
 * Describes one row of the permission dialogs: a title and icon resource, the permission strings
 * the row covers, and whether PermissionHelper reported them held. The check runs once in the
 * constructor, with any exception counted as not granted.
 */
package app.permission;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

import permission.PermissionHelper;

public final class PermissionItem {
    public final int titleRes;
    public final int iconRes;
    public final String[] permissions;
    public boolean granted;

    public PermissionItem(int i, int i2, String[] strArr) {
        App.instance.getResources().getColor(R.color.permission_granted);
        App.instance.getResources().getColor(R.color.colorAccent);
        this.titleRes = i;
        this.iconRes = i2;
        this.permissions = strArr;
        App app = App.instance;
        boolean z10 = false;
        try {
            if (PermissionHelper.hasPermissions(app, strArr)) {
                z10 = true;
            }
        } catch (Exception unused) {
        }
        this.granted = z10;
    }
}
