/*
 * Two stacked layers, each with three avatars, that cross-fade in a loop. Every
 * avatarAnimTotalDuration the top layer fades out. When the fade ends, the bottom layer is brought
 * to the front, the faded layer gets the next three avatars and full opacity, and the two
 * references swap. nextAvatar walks the avatars array in a circle, starting from a random
 * position.
 */
package com.pelvario.live.chat.module.faceu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.RandomUtils;

import app.databinding.TripleImageBinding;

public class MatchIconView extends ConstraintLayout {

    private TripleImageBinding top;
    private TripleImageBinding bottom;

    /**
     * Avatars are shown in this order, wrapping from the last entry back to the first.
     */
    private final int[] avatars = new int[] {
            R.drawable.portrait_18,
            R.drawable.portrait_7,
            R.drawable.portrait_12,
            R.drawable.portrait_8,
            R.drawable.portrait_5,
            R.drawable.portrait_1,
            R.drawable.portrait_11,
            R.drawable.portrait_17,
            R.drawable.portrait_6,
            R.drawable.portrait_4,
            R.drawable.portrait_10,
            R.drawable.portrait_3,
            R.drawable.portrait_14,
            R.drawable.portrait_16,
            R.drawable.portrait_13,
            R.drawable.portrait_9,
            R.drawable.portrait_2,
            R.drawable.portrait_15,
    };

    /**
     * Each fade lasts 1200 ms and a new one starts every 3200 ms, so a layer stays fully visible
     * for about 2000 ms between fades.
     */
    private long avatarAnimDuration = 1200L;
    private long avatarAnimTotalDuration = 3200L;

    private int index;

    private Handler handler = new Handler();

    public MatchIconView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MatchIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MatchIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // nextAvatar takes the index modulo the array length, so the start stays in range whatever
        // bounds randomInt uses.
        index = RandomUtils.randomInt(0, avatars.length);

        // The bottom layer is inflated first, so the top layer, added second, is drawn above it.
        bottom = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_match_icons, this, true);
        bottom.avatarA.setImageResource(nextAvatar());
        bottom.avatarB.setImageResource(nextAvatar());
        bottom.avatarC.setImageResource(nextAvatar());

        top = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_match_icons, this, true);
        top.avatarA.setImageResource(nextAvatar());
        top.avatarB.setImageResource(nextAvatar());
        top.avatarC.setImageResource(nextAvatar());
    }

    private void avatarAnim() {
        top.container.animate()
                .alpha(0F)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        // The faded layer is refilled and made opaque again only after it is
                        // behind the other layer, so the swap cannot be seen.
                        bottom.container.bringToFront();
                        top.avatarA.setImageResource(nextAvatar());
                        top.avatarB.setImageResource(nextAvatar());
                        top.avatarC.setImageResource(nextAvatar());

                        top.container.setAlpha(1F);

                        TripleImageBinding temp = top;
                        top = bottom;
                        bottom = temp;
                    }
                })
                .setDuration(avatarAnimDuration)
                .start();

        // The next fade is scheduled from the start of this one, not from its end.
        handler.postDelayed(() -> avatarAnim(), avatarAnimTotalDuration);
    }

    private int nextAvatar() {
        // For example, with 18 avatars and index 17, this returns entry 17 and sets index to 18,
        // and the next call returns entry 0.
        int position = index % avatars.length;
        index = position + 1;
        return avatars[position];
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching removes the scheduled next fade, which ends the loop.
        stopAnim();
        super.onDetachedFromWindow();
    }

    public void startAnim() {
        // Pending fades are cleared first, so repeated calls never run two loops at once.
        handler.removeCallbacksAndMessages(null);
        avatarAnim();
    }

    public void stopAnim() {
        handler.removeCallbacksAndMessages(null);
    }

}
