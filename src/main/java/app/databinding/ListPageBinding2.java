/*
 * Abstract base that holds five views of an inflated page (a ConstraintLayout, an image, a
 * RecyclerView, a plain view and a text view) and declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding2 extends ViewDataBinding {


    // views
    public final ConstraintLayout layout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final TextView textView;


    public ListPageBinding2(Object _bindingComponent, View _root
    , ConstraintLayout layout, ImageView imageView, RecyclerView recyclerView, View emptyView, TextView textView) {
        // The 0 tells the library that no observable fields are tracked for this binding.
        super(_bindingComponent, _root, 0);

        this.layout = layout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.textView = textView;
    }


}
