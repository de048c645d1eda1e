/*
 * Builds a title bar from a data-bound layout with a back icon, a title and a confirm control that
 * is either an icon or text. The constructor reads XML attributes for confirm visibility, title,
 * background and title color. It then wires the back icon to cancel and finish the host Activity.
 * The confirm listener is attached to both the icon and the text, so whichever form is showing
 * responds.
 */
package com.pelvario.live.chat.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

import app.databinding.ProfileHeaderBinding;

public class Toolbar extends FrameLayout {

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ProfileHeaderBinding mBinding;

    public Toolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.toolbar, this, true);
        TypedArray a;
        a = context.obtainStyledAttributes(attrs, R.styleable.Toolbar);
        // The indices are positions in the R.styleable.Toolbar array. When an attribute is
        // absent, the confirm icon is shown, no title is set, and the primary and white colors are
        // used.
        boolean showConfirm = a.getBoolean(22, true);
        int titleId = a.getResourceId(23, -1);
        int bgColor = a.getColor(2, getResources().getColor(R.color.colorPrimary));
        int txtColor = a.getColor(25, getResources().getColor(R.color.white));
        mBinding.ivConfirm.setVisibility(showConfirm ? VISIBLE : INVISIBLE);
        setBackgroundColor(bgColor);
        setTbTitle(titleId);
        setTbTitleColor(txtColor);
        // Default back action, applied only when the context is an Activity: it reports
        // RESULT_CANCELED and closes the Activity. setOnBackClickListener replaces it.
        mBinding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).setResult(Activity.RESULT_CANCELED);
                    ((Activity) getContext()).finish();
                }
            }
        });
        // Recycled only after every attribute has been read, because a recycled TypedArray must
        // not be accessed again.
        a.recycle();

    }

    private void setTbTitleColor(int txtColor) {
        mBinding.tvTitle.setTextColor(txtColor);
    }

    public void hideDivider() {
        mBinding.divider.setVisibility(GONE);
    }

    /**
     * INVISIBLE keeps the icon's space, so the title does not shift when the back icon is hidden.
     */
    public void isShowBackIcon(boolean flag) {
        mBinding.ivBack.setVisibility(flag ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置确认按钮 是否可用
     */
    public void setConfirmEnabled(boolean flag) {
        mBinding.ivConfirm.setEnabled(flag);
        // Swapping the image overwrites any icon set through setConfirmIconRes.
        mBinding.ivConfirm.setImageResource(flag ? R.drawable.confirm : R.drawable.confirm_disabled);
    }

    public void setConfirmIconRes(int resId) {
        mBinding.ivConfirm.setImageResource(resId);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        mBinding.ivBack.setOnClickListener(listener);
    }

    public void setOnConfirmClickListener(OnClickListener listener) {
        mBinding.ivConfirm.setOnClickListener(listener);
        mBinding.tvConfirm.setOnClickListener(listener);
    }

    /**
     * -1 matches the constructor's getResourceId default, so a missing title attribute leaves the
     * text as inflated.
     */
    public void setTbTitle(int titleId) {
        if (titleId != -1) mBinding.tvTitle.setText(titleId);
    }

    /**
     * The text color changes along with the enabled state (white or white_alpha_30), so a disabled
     * confirm looks disabled.
     */
    public void setTextConfirmEnabled(boolean enabled) {
        mBinding.tvConfirm.setEnabled(enabled);
        if (enabled) {
            mBinding.tvConfirm.setTextColor(App.instance.getResources().getColor(R.color.white));
        } else {
            mBinding.tvConfirm.setTextColor(App.instance.getResources().getColor(R.color.white_alpha_30));
        }
    }

    public void showTextConfirm() {
        // GONE removes the icon's space entirely, so the text form takes its place.
        mBinding.ivConfirm.setVisibility(GONE);
        mBinding.tvConfirm.setVisibility(VISIBLE);
    }


}
