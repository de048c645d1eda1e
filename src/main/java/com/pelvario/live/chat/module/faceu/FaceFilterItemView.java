/*
 * A selectable tile that shows an icon and a label, inflated from item_face_filter into the tile
 * itself. init sets the icon and text. check and uncheck set the selected state on both the tile
 * and the label, and show or hide the check mark.
 */
package com.pelvario.live.chat.module.faceu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.IconTextBinding;

public class FaceFilterItemView extends FrameLayout {

    private IconTextBinding binding;

    public FaceFilterItemView(@NonNull Context context) {
        this(context, null);
    }

    public FaceFilterItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_face_filter, this, true);
    }

    public void init(@DrawableRes int drawableId, @StringRes int labelId) {
        binding.icon.setImageResource(drawableId);
        binding.label.setText(labelId);
    }

    public void check() {
        setSelected(true);
        binding.label.setSelected(true);
        binding.checkView.setVisibility(View.VISIBLE);
    }

    public void uncheck() {
        setSelected(false);
        binding.label.setSelected(false);
        // GONE rather than INVISIBLE, so the hidden check mark takes up no layout space.
        binding.checkView.setVisibility(View.GONE);
    }

}
