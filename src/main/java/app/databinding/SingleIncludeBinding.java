/*
 * Holds the binding of an included text layout plus a divider view, and reserves one local
 * observable field slot in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 提供了 一个布局文件 嵌套 另一个布局
 */
public abstract class SingleIncludeBinding extends ViewDataBinding {

    public final SingleTextBinding includedLayout;

    public final View divider;

    public SingleIncludeBinding(Object _bindingComponent, View _root, SingleTextBinding includedLayout, View divider) {
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
        this.divider = divider;
    }
}
