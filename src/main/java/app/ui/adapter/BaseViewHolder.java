/*
 * ViewHolder that also keeps the item view under its concrete View type, so callers don't need to
 * cast.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T extends View> extends RecyclerView.ViewHolder {

  public final T itemView;

  public BaseViewHolder(T itemView) {
    super(itemView);
    this.itemView = itemView;
  }

}
