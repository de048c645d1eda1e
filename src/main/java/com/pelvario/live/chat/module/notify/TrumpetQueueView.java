/*
 * Plays queued trumpet items one at a time as a sliding banner. start() enqueues the TrumpetItem
 * of each Trumpet chat event, and GiftQueueHandler passes the queue head to setGift, which loads
 * its image and starts the outer slide. The slide pauses once at its resting spot, either for a
 * fixed hold or while the inner text scrolls. On its last frame it polls the head and messages the
 * handler for the next item. stop() and detaching tear down the subscription, the queue and
 * pending work.
 */
package com.pelvario.live.chat.module.notify;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.SmoothCubicInterpolator;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.DensityUtils2;

import app.databinding.FilterBarBinding;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

import callback.AsyncCallback;

import io.reactivex.internal.operators.observable.ObservableFilter;

import com.bumptech.glide.Glide;

import java.util.LinkedList;

import trumpet.TrumpetItem;

import events.ChatEvent;
import events.MatchEventType;
import events.SingleEventTypeFilter;

public class TrumpetQueueView extends FrameLayout implements LifecycleObserver {
    /**
     * Speeds are in dp per second: each duration divides the pixel distance by
     * DensityUtils2.density and by the speed, then scales to ms.
     */
    private static final int OUTER_SPEED = 1000;
    private static final int INNER_SPEED = 20;
    private static final int SHORT_DELAY = 1000;
    private static final int LONG_DELAY = 4000;

    boolean rtl = DensityUtils.isRtl();

    FilterBarBinding binding;
    GiftQueueHandler queueHandler;
    /**
     * Set at the first pause of the current item's slide; it blocks a second pause and switches
     * the alpha formula.
     */
    boolean hasPaused;

    Disposable disposable;

    ValueAnimator outerAnimator;
    ValueAnimator innerAnimator;

    /**
     * LTR slides leftward and RTL rightward, so the pause triggers once x passes the centered spot
     * (root - banner)/2, or 0 for a full-width banner. For example, root 1080 and banner 600 pause
     * at x < 240.
     */
    private boolean reachPausePoint(int x) {
        if (rtl) {
            if (this.getScrollWidth() == this.getRootWidth()) {
                return x > 0;
            } else {
                return x > (this.getRootWidth() - this.getScrollWidth()) / 2;
            }
        } else {
            if (this.getScrollWidth() == this.getRootWidth()) {
                return x < 0;
            }
            return x < (this.getRootWidth() - this.getScrollWidth()) / 2;
        }
    }

    private int getTextWidth() {
        return this.binding.llChipsRight.getWidth();
    }

    private int getScrollWidth() {
        return this.binding.llChipsLeft.getWidth();
    }

    private int getRootWidth() {
        return this.binding.getRoot().getWidth();
    }

    private int getHsvWidth() {
        return this.binding.scrollFilters.getWidth();
    }

    /**
     * Inner positions sit at the scroll area's edges: the text row runs from 0 to hsv - text in
     * LTR, and the reverse in RTL.
     */
    final int getInnerStart() {
        if (rtl) return this.getHsvWidth() - this.getTextWidth();
        else return 0;
    }

    private int getInnerEnd() {
        if (rtl) return 0;
        else return this.getHsvWidth() - this.getTextWidth();
    }

    /**
     * The banner enters and leaves fully off-screen: from the root's right edge to -banner in LTR,
     * and the reverse in RTL.
     */
    private int getOuterStart() {
        if (rtl) return -this.getScrollWidth();
        else return this.getRootWidth();
    }

    private int getOuterEnd() {
        if (rtl) return this.getRootWidth();
        else return -this.getScrollWidth();
    }

    /**
     * Marquee for text wider than the scroll area, used only for a full-width banner; it resumes
     * the paused outer slide when done.
     */
    private void startInnerAnim() {
        int start = this.getInnerStart();
        int end = this.getInnerEnd();
        ValueAnimator innerAnimator = ValueAnimator.ofInt(start, end);
        this.innerAnimator = innerAnimator;
        innerAnimator.setInterpolator(new LinearInterpolator());
        innerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                int valueAni = (int) animator.getAnimatedValue();
                binding.llChipsRight.setX(valueAni);

                // Once the row reaches its end value, the outer slide resumes one second later.
                if (valueAni == getInnerEnd()) {
                    TrumpetQueueView.this.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            outerAnimator.resume();
                        }
                    }, 1000L);
                }
            }
        });

        // Scroll distance in px, clamped at 0 for text that fits. For example, text 900 and area
        // 600 at density 3 give 300 px, which is 100 dp; at 20 dp/s that takes 5000 ms.
        float dpce = Math.max(0.0F, (float) getTextWidth() - (float) getHsvWidth());
        int duration = (int) (1000.0F * (dpce / DensityUtils2.density / (float) INNER_SPEED));
        innerAnimator.setDuration(duration);
        innerAnimator.start();
    }

    final void startOuterAnim() {
        int start = getOuterStart();
        int end = getOuterEnd();
        ValueAnimator outerAnimator = ValueAnimator.ofInt(start, end);
        this.outerAnimator = outerAnimator;
        outerAnimator.setInterpolator(new SmoothCubicInterpolator());
        outerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                // The view stays invisible from setGift until this first frame has moved the
                // banner to its start.
                TrumpetQueueView.this.setVisibility(View.VISIBLE);
                int valueAni = (int) animator.getAnimatedValue();
                binding.llChipsLeft.setX((float) valueAni);
                // Alpha ramps over the banner width. LTR before the pause uses (root - x)/banner,
                // fading in from the right; otherwise it uses (x + banner)/banner, so a 600 banner
                // at x -300 gives 0.5.
                if (hasPaused || rtl) {
                    setAlpha((float) (valueAni + getScrollWidth()) * 1.0F / (float) getScrollWidth());
                } else {
                    setAlpha((float) (getRootWidth() - valueAni) * 1.0F / (float) getScrollWidth());
                }

                // A full-width banner hands the pause to the inner marquee, which resumes the
                // slide itself; a narrower one simply holds for LONG_DELAY.
                if (reachPausePoint(valueAni) && !hasPaused) {
                    hasPaused = true;
                    TrumpetQueueView.this.outerAnimator.pause();
                    if (getScrollWidth() == getRootWidth()) {
                        startInnerAnim();
                    } else {
                        TrumpetQueueView.this.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                TrumpetQueueView.this.outerAnimator.resume();
                            }
                        }, LONG_DELAY);
                    }
                }

                // The end frame drops the finished item from the queue head and messages the
                // handler, which shows the new head if there is one.
                if (valueAni == getOuterEnd()) {
                    GiftQueueHandler handler = queueHandler;
                    handler.queue.poll();
                    handler.sendEmptyMessage(0);
                }

            }
        });

        float dp = getRootWidth() + getScrollWidth();
        int duration =
                (int) (1000.0F * (dp / DensityUtils2.density / (float) OUTER_SPEED));

        outerAnimator.setDuration(duration);
        outerAnimator.start();
    }

    /**
     * Only an item added to an empty queue is shown at once. Later items wait until each finished
     * slide polls the head and messages the handler.
     */
    public void enqueue(TrumpetItem item) {
        GiftQueueHandler queueHandler = this.queueHandler;
        LinkedList queue = queueHandler.queue;
        queue.add(item);
        if (queue.size() == 1) {
            queueHandler.sendEmptyMessage(0);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A lifecycle-owner context ties start and stop to ON_START and ON_STOP. Adding the
        // observer while the owner is already started delivers ON_START right away.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
        if (outerAnimator != null) {
            outerAnimator.cancel();
        }
        if (innerAnimator != null) {
            innerAnimator.cancel();
        }
        if (getContext() instanceof LifecycleOwner) {
            stop();
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Claims every touch, so the banner's children never receive one.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    public void setGift(TrumpetItem trumpet) {
        Glide.with(this.getContext()).asBitmap().load(trumpet.imageUrl).into(new AsyncCallback<Bitmap>() {
            @Override
            public final void onSuccess(Bitmap bitmap) {
                ImageView imageView = binding.ivClear;
                // If ivClear is null the item is skipped: it is polled off the head and the
                // handler is messaged for the next one.
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    setVisibility(View.INVISIBLE);
                    hasPaused = false;
                    binding.tvCount.setText(trumpet.title);
                    binding.tvReset.setText(trumpet.content);
                    TrumpetQueueView.this.postDelayed(new StartOuterAnimRunnable(TrumpetQueueView.this), 10L);
                } else {
                    GiftQueueHandler queueHandler = TrumpetQueueView.this.queueHandler;
                    queueHandler.queue.poll();
                    queueHandler.sendEmptyMessage(0);
                }
            }
        });
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void start() {
        // Only Trumpet events pass the filter. Each event's data is cast to TrumpetItem and
        // enqueued; null data is ignored and errors are swallowed. The Disposable is kept for
        // stop().
        Observable source = androidx.activity.AppHelper.chatEvents().sourceOnMain();
        this.disposable = new ObservableFilter<>(source,
                        new SingleEventTypeFilter(MatchEventType.Trumpet))
                .subscribe(new Consumer() {
                               @Override
                               public final void accept(Object o) {
                                   ChatEvent it = (ChatEvent) o;
                                   TrumpetItem gift = (TrumpetItem) it.data;
                                   if (gift != null) {
                                       TrumpetQueueView.this.enqueue(gift);
                                   }
                               }
                           },
                        new Consumer() {
                            @Override
                            public final void accept(Object o) {
                                Throwable it = (Throwable) o;
                            }
                        },
                        Functions.EMPTY_ACTION);
    }


    /**
     * Ends the subscription and drops queued items and pending show messages. A slide still
     * running is not cancelled; its end poll on the empty queue just returns null.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void stop() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        GiftQueueHandler queueHandler = this.queueHandler;
        queueHandler.queue.clear();
        queueHandler.removeMessages(0);
    }

    public TrumpetQueueView(Context context) {
        this(context, null);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starts hidden. The layout is inflated into this view, and the handler is created on the
     * constructing thread's looper, so its messages run on that thread.
     */
    public TrumpetQueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setVisibility(View.INVISIBLE);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.view_trumpet_queue,
                this, true);
        binding = (FilterBarBinding) viewDataBinding;
        queueHandler = new GiftQueueHandler(this);
    }
}
