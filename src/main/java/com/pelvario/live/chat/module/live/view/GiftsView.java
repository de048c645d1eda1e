/*
 * Displays gift categories as tabs over a fragment pager, plus a coin balance, a recharge button
 * and a countdown badge. reload builds a fresh fragment adapter on each call from the category
 * list and links the tabs to the pager. updateCoins either sets the balance text directly or
 * animates it from the shown value, keeping at most one running animation in gemCountsAnimator.
 * destroy cancels that animation and must be called by the owner.
 */
package com.pelvario.live.chat.module.live.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import app.databinding.TabPagerBinding6;

import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.live.adapter.WidgetsFragmentAdapter;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.List;

import live.chat.payload.PropCategoryData;

public class GiftsView extends AbsWidgetView<VCProto.VPBProp, TabPagerBinding6> {

    private WidgetsFragmentAdapter adapter;
    private boolean showRechargeView = true;
    private ResultCallback<Boolean> onRechargeClickListener;
    /**
     * Holds the one running coin animation so a new update can cancel it before starting another.
     */
    private AnimatorSet gemCountsAnimator;

    public GiftsView(Context context) {
        super(context);
    }

    public GiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_gifts;
    }

    @Override
    public void initView() {
        binding.text.setOnClickListener(this);
        binding.signInBar.setOnClickListener(this);
        // Taps on botDetailsLayout go to a static handler with an empty body.
        binding.botDetailsLayout.setOnClickListener(GiftsView::onInitViewClick);
    }

    /**
     * These setters check binding for null, so calling them before the layout is bound does
     * nothing.
     */
    public void updateContentBg(int color) {
        if (binding != null) {
            binding.swipeListener.setBackgroundColor(color);
        }
    }

    public void isShowCoins(int v) {
        if (binding != null) {
            binding.callScreenChild.setVisibility(v);
        }
    }

    public void setContentFullScreen() {
        if (binding != null) {
            binding.text.setVisibility(View.GONE);
        }
    }

    /**
     * Only the recharge and touch ids are handled; other ids do nothing here, and the base class
     * onClick is not called.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_recharge) {
            if (onRechargeClickListener != null) {
                onRechargeClickListener.onResult(true);
            }
        } else if (vid == R.id.v_touch) {
            hideView();
        }
    }

    /**
     * Zero hides the badge; any other value, including a negative one, is shown as text, for
     * example 15 shows "15".
     */
    public void setCountDown(long countDown) {
        if (countDown == 0L) {
            binding.botDetailsLayout.setVisibility(View.GONE);
        } else {
            binding.botDetailsLayout.setVisibility(View.VISIBLE);
            binding.exitFlowLayout.setText(String.valueOf(countDown));
        }
    }

    static public void onInitViewClick(View v) {

    }

    public void setOnRechargeClickListener(ResultCallback<Boolean> onRechargeClickListener) {
        this.onRechargeClickListener = onRechargeClickListener;
    }

    /**
     * Each call creates a new adapter, which reads the video flag and clickListener at this point.
     * setupWithViewPager is called before setAdapter, so the tabs are filled from the adapter once
     * it is attached.
     */
    public void reload(List<PropCategoryData> data) {
        adapter = new WidgetsFragmentAdapter(fragmentManager);
        adapter.isVideoView(isVideoView());
        adapter.setClickListener(clickListener);
        binding.permissions.setupWithViewPager(binding.vpPages);
        binding.permissions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.vpPages.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.vpPages.setAdapter(adapter);
        binding.vpPages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                binding.vpPages.setCurrentItem(pos);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The tab strip is only shown with more than one category.
        binding.permissions.setVisibility(data != null && data.size() > 1 ? View.VISIBLE : View.GONE);
        adapter.reloadData(data);
    }

    public void setShowRechargeView(boolean showRechargeView) {
        this.showRechargeView = showRechargeView;
        binding.callScreenChild.setVisibility(showRechargeView ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing when the displayed number already equals coins. With animation the text counts
     * from the shown value to coins while pulsing; for example showing 100 and coins 250 counts
     * 100 to 250.
     */
    public void updateCoins(long coins, boolean animation) {
        if (UIHelper.getTextNumber(binding.confirm) != coins) {
            if (animation) {
                if (gemCountsAnimator != null) {
                    gemCountsAnimator.cancel();
                    gemCountsAnimator = null;
                }
                gemCountsAnimator = AnimationHelper.playTogether(
                        AnimationHelper.numberAnimator(binding.confirm, new AccelerateDecelerateInterpolator(), UIHelper.getTextNumber(binding.confirm), coins),
                        AnimationHelper.pulseAnimator(binding.confirm));
                gemCountsAnimator.start();
            } else {
                // The running animation is cancelled first so it cannot overwrite the text set
                // below.
                if (gemCountsAnimator != null) {
                    gemCountsAnimator.cancel();
                    gemCountsAnimator = null;
                }
                binding.confirm.setText(String.valueOf(coins));
            }
        }
    }

    /**
     * Cancels any running count animation; onDetachedFromWindow does not do this.
     */
    public void destroy() {
        if (gemCountsAnimator != null) {
            gemCountsAnimator.cancel();
            gemCountsAnimator = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
