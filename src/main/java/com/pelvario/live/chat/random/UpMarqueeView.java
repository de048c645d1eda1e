/*
 * Cycles a ViewFlipper through short loading tips, rewriting each child's text just before it
 * slides in. init loads the in and out animations, the language list and the tips array.
 * setTextViewData then turns the last three non-empty tips into centred TextViews and hands them
 * to setViews. A main-looper Handler drives the flipping: a NEXT_VIEW message is first posted in
 * onFinishInflate, and handleMessage reposts it after each showNext. The message is removed when
 * the view goes GONE or leaves its window and posted again when it becomes VISIBLE. The change
 * methods restyle every TextView child currently held.
 */
package com.pelvario.live.chat.random;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.preferences.ConfigPreferences;

import com.facebook.PairingStreamCallbacks;
import com.facebook.UploadStreamCallbacks;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpMarqueeView extends ViewFlipper implements Handler.Callback {

    private Context mContext;
    /**
     * Delay in milliseconds between NEXT_VIEW messages, read each time one is posted.
     */
    private int interval = 4000; //时间间隔
    private int animDuration = 500; //动画时间
    private OnItemClickListener onItemClickListener; //监听
    private boolean isSetAnimDuration = false;
    private Handler handler;
    /**
     * The only message code the handler reacts to. The hasMessages checks on it avoid posting a
     * second pending flip.
     */
    private static final int NEXT_VIEW = 100001;
    private String[] tipsArray;
    private String[] countryArray;

    public UpMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        // Bound to the main looper so handleMessage can update child views directly.
        handler = new Handler(Looper.getMainLooper(), this);
        // Both countryArray and tipsArray stay loaded for the life of the view, because
        // handleMessage picks from them on every flip.
        countryArray = getResources().getStringArray(R.array.tab_languages);
        //动画效果
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in); //设置进入动画
        if (isSetAnimDuration) animIn.setDuration(animDuration);
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out); //设置退出动画
        if (isSetAnimDuration) animOut.setDuration(animDuration);
        setOutAnimation(animOut);
        //init
        getTipsRes();
    }

    private void getTipsRes() {
        tipsArray = mContext.getResources().getStringArray(R.array.qm_match_loading_tips);
        // Tips start at text size 14 in the black_alpha_40 colour. handleMessage later replaces
        // their text but keeps this style.
        setTextViewData(Arrays.asList(tipsArray), 14, mContext.getResources().getColor(R.color.black_alpha_40));
    }

    /**
     * 改变 TextView 样式 ，包括，字体颜色，字体大小，字体风格
     */

    //更改文字样式
    public void changeTextStyle(Typeface tf) {
        fetchTextView(view -> applyTypeface(tf, view));
    }

    private static void setTextStyle(Typeface tf, TextView view) {
        view.setTypeface(tf);
    }

    //更改文字颜色
    public void changeTextColor(int newTextColor) {
        fetchTextView(view -> applyTextColor(newTextColor, view));
    }

    private static void setTextColor(int newTextColor, TextView view) {
        view.setTextColor(newTextColor);
    }

    public void changeTextSize(int newTextSize) {
        fetchTextView(view -> applyTextSize(newTextSize, view));
    }

    private static void setTextSize(int newTextSize, TextView view) {
        view.setTextSize(newTextSize);
    }

    public static void applyTypeface(Typeface tf, TextView view) {
        setTextStyle(tf, view);
    }

    public static void applyTextColor(int newTextColor, TextView view) {
        setTextColor(newTextColor, view);
    }

    public static void applyTextSize(int newTextSize, TextView view) {
        setTextSize(newTextSize, view);
    }


    //对每个子 TextView 执行修改
    private void fetchTextView(TextViewConsumer<TextView> consumer) {
        // Children that are not TextViews are skipped, so views passed directly to setViews keep
        // their own style.
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View textViewSon = getChildAt(i);
                if (textViewSon instanceof TextView) {
                    consumer.accept((TextView) textViewSon);
                }
            }
        }
    }

    /**
     * 设置数据
     */
    public void setTextViewData(List<String> tips, float textSize, int textColor) {
        if (tips == null) {
            return;
        }
        List<View> tipViews = new ArrayList<>();
        // Walks backwards from the last entry over at most three positions. With 5 tips it visits
        // indexes 4, 3 and 2, so they are added last-first. Empty tips are dropped, which can
        // leave fewer than three views.
        for (int i = tips.size() - 1; i >= Math.max(0, tips.size() - 3); i--) {
            String tip = tips.get(i);
            if (!TextUtils.isEmpty(tip)) {
                TextView textView = new TextView(mContext);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(textSize);
                textView.setTextColor(textColor);
                textView.setPadding(0, DensityUtils.dpToPx(getContext(), 5), 0, DensityUtils.dpToPx(getContext(), 5));
                textView.setText(tip);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                tipViews.add(textView);
            }
        }
        setViews(tipViews);
    }

    /**
     * 设置翻页的数据
     */
    public void setViews(List<View> Views) {
        // A null or empty list returns before removeAllViews, so the current children stay in
        // place.
        if (Views == null || Views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < Views.size(); ++i) {
            // Each child gets a click listener that does nothing, which makes it clickable without
            // any action.
            Views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            //如果每个View已经有父布局，去除掉
            ViewGroup parent = (ViewGroup) Views.get(i).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            addView(Views.get(i));
        }
        // Stores interval as the ViewFlipper's own flip interval; the flipping shown here is
        // driven by the handler messages.
        setFlipInterval(interval);
    }

    public void setInterval(int interval) {
        // A new value applies to the next message posted; a message already pending keeps its old
        // delay.
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The only constructor takes an AttributeSet, and inflation from XML finishes here, so
        // this posts the first flip.
        if (!handler.hasMessages(NEXT_VIEW)) {
            handler.sendMessageDelayed(handler.obtainMessage(NEXT_VIEW), interval);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == NEXT_VIEW) {
            // Wraps to the first child after the last. With no children, indexOfChild returns -1,
            // the next index becomes 0 and getChildAt gives null, so only showNext runs.
            int currentViewIndex = indexOfChild(getCurrentView());
            int nextViewIndex;
            if (currentViewIndex == getChildCount() - 1) {
                nextViewIndex = 0;
            } else {
                nextViewIndex = currentViewIndex + 1;
            }
            // Picks a tip index from 0 to length - 2; with 10 tips it lies between 0 and 8.
            int index = (int) (Math.random() * (tipsArray.length - 1));
            View nextView = getChildAt(nextViewIndex);
            // When the pick is 0 and select_sex is male, or 1 and it is female, the index is
            // rolled once more. The new pick is not checked and may be the same index.
            if (index == 0 && TextUtils.equals(ConfigPreferences.getInstance().getString("select_sex"), "male") || (index == 1 && TextUtils.equals(ConfigPreferences.getInstance().getString("select_sex"), "female"))) {
                index = (int) (Math.random() * (tipsArray.length - 1));
            }
            if (nextView instanceof TextView) {
                String text = tipsArray[index];

                // Tips 0 and 1 get their @ replaced by a language entry; tip 3 also gets its #
                // replaced by a number.
                if (index == 0 || index == 1) {
                    // count lies from 1 to length - 2, so the first and last language entries are
                    // never used; with 8 entries it lies between 1 and 6.
                    int count = (int) (Math.random() * (countryArray.length - 2) + 1); // (min + Math.random() * (max - min))
                    text = text.replace("@", countryArray[count]);
                } else if (index == 3) {
                    int count = (int) (Math.random() * (countryArray.length - 2) + 1); // (min + Math.random() * (max - min))
                    text = text.replace("@", countryArray[count]);
                    // Math.random() * 11 + 19 truncates to a value from 19 to 29.
                    int contactnum = (int) (Math.random() * (30 - 19) + 19); // (min + Math.random() * (max - min))
                    text = text.replace("#", String.valueOf(contactnum));
                }
                ((TextView) nextView).setText(text);
                // The new text fades in over 200 ms after a 200 ms delay, on top of the flipper's
                // in animation.
                nextView.setAlpha(0);
                nextView.animate()
                        .alpha(1)
                        .setDuration(200)
                        .setStartDelay(200)
                        .start();
            }
            showNext();
            // Posting the next message here keeps the cycle going. Returning false lets the
            // Handler's own handleMessage run afterwards.
            handler.sendMessageDelayed(handler.obtainMessage(NEXT_VIEW), interval);
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every pending message so no flip runs after the view leaves its window.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // GONE stops the cycle, and VISIBLE restarts it after a full interval. INVISIBLE leaves
        // the pending message in place, so flips continue while the view is hidden.
        if (visibility == View.GONE) {
            handler.removeMessages(NEXT_VIEW);
        } else if (visibility == View.VISIBLE) {
            if (!handler.hasMessages(NEXT_VIEW)) {
                handler.sendMessageDelayed(handler.obtainMessage(NEXT_VIEW), interval);
            }
        }
    }

    public interface OnItemClickListener {
    }

    public interface TextViewConsumer<T> {
        void accept(TextView textViewSon);
    }
}
