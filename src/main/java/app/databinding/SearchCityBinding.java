/*
 * Holds the views of a city search screen: a clearable search field, a city group view, a list, a
 * toolbar and a cancel text. It declares no bound variables, so callers work with the views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.CityGroupView;
import com.pelvario.live.chat.ui.widgets.ClearEditText;
import com.pelvario.live.chat.ui.widgets.Toolbar;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class SearchCityBinding extends ViewDataBinding {
  public final ClearEditText etSearch;

  public final CityGroupView cityGroupView;

  public final OneRecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView tvCancel;

  public SearchCityBinding(final Object _bindingComponent, final View _root,
      final ClearEditText etSearch, final CityGroupView cityGroupView,
      final OneRecyclerView recyclerView, final Toolbar toolbar, final TextView tvCancel) {
    // The root and binding component go to ViewDataBinding with zero observed local fields, and
    // the five views are stored in parameter order.
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.cityGroupView = cityGroupView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }
}
