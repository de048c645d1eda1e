/*
 * Holds a view switcher together with a list, an image, a text view and the binding of an included
 * linear layout, all supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表
 */
public abstract class RecyclerSwitcherBinding extends ViewDataBinding {

    public final LinearLayoutBinding includedLayout;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public final ViewSwitcher switcher;

    public RecyclerSwitcherBinding(Object _bindingComponent, View _root, LinearLayoutBinding includedLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, ViewSwitcher switcher) {
        // One local observable field slot is reserved, so the base class tracks one field for
        // change callbacks.
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.switcher = switcher;
    }
}
