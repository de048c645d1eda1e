/*
 * Abstract binding that holds a card view and its title, value and value-description text views,
 * all passed in once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {

    public final CardView item;
    public final TextView itemTitle;
    public final TextView itemValue;
    public final TextView itemValueDes;

    public CardInfoBinding(Object component, View root, CardView item, TextView itemTitle,
                           TextView itemValue, TextView itemValueDes) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(component, root, 0);
        this.item = item;
        this.itemTitle = itemTitle;
        this.itemValue = itemValue;
        this.itemValueDes = itemValueDes;
    }

}
