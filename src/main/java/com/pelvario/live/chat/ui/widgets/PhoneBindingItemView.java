/*
 * A compound row view inflates the item_phone_binding layout into itself and shows an icon, a left
 * label and right-hand text. At construction, styled attributes set the icon, the left label, both
 * text colours and both text sizes. The public setters can change them afterwards. An id of -1 or
 * a size of 0 or less means the attribute was not set, so the layout's own default stays.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.ItemHeaderBinding;

public class PhoneBindingItemView extends FrameLayout {
    private ItemHeaderBinding mBinding;

    public PhoneBindingItemView(Context context) {
        this(context, null);
    }

    public PhoneBindingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneBindingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing attachToRoot true adds the inflated layout as this FrameLayout's child, and the
        // binding must exist before the setters below run.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_phone_binding, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhoneBindingItemView);
        // The indices 0 to 5 are positions within the R.styleable.PhoneBindingItemView attribute
        // array; -1 marks an attribute that was not set, and a missing size reads as 0.
        int iconRes = typedArray.getResourceId(0, -1);
        int leftTextRes = typedArray.getResourceId(1, -1);
        int leftTextColorRes = typedArray.getResourceId(2, -1);
        float leftTextSize = typedArray.getDimension(3, 0);

        int rightTextColorRes = typedArray.getResourceId(4, -1);
        float rightTextSize = typedArray.getDimension(5, 0);

        // With no icon attribute the icon becomes GONE, so it takes no space in the row.
        if (iconRes == -1) {
            mBinding.icon.setVisibility(View.GONE);
        } else {
            mBinding.icon.setImageResource(iconRes);
        }

        setLeftText(leftTextRes);
        setLeftTextColor(leftTextColorRes);
        setLeftTextSizeInner(leftTextSize);

        setRightTextColor(rightTextColorRes);
        setRightTextSizeInner(rightTextSize);

        // Every attribute is read before this recycle, since the array must not be used
        // afterwards.
        typedArray.recycle();
    }

    public void setLeftText(int textRes) {
        // -1 is the constructor's marker for an unset attribute, and any other id is shown as
        // text.
        if (textRes != -1) {
            mBinding.leftText.setText(textRes);
        }
    }

    /**
     * Unlike the other setters, this one has no guard, so any value goes straight to setText.
     */
    public void setRightText(String text) {
        mBinding.rightText.setText(text);
    }

    public void setLeftTextColor(int colorRes) {
        if (colorRes != -1) {
            int color = getResources().getColor(colorRes);
            mBinding.leftText.setTextColor(color);
        }
    }

    private void setRightTextColor(int colorRes) {
        if (colorRes != -1) {
            int color = getResources().getColor(colorRes);
            mBinding.rightText.setTextColor(color);
        }
    }

    // Sizes read from attributes are already in pixels.
    private void setLeftTextSizeInner(float textSize) {
        if (textSize > 0) {
            mBinding.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * This public setter uses TextView's default unit, sp, so 14 gives 14sp, whereas the attribute
     * path applies 14 as 14px.
     */
    public void setLeftTextSize(float textSize) {
        if (textSize > 0) {
            mBinding.leftText.setTextSize(textSize);
        }
    }

    private void setRightTextSizeInner(float textSize) {
        if (textSize > 0) {
            mBinding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setRightTextSize(float textSize) {
        if (textSize > 0) {
            mBinding.rightText.setTextSize(textSize);
        }
    }
}
