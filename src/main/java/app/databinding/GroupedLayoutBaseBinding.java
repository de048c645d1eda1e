/*
 * Holds the views of a two-sided layout as final fields that subclasses set once: two
 * LinearLayouts with two constraint Groups, plus an icon, title, subtitle and footer. No
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedLayoutBaseBinding extends ViewDataBinding {
  public final ImageView icon;

  public final Group leftGroup;

  public final LinearLayout leftLayout;

  public final Group rightGroup;

  public final LinearLayout rightLayout;

  public final LinearLayout footer;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The parameters come in a different order from the field declarations, so subclasses must pass
   * views in this parameter order.
   */
  public GroupedLayoutBaseBinding(Object _bindingComponent, View _root,
      LinearLayout leftLayout, LinearLayout rightLayout, Group leftGroup, Group rightGroup,
      ImageView icon, TextView title, TextView subtitle, LinearLayout footer) {
    super(_bindingComponent, _root, 0);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
  }
}
