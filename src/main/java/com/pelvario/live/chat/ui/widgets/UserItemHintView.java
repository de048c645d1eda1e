/*
 * Inflates view_user_item_hint into itself and configures it from the UserItemView styleable
 * attributes. These set the visibility of the left icon, divider line and right icon, the left and
 * hint text, the text colors and size, and the right text. Resource-id attributes default to -1,
 * which every setter treats as unset and ignores. The public setters can change the same parts
 * later.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.SkuItemBinding2;

public class UserItemHintView extends FrameLayout {

    private SkuItemBinding2 mBinding;

    public UserItemHintView(Context context) {
        this(context, null);
    }

    public UserItemHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_user_item_hint, this, true);
        // Indices refer to positions in the UserItemView styleable, so changing that styleable's
        // attributes can shift them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserItemView);
        boolean leftIconVisible = a.getBoolean(9, false);
        boolean lineVisible = a.getBoolean(7, true);
        boolean rightIconVisible = a.getBoolean(8, true);
        int icon = a.getResourceId(1, -1);
        int text = a.getResourceId(2, -1);
        int leftTextColor = a.getResourceId(3, -1);
        int leftTextSize = a.getInt(4, 0);
        int rightTextColor = a.getResourceId(6, -1);
        String rightText = a.getString(5);
        int hintText = a.getResourceId(0, -1);
        
        mBinding.leftIcon.setVisibility(leftIconVisible ? VISIBLE : GONE);
        mBinding.line.setVisibility(lineVisible ? VISIBLE : GONE);
        mBinding.rightIcon.setVisibility(rightIconVisible ? VISIBLE : GONE);

        setLeftText(text);
        setLeftTextColor(leftTextColor);
        setLeftTextSize(leftTextSize);
        setRightTextColor(rightTextColor);
        setRightText(rightText);
        setHintText(hintText);
        // The TypedArray must not be used after recycle.
        a.recycle();
        
        // Replaces any background given in XML, since it runs after the FrameLayout constructor
        // has applied the attributes.
        setBackgroundResource(R.drawable.btn_primary);
    }

    public TextView getRightTextView() {
        // Forces the right text visible even if setRightText hid it, so callers can fill it
        // directly.
        mBinding.rightText.setVisibility(VISIBLE);
        return mBinding.rightText;
    }

    public void setHintText(int text) {
        if (text != -1) {
            mBinding.hintText.setText(text);
        }
    }

    public void setLeftText(int text) {
        if (text != -1) {
            mBinding.leftText.setText(text);
        }
    }

    public void setLeftTextColor(int color) {
        if (color != -1) {
            mBinding.leftText.setTextColor(getResources().getColor(color));
        }
    }

    public void setLeftTextSize(int tx) {
        // The value goes to TextView.setTextSize(float), which reads it as scaled pixels (sp); 0
        // or less keeps the current size.
        if (tx > 0) {
            mBinding.leftText.setTextSize(tx);
        }
    }

    public void setRightInvisible() {
        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used when
        // rightIconVisible is false.
        mBinding.rightIcon.setVisibility(INVISIBLE);
    }

    public void setRightText(String text) {
        // Null or empty text removes the right text view from the layout instead of showing it
        // blank.
        if (TextUtils.isEmpty(text)) {
            mBinding.rightText.setVisibility(GONE);
        } else {
            mBinding.rightText.setVisibility(VISIBLE);
            mBinding.rightText.setText(text);
        }
    }

    public void setRightTextColor(int color) {
        if (color != -1) {
            mBinding.rightText.setTextColor(getResources().getColor(color));
        }
    }
}
