package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.peldario.ReplyItem;

/**
 * Base binding for a row made of a container and two texts; it carries a click listener and a
 * ReplyItem for subclasses, and this class itself reads neither.
 */
public abstract class ListenerRowBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView subtitle;

  public final TextView title;

  public View.OnClickListener mClickListener;

  public ReplyItem mItem;

  public ListenerRowBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView subtitle, TextView title) {
    // Zero observable fields are registered with the base binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }
}
