/*
 * Sizes two progress views inside an inflated layout so that both cover the same fraction of this
 * view's width. Callers set the container's background or padding, then call setProgress once
 * layout is done, because the widths are worked out from getWidth and getHeight.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.ItemRoundImageBinding;

public class MatchProgress extends FrameLayout {

    private static final String TAG = "MatchProgress";

    private ItemRoundImageBinding mBinding;

    public MatchProgress(Context context) {
        this(context, null);
    }

    public MatchProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The frame paints nothing itself, so all drawing comes from the inflated children.
        setWillNotDraw(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.match_progress, this, true);
    }

    /**
     * This and setParentBackground both replace the container background, so whichever is called
     * last wins.
     */
    public void changeProgressBg(int resId) {
        mBinding.container.setBackgroundResource(resId);
    }

    public void setParentBackground(int color) {
        mBinding.container.setBackgroundColor(color);
    }

    /**
     * percent must lie between 0 and 1 inclusive, or this throws. The new width is width times
     * percent, truncated, but never less than the view height. With width 300 and height 20, 0.5
     * gives 150, while 0.02 gives 6, which is raised to 20. Before layout both sizes are 0, so
     * both bars get width 0.
     */
    public void setProgress(float percent) {
        if (percent < 0 || percent > 1f) {
            throw new IllegalArgumentException("percent should between 0 - 1");
        }
        int width = getWidth();
        int height = getHeight();
        int targetWidth = (int) (width * percent);
        targetWidth = Math.max(targetWidth, height);

        ViewGroup.LayoutParams lp0 = mBinding.progressStart.getLayoutParams();
        lp0.width = targetWidth;
        mBinding.progressStart.setLayoutParams(lp0);

        ViewGroup.LayoutParams lp1 = mBinding.progressEnd.getLayoutParams();
        lp1.width = targetWidth;
        mBinding.progressEnd.setLayoutParams(lp1);
    }

    public void showInnerPadding() {
        int dp2 = DensityUtils.dpToPx(2);
        mBinding.container.setPadding(dp2, dp2, dp2, dp2);
    }
}
