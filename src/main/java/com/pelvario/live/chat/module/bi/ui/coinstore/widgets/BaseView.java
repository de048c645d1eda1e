/*
 * Base for coin store rows: the field initializer inflates the layout from getBindLayout into this
 * FrameLayout through data binding. The constructor then sets full-width, wrap-content
 * LinearLayout params and calls init. Both hooks run inside this superclass constructor, before
 * any subclass field is assigned, so they must not depend on those fields; bindData is left to
 * callers.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BaseView<T extends ViewDataBinding, D> extends FrameLayout {

    protected T mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getBindLayout(), this, true);

    public BaseView(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        init();
    }

    /**
     * getBindLayout:
     * 返回需要binding的layout
     */
    public abstract int getBindLayout();

    /**
     * init:
     * 初始化
     */
    public abstract void init();

    /**
     * bindData:
     * 实现组件更新的接口
     */
    public abstract void bindData(D item);
}
