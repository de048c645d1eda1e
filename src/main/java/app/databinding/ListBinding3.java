/*
 * Abstract binding base that keeps a constraint layout, an image, a recycler view and a text view
 * as final fields; the 0 passed up means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding  {

    public final ConstraintLayout layout;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView textView;

    /**
     * Each view is stored as given, and none is checked for null here.
     */
    public ListBinding3(Object _bindingComponent, View _root, ConstraintLayout layout,
        ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super( _bindingComponent, _root, 0);
        this.layout = layout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
