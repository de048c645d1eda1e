/*
 * Inflates view_user_item into itself and sets it up from the same UserItemView styleable
 * attributes. These set the visibility of the start icon, divider line and right icon, an optional
 * icon image, and the left and right text. Resource ids default to -1, meaning unset: the icon is
 * then hidden, while the text and color setters simply skip it.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.ItemCardBinding;

public class UserItemView extends FrameLayout {

    private ItemCardBinding mBinding;

    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_user_item, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserItemView);
        boolean leftIconVisible = a.getBoolean(9, false);
        boolean lineVisible = a.getBoolean(7, true);
        boolean rightIconVisible = a.getBoolean(8, true);
        int icon = a.getResourceId(1, -1);
        int text = a.getResourceId(2, -1);
        String rightText = a.getString(5);
        mBinding.startIcon.setVisibility(leftIconVisible ? VISIBLE : GONE);
        mBinding.line.setVisibility(lineVisible ? VISIBLE : GONE);
        mBinding.rightIcon.setVisibility(rightIconVisible ? VISIBLE : GONE);
        // A missing icon attribute hides the icon view with GONE, so it takes no space.
        if (icon == -1) {
            mBinding.icon.setVisibility(GONE);
        } else {
            mBinding.icon.setImageResource(icon);
        }
        setLeftText(text);
        setRightText(rightText);
        a.recycle();
        
        // Set last, this overrides any background from XML attributes.
        setBackgroundResource(R.drawable.btn_primary);
    }

    public TextView getRightTextView() {
        // Makes the right text visible even when setRightText hid it, so callers can write to it
        // directly.
        mBinding.rightText.setVisibility(VISIBLE);
        return mBinding.rightText;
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

    public void setLeftTextSize(float tx) {
        // Unlike UserItemHintView, the size here is in raw pixels; 0 or less keeps the current
        // size.
        if (tx > 0) {
            mBinding.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tx);
        }
    }

    public void setRightInvisible() {
        // INVISIBLE hides the icon but keeps its space.
        mBinding.rightIcon.setVisibility(INVISIBLE);
    }

    public void setRightText(String text) {
        // Null or empty text hides the view with GONE rather than showing it blank.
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
