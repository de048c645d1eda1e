/*
 * Abstract base that holds four views of an inflated panel (a button, a title, a RecyclerView and
 * a message text) plus a click listener field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {


    public View.OnClickListener mClickListener;
    // views
    public final Button button;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final TextView message;


    public RecyclerPanelBinding(Object _bindingComponent, View _root
    , Button button, TextView title, RecyclerView recyclerView, TextView message) {
        // No observable fields are tracked at this level.
        super(_bindingComponent, _root, 0);

        this.button = button;
        this.title = title;
        this.recyclerView = recyclerView;
        this.message = message;
    }


}
