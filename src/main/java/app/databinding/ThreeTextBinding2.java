/*
 * Abstract binding holding three TextViews, stored in argument order as cityView1 to cityView3. It
 * declares no variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 3个文本视图组件
 */
public abstract class ThreeTextBinding2 extends ViewDataBinding {
    public final TextView cityView1;
    public final TextView cityView2;
    public final TextView cityView3;
    public ThreeTextBinding2(Object _bindingComponent, View _root, TextView cityView1, TextView cityView2, TextView cityView3) {
        super(_bindingComponent, _root, 0);
        this.cityView1 = cityView1;
        this.cityView2 = cityView2;
        this.cityView3 = cityView3;
    }

}
