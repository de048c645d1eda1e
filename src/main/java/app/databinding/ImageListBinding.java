/*
 * Abstract base that holds three views of an inflated layout (an image, a RecyclerView and a
 * label) plus a fragment variable whose setter each concrete subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import register.AvatarListFragment;

public abstract class ImageListBinding extends ViewDataBinding {


    public AvatarListFragment mFragment;
    // views
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final TextView label;


    public ImageListBinding(Object _bindingComponent, View _root
    , ImageView image, RecyclerView recyclerView, TextView label) {
        // Passing 0 tells the library that no observable fields are tracked at this level.
        super(_bindingComponent, _root, 0);

        this.image = image;
        this.recyclerView = recyclerView;
        this.label = label;
    }public abstract void setFragment(AvatarListFragment fragment);


}
