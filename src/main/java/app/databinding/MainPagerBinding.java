/*
 * Abstract binding for a screen with a ViewPager and an icon, tracking no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class MainPagerBinding extends ViewDataBinding {
    public final ViewPager mPager;
    public final ImageView mIcon;
    /**
     * Takes the icon before the pager, the reverse of the field order.
     */
    public MainPagerBinding(Object _bindingComponent, View _root
        , ImageView mIcon
        , ViewPager mPager
    ) {
        super(_bindingComponent, _root, 0);
        this.mIcon = mIcon;
        this.mPager = mPager;
    }
}
