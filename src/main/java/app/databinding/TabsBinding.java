/*
 * Gives typed access to a layout's single TabLayout; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final TabLayout tabs;

    public TabsBinding(Object component, View root, TabLayout tabs) {
        super(component, root, 0);
        this.tabs = tabs;
    }
}
