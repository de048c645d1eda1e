/*
 * Declares the abstract binding for a countdown layout. A CountDownRing, two frame layouts and
 * seven text views are held as final fields. It also holds a flag variable, which subclasses apply
 * through setFlag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.live.view.CountDownRing;

public abstract class CountDownBinding extends ViewDataBinding {

    public final CountDownRing countDownRing;
    public final FrameLayout frameLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final FrameLayout frameLayout1;
    public boolean flag;

    public CountDownBinding(Object bindingComponent, View root
        , CountDownRing countDownRing
        , FrameLayout frameLayout
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , FrameLayout frameLayout1
        ) {
        // The 0 given to the base class means this binding observes no local fields, so field
        // changes never start a rebind by themselves.
        super(bindingComponent, root, 0);
        this.countDownRing = countDownRing;
        this.frameLayout = frameLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.frameLayout1 = frameLayout1;
    }
    /**
     * Each concrete subclass supplies how a new flag value is stored and applied to the views.
     */
    public abstract void setFlag(boolean flag);
}
