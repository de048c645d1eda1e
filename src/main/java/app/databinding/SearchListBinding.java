/*
 * Holds a search screen's clearable input, content container, results list and empty-state text,
 * with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.ClearEditText;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
  public final ClearEditText etSearch;

  public final LinearLayout llContent;

  public final OneRecyclerView recyclerView;

  public final TextView tvEmpty;

  public SearchListBinding(final Object _bindingComponent, final View _root,
      final ClearEditText etSearch, final LinearLayout llContent,
      final OneRecyclerView recyclerView, final TextView tvEmpty) {
    // Zero observed local fields; each view is stored under its parameter's name.
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
