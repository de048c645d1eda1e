/*
 * Base for frame views that show one data-bound layout. The field initializer inflates the
 * subclass's getBindLayout into this view before the constructor body runs. The constructor then
 * sets full-width, wrap-content linear params and calls init, and callers pass data in through
 * bindData.
 */
package com.pelvario.live.chat.module.billing.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseView<T extends ViewDataBinding, D> extends FrameLayout
{
    public T mDataBinding = DataBindingUtil
            .inflate(LayoutInflater.from(getContext()), getBindLayout(), this, true);

    public BaseView(Context context)
    {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        init();
    }

    public abstract void bindData(D d);

    public abstract void init();

    public abstract int getBindLayout();
}
