/*
 * Holds the text, container and RecyclerView of a list header, and declares a click listener that
 * concrete subclasses must accept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

  public final TextView textView;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  /**
   * Not set by the constructor, so it stays null until setClickListener assigns it, if the
   * subclass's implementation does so.
   */
  public View.OnClickListener mClickListener;

  public ListHeaderBinding(Object _bindingComponent, View _root,
      TextView textView, LinearLayout linearLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
