/*
 * Base binding holding a button and a RecyclerView for subclasses to supply; it passes 0 observed
 * local fields to ViewDataBinding and stores both views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListButtonBinding extends ViewDataBinding {
    public final Button mButton;
    public final RecyclerView mList;

    public ListButtonBinding(Object _bindingComponent, View _root,
            Button button, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.mButton = button;
        this.mList = list;
    }
}
