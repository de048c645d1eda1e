/*
 * Abstract base that holds one image view and three layout variables: selected, enabled and a
 * local path. Each variable has an abstract setter that a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding2 extends ViewDataBinding {


    public boolean mSelected;
    public boolean mEnabled;
    /**
     * The item's downloaded file path, a layout variable no view expression reads.
     */
    public String mLocalPath;
    // views
    public final ImageView icon;


    public ToggleBinding2(Object _bindingComponent, View _root
    , ImageView icon) {
        // The 0 means that no observable fields are watched.
        super(_bindingComponent, _root, 0);

        this.icon = icon;
    }
    public abstract void setSelected(boolean selected);
    public abstract void setEnabled(boolean enabled);
    public abstract void setLocalPath(String localPath);


}
