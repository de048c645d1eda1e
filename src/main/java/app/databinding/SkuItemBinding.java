/*
 * Base binding for a store item with a flag view, a container and three texts; it holds views
 * only.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.bi.ui.coinstore.SkuItemFlagView;

public abstract class SkuItemBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView coins;

  public final SkuItemFlagView flag;

  public final TextView price;

  public final TextView title;

  public SkuItemBinding(Object _bindingComponent, View _root,
      SkuItemFlagView flag, LinearLayout container, TextView price, TextView coins,
      TextView title) {
    super(_bindingComponent, _root, 0);
    // Fields are stored in parameter order: the first argument is the flag and the second the
    // container, followed by price, coins and title.
    this.flag = flag;
    this.container = container;
    this.price = price;
    this.coins = coins;
    this.title = title;
  }
}
