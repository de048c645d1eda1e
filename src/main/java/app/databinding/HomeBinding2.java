/*
 * Abstract binding for a home screen with a bottom bar and a ViewPager2 pager, both final and set
 * once in the constructor, with no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvario.live.chat.module.home.widget.BottomBar;

public abstract class HomeBinding2 extends ViewDataBinding {
    public final BottomBar mBottomBar;
    public final ViewPager2 mPager;
    public HomeBinding2(Object _bindingComponent, View _root
        , BottomBar mBottomBar
        , ViewPager2 mPager
    ) {
        super(_bindingComponent, _root, 0);
        this.mBottomBar = mBottomBar;
        this.mPager = mPager;
    }
}
