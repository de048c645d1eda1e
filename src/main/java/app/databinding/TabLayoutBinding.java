/*
 * Abstract binding base that exposes one Material TabLayout from its layout as a final field and
 * observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public TabLayoutBinding(Object _bindingComponent, View _root, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }
}
