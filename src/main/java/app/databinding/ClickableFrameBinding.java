/*
 * Wraps a single FrameLayout and carries a PermissionItem and a click listener as plain fields.
 * The constructor stores the frame and registers zero observed fields, so assigning either field
 * triggers no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.permission.PermissionItem;

public abstract class ClickableFrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public PermissionItem permissionItem;

    public android.view.View.OnClickListener listener;

    public ClickableFrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

}
