/*
 * Abstract RecyclerView adapter backed by a public ArrayList whose size is the item count;
 * subclasses supply the view holders and the binding.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseRecyclerAdapter<T, Vh extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<Vh> {

  public final ArrayList<T> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    return items.size();
  }

}
