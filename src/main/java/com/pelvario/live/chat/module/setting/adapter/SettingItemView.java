/*
 * A FrameLayout that holds a toggle row from the setting item layout and shows a title and a
 * checked state through bindData.
 */
package com.pelvario.live.chat.module.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.ToggleBinding;

public class SettingItemView extends FrameLayout {

    private ToggleBinding mBinding;

    public SettingItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflated without attaching and then added with MATCH_PARENT params, so the row fills
        // this frame whatever params its layout root declares.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_setting_view, this, false);
        addView(mBinding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindData(String title, boolean checked) {
        mBinding.toggleText.setText(title);
        // The checked state is passed as a binding variable, so how it appears is decided by the
        // layout's expressions.
        mBinding.setChecked(checked);
    }
}
