/*
 * Static helpers that build, and in some cases start, property animations for the views of a
 * live-call screen, mostly reached through a LiveCallingBinding. Methods that return an animator
 * without starting it (pulse, number, alpha, scale, translation, fadeAlpha, playTogether) leave
 * start() to the caller. The others start at once and return nothing or a running animator that
 * the caller may cancel. showLayout ties several of them together to bring the call controls back:
 * it fades the header, slides the bottom panel and guide in, returns the layers to zero offset and
 * restarts the Lottie view.
 */
package com.pelvario.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvario.live.chat.App;

import app.preferences.ConfigPreferences;
import app.databinding.LiveCallingBinding;
import app.databinding.TranslateBarBinding;

import io.reactivex.functions.Action;

import evaluator.ColorEvaluatorTypeOne;
import evaluator.ColorEvaluatorTypeThree;
import evaluator.ColorEvaluatorTypeTwo;

import java.util.List;

public final class AnimationHelper {
    /**
     * Starting position of the bitmap counter in playFrameAnimation.
     */
    public static final int DEFAULT_INDEX = 0;
    private static final ArgbEvaluator DEFAULT_ARGB_EVALUATOR = new ArgbEvaluator();
    private static final ColorEvaluatorTypeOne colorEvaluatorOne = new ColorEvaluatorTypeOne();
    private static final ColorEvaluatorTypeTwo colorEvaluatorTwo = new ColorEvaluatorTypeTwo();
    private static final ColorEvaluatorTypeThree colorEvaluatorThree = new ColorEvaluatorTypeThree();
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static void hideView(View v) {
        setVisibilityAnimated(View.GONE, v);
    }

    /**
     * Only GONE, INVISIBLE and VISIBLE are acted on, and any other value is ignored. A switch
     * between GONE and INVISIBLE does nothing, because the view is already hidden.
     */
    public static void setVisibilityAnimated(int visibilityWant, View v) {
        if (v.getVisibility() == visibilityWant) {
            return;
        }
        if (visibilityWant == View.GONE || visibilityWant == View.INVISIBLE) {
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                return;
            }

            // Fades to transparent over 300ms and hands the view to GoneOnEndListener for the end
            // of the fade.
            v.animate().alpha(0).setListener(new GoneOnEndListener(v)).setDuration(300).start();

        } else if (visibilityWant == View.VISIBLE) {
            if (v.getVisibility() == View.VISIBLE) {
                return;
            }
            // Alpha is reset to 0 so the fade-in always covers the full range, even if the view
            // kept some earlier alpha.
            v.setAlpha(0);
            v.animate().alpha(1).setListener(new ShowOnStartListener(v)).setDuration(300).start();
        }
    }

    public static void showLayout(LiveCallingBinding binding) {
        fadeAlpha(binding.liveRoom.headerPanel, 1f).start();
        // pickGuideView(binding, true) may return null, and fadeSlideViews skips null entries, so
        // the gift tip joins only while its preference flag is unset.
        fadeSlideViews(true, binding.liveRoom.bottomPanel, pickGuideView(binding, true));
        slideLayers(binding, false);
        toggleLottie(binding, false);
    }

    /**
     * Showing moves each view to translation 0 while fading alpha from 0 to 1. Hiding moves it
     * down by its height plus 16dp while fading from 1 to 0. For example, a 100px view with 32px
     * of padding ends at 132.
     */
    public static void fadeSlideViews(boolean isShow, View... v) {
        if (v.length > 0) {
            for (View vv : v) {
                if (vv == null)
                    continue;
                int translationY = 0;
                float startAlpha = isShow ? 0f : 1f;
                float endAlpha = isShow ? 1f : 0f;
                if (!isShow) {
                    int viewHeight = vv.getHeight();
                    int padding = DensityUtils.dpToPx(App.instance, 16);
                    translationY = viewHeight + padding;
                }
                // A view already at the target translation is skipped, so repeated calls do not
                // restart or flash it.
                if (vv.getTranslationY() != translationY) {
                    vv.setAlpha(startAlpha);
                    vv.animate().alpha(endAlpha).setDuration(300).start();
                    // Both calls go through the same ViewPropertyAnimator, and the visibility
                    // listener is set on the translation step.
                    vv.animate().translationY(translationY).setDuration(300).setListener(new VisibilityToggleListener(vv, isShow)).start();
                }
            }
        }
    }

    public static ValueAnimator slideTranslateBarUp(LiveCallingBinding binding, Action endAction) {
        // Moves the bar's absolute Y from wherever it is now to the 120 target over 200ms.
        ValueAnimator animator = ValueAnimator.ofFloat(binding.translate.bar.getY(), DensityUtils.toPixels(120));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(@NonNull ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                binding.translate.bar.setY(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                try {
                    endAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animator.setDuration(200);
        animator.start();
        return animator;
    }

    public static ValueAnimator playFrameAnimation(LiveCallingBinding binding, @NonNull List<Bitmap> bitmap) {
        // The counter is held in a one-element array so the anonymous listener can advance it.
        int[] index = new int[]{DEFAULT_INDEX};
        // Nine evenly spaced values over 2500ms give eight steps of 312.5ms each. The icon fades
        // from 0.3 to 1 in the first step, holds, and falls back to 0.3 in the last step.
        ValueAnimator animator = ValueAnimator.ofFloat(.3F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, .3F);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(@NonNull ValueAnimator va) {
                float alpha = (float) va.getAnimatedValue();
                binding.translate.icon.setAlpha(alpha);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationRepeat(Animator va) {
                // The modulo wraps the counter. With 3 bitmaps, repeats show 0, 1, 2, 0, and so
                // on, while the first cycle keeps the icon already set. The list must be
                // non-empty, since a size of 0 makes the modulo throw.
                Bitmap bmp = bitmap.get(index[0]++ % bitmap.size());
                binding.translate.icon.setImageBitmap(bmp);
            }
        });
        // Repeats never stop, so the caller has to cancel the returned animator.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(2500);
        animator.start();
        return animator;
    }

    public static ValueAnimator playBounceAndScroll(LiveCallingBinding binding, Action endAction) {
        // Jumps to the bottom first; each animation frame then scrolls back up by 10px.
        binding.translate.scrollView.fullScroll(View.FOCUS_DOWN);
        // The values are symmetric, so REVERSE repeats trace the same 1.2 bump. One run plus 2
        // repeats is 3000ms, plus a 500ms delay.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 1.0F, 1.2F, 1.0F, 1.0F);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (binding.translate.bar.getVisibility() != View.VISIBLE) {
                    binding.translate.bar.setVisibility(View.VISIBLE);
                }
                float scale = (float) animation.getAnimatedValue();
                binding.translate.bar.setScaleX(scale);
                binding.translate.bar.setScaleY(scale);
                binding.translate.scrollView.scrollBy(0, -10);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                try {
                    endAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animator.setStartDelay(500);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(2);
        animator.start();
        return animator;
    }

    public static ObjectAnimator pulseAnimator(TextView tip) {
        // Scale dips to 0.8 at a quarter of the way, swells to 1.2 by half, holds until three
        // quarters, then settles at 1.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.8f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.75f, 1.2f),
                Keyframe.ofFloat(1f, 1f)
        );
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.8f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.75f, 1.2f),
                Keyframe.ofFloat(1f, 1f)
        );

        // Rotation flips between -4 and 4 degrees every tenth of the 300ms run, which is every
        // 30ms, and ends at 0.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -4f),
                Keyframe.ofFloat(0.2f, 4f),
                Keyframe.ofFloat(0.3f, -4f),
                Keyframe.ofFloat(0.4f, 4f),
                Keyframe.ofFloat(0.5f, -4f),
                Keyframe.ofFloat(0.6f, 4f),
                Keyframe.ofFloat(0.7f, -4f),
                Keyframe.ofFloat(0.8f, 4f),
                Keyframe.ofFloat(0.9f, -4f),
                Keyframe.ofFloat(1f, 0f)
        );

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(tip, scaleX, scaleY, rotate);
        animator.setDuration(300);
        return animator;
    }

    /**
     * Counts the text through the values in fs over 300ms. The caller starts it.
     */
    public static ValueAnimator numberAnimator(TextView textView, AccelerateDecelerateInterpolator interpolator, float... fs) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(fs);
        alphaAnimator.addUpdateListener(new NumberTextUpdater(textView));
        alphaAnimator.setInterpolator(interpolator);
        alphaAnimator.setDuration(300);
        return alphaAnimator;
    }

    public static ValueAnimator fadeAlpha(View v, float endAlpha) {
        // Starts from the view's current alpha rather than a fixed value, so an interrupted fade
        // continues smoothly.
        ValueAnimator animator = ValueAnimator.ofFloat(v.getAlpha(), endAlpha);
        animator.addUpdateListener(new AlphaUpdateListener(v));
        animator.addListener(new RemainTimeCallback(v));
        animator.setDuration(300);
        return animator;
    }

    /**
     * Fades the view in (VISIBLE) or out (GONE).
     */
    public static void animateVisibility(@NonNull View view, boolean show) {
        // Passes GONE as the hidden state.
        animateVisibility(view, View.GONE, show);
    }

    /**
     * Despite its name, dpDistance is the visibility to use when hiding. Showing overrides it with
     * VISIBLE.
     */
    public static void animateVisibility(@NonNull View view, int dpDistance, boolean show) {
        float alpha = 0.0F;
        float startAlpha = show ? 0.0F : 1.0F;
        if (show) {
            alpha = 1.0F;
        }
        if (show) {

            dpDistance = View.VISIBLE;
        }

        // Nothing happens if the view already has both the target visibility and the target alpha.
        if (dpDistance == view.getVisibility() && view.getAlpha() == alpha) {
            return;
        }

        view.setAlpha(startAlpha);

        // No duration is set, so the ViewPropertyAnimator default applies.
        view.animate()
                .alpha(alpha)
                .setListener(new ViewVisibilityAnimator(view, dpDistance, show))
                .start();
    }

    // Space left below the guide view, minus the translate bar and a 10dp margin.
    public static int computeOffset(LiveCallingBinding binding, int viewHeight) {
        int[] location = new int[2];
        binding.liveRoom.headerPanel.getLocationInWindow(location);
        int screenHeight = App.instance.getResources().getDisplayMetrics().heightPixels;
        int top = location[1];
        // For example, a 2000px screen with the header at top 100 and height 200 leaves 1700px
        // below it. A 400px view minus a 150px bar gives 250, and 250 + 1700 - 20 (10dp at density
        // 2) returns 1930.
        int belowGuideView = screenHeight - (top + binding.liveRoom.headerPanel.getHeight());
        int translateBarHeight = ((TranslateBarBinding) binding.liveRoom.inputView.binding).rootView.getHeight();
        int spacing = DensityUtils.dpToPx(App.instance, 10);
        viewHeight = viewHeight - translateBarHeight;
        return viewHeight + belowGuideView - spacing;
    }

    /**
     * Same as animateVisibility(view, show): show=true fades the view in.
     */
    public static void hideWithAnimation(@NonNull View view, boolean show) {
        animateVisibility(view, View.GONE, show);
    }

    public static ObjectAnimator alphaAnimator(View target, int mills, Interpolator interpolator, float... fs) {
        // If fs holds a single value, ObjectAnimator takes the property's current value as the
        // start.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.ALPHA, fs).setDuration(mills);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static ObjectAnimator scaleAnimator(View view, int duration, Interpolator interpolator, float... f) {

        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, f)
        );
        scaleAnimator.setInterpolator(interpolator);
        scaleAnimator.setDuration(duration);
        return scaleAnimator;
    }

    public static ObjectAnimator translationYAnimator(View target, int mills, Interpolator interpolator, float... fs) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, fs);
        animator.setDuration(mills);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * The value goes straight to translationY as pixels, with no dp conversion, over 300ms.
     */
    public static void translateViewsY(int dpValue, View... views) {
        if (views.length > 0) {
            for (View v : views) {
                v.animate().translationY(dpValue).setDuration(300).start();
            }
        }
    }

    /**
     * When toEnd is true, it animates from 0 to the offset; otherwise it animates from the offset
     * back to 0. TranslationUpdateListener applies each value.
     */
    public static ValueAnimator translationAnimator(View targetView, int translateOffset, boolean toEnd) {
        ValueAnimator animator = ValueAnimator.ofFloat(
                toEnd ? 0 : translateOffset,
                toEnd ? translateOffset : 0
        );
        animator.addUpdateListener(new TranslationUpdateListener(targetView));
        animator.setDuration(300);
        return animator;
    }

    /**
     * Returns the set without starting it.
     */
    public static AnimatorSet playTogether(Animator... animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        return animatorSet;
    }

    public static void toggleLottie(@NonNull LiveCallingBinding binding, boolean hide) {
        if (hide) {
            // The animation is cancelled before the view is hidden, so it does not keep running
            // while GONE.
            binding.liveRoom.lottieView.cancelAnimation();
            binding.liveRoom.lottieView.setVisibility(View.GONE);
        } else {
            binding.liveRoom.lottieView.setVisibility(View.VISIBLE);
            binding.liveRoom.lottieView.playAnimation();

        }
    }

    /**
     * When hide is false, it always returns the gift tip. When hide is true, it returns the tip
     * only while the "video_gift_guide_has_show" flag is false, and null otherwise.
     */
    public static TextView pickGuideView(LiveCallingBinding binding, boolean hide) {
        if (hide && !ConfigPreferences.getInstance().getBooleanValue("video_gift_guide_has_show")) {
            return binding.liveRoom.tvGiftTips;
        }
        if (!hide) {
            return binding.liveRoom.tvGiftTips;
        }
        return null;
    }

    /**
     * Each of the four views animates from its own current translation, linearly over 300ms, all
     * together. show=true pushes them all to the same offset below: localView height plus 60dp,
     * for example 300 + 180 = 480 at density 3. show=false returns them all to 0.
     */
    public static void slideLayers(@NonNull LiveCallingBinding binding, boolean show) {
        float startY;
        float endY;
        int margin = DensityUtils.dpToPx(App.instance, 60);
        if (show) {
            startY = binding.localView.getTranslationY();
            endY = binding.localView.getHeight() + margin;
            playTogether(
                    translationYAnimator(binding.tipView, 300, new LinearInterpolator(), binding.tipView.getTranslationY(), endY),
                    translationYAnimator(binding.localView, 300, new LinearInterpolator(), startY, endY),
                    translationYAnimator(binding.giftButton, 300, new LinearInterpolator(), binding.giftButton.getTranslationY(), endY),
                    translationYAnimator(binding.videoSwitchButton, 300, new LinearInterpolator(), binding.videoSwitchButton.getTranslationY(), endY)
            ).start();
        } else {

            startY = binding.localView.getTranslationY();
            endY = 0;
            playTogether(
                    translationYAnimator(binding.tipView, 300, new LinearInterpolator(), binding.tipView.getTranslationY(), 0),
                    translationYAnimator(binding.localView, 300, new LinearInterpolator(), startY, endY),
                    translationYAnimator(binding.giftButton, 300, new LinearInterpolator(), binding.giftButton.getTranslationY(), 0),
                    translationYAnimator(binding.videoSwitchButton, 300, new LinearInterpolator(), binding.videoSwitchButton.getTranslationY(), 0)
            ).start();
        }
    }

}
