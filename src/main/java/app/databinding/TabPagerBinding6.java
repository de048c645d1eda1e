package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.ui.widgets.WrapContentViewPager;

/**
 * Base binding for the tab and pager layout. The constructor fixes the field order, and several
 * arguments share a type, so a mismatch would not show at compile time. There are no observed
 * fields.
 */
public abstract class TabPagerBinding6 extends ViewDataBinding {
    public final LinearLayout callScreenChild;
    public final FrameLayout swipeListener;
    public final LinearLayout botDetailsLayout;
    public final TabLayout permissions;
    public final TextView confirm;
    public final TextView exitFlowLayout;
    public final TextView text;
    public final View signInBar;
    public final WrapContentViewPager vpPages;

    public TabPagerBinding6(Object o, View root, LinearLayout callScreenChild, FrameLayout swipeListener, LinearLayout botDetailsLayout, TabLayout permissions,
            TextView confirm, TextView exitFlowLayout, TextView text, View signInBar, WrapContentViewPager vpPages) {
        super(o, root, 0);
        this.callScreenChild = callScreenChild;
        this.swipeListener = swipeListener;
        this.botDetailsLayout = botDetailsLayout;
        this.permissions = permissions;
        this.confirm = confirm;
        this.exitFlowLayout = exitFlowLayout;
        this.text = text;
        this.signInBar = signInBar;
        this.vpPages = vpPages;
    }
}
