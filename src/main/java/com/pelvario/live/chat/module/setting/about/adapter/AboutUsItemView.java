/*
 * A FrameLayout that inflates the about-us item layout into itself when constructed and shows a
 * title through bindData.
 */
package com.pelvario.live.chat.module.setting.about.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.SingleTextBinding2;

public class AboutUsItemView extends FrameLayout {

    /**
     * Assigned in the constructor, so it is non-null by the time bindData can be called.
     */
    private SingleTextBinding2 mBinding;

    public AboutUsItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Attaching to this frame makes the inflated root a direct child with the params from its
        // own layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_about_us_view, this, true);
    }

    public void bindData(String title) {
        mBinding.text.setText(title);
    }
}
