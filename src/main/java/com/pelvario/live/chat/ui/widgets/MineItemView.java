/*
 * Builds a list row from item_mine, with an optional icon, a label, an arrow and a "new" badge.
 * The row is set up from XML attributes in the constructor and can be changed later through the
 * setters. The setters use the constructor's sentinel values, so a missing attribute leaves the
 * inflated layout's own value in place.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.TwoImageTwoTextBinding;

public class MineItemView extends FrameLayout {

    private TwoImageTwoTextBinding mBinding;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_mine, this, true);

        // Attributes are read by index 0 to 3, in the order of R.styleable.MineItemView. A value
        // of -1 marks a missing resource, and 0 marks a missing size.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
        int iv_left = array.getResourceId(0, -1);
        int et_left = array.getResourceId(1, -1);
        int txt_left = array.getResourceId(2, -1);
        int textSize = array.getInt(3, 0);

        if (iv_left == -1) {
            mBinding.icon.setVisibility(GONE);
        } else {
            mBinding.icon.setImageResource(iv_left);
        }
        // In right-to-left layouts the arrow is turned 180 degrees so that it faces the other way.
        if (DensityUtils.isRtl()) {
            mBinding.arrow.setRotation(180f);
        }
        setLeftText(et_left);
        setLeftTextColor(txt_left);
        setLeftTextSize(textSize);

        // Recycled only after every value has been read; the array must not be used after this.
        array.recycle();
    }

    public void setLeftText(int resId) {
        if (resId != -1) mBinding.leftText.setText(resId);
    }

    public void setLeftTextColor(int resId) {
        if (resId != -1) {
            int color = getResources().getColor(resId);
            mBinding.leftText.setTextColor(color);
        }
    }

    /**
     * TextView.setTextSize with one argument treats the value as scaled pixels, so 14 means 14sp.
     * Zero or a negative value keeps the size from the layout.
     */
    public void setLeftTextSize(int textSize) {
        if (textSize > 0) mBinding.leftText.setTextSize(textSize);
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE.
     */
    public void setNewVisible(int newVisible) {
        mBinding.newBadge.setVisibility(newVisible);
    }
}
