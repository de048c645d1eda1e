/*
 * Offers recharge packages as a three-column grid under the gem balance. initView shows the
 * current balance from AccountManager and fixes the grid height to the keyboard height. reloadData
 * creates the single-selection SKU adapter on its first call and afterwards only replaces its
 * items. setNeedCoins preselects the package that covers a required amount, and updateCoins sets
 * or animates the balance text.
 */
package com.pelvario.live.chat.module.live.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import select.SelectMode;
import select.SelectionManager;
import sku.BaseSkuAdapter;
import sku.SkuSelectionHost;
import databinding.VideoRechargeBinding;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.ui.widgets.GridSpacingItemDecoration;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import account.AccountManager;

public class RechargeView extends AbsWidgetView<SkuItem, VideoRechargeBinding> {

    private AnimatorSet gemCountsAnimator;
    private BaseSkuAdapter adapter;

    public RechargeView(Context context) {
        super(context);
    }

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RechargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_recharge;
    }

    public int ensureKeyboardHeight() {
        return UIHelper.ensureKeyboardHeight("default");

    }

    @Override
    public void initView() {
        binding.rechargeButton.setOnClickListener(this);
        // The first balance is set as plain text with no animation.
        updateCoins(String.valueOf(AccountManager.getInstance().getGemsBalance()));
        setRecyclerVIewHeight();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void updateCoins(String text) {
        binding.coinsText.setText(text);
    }

    /**
     * Sets the grid's height to ensureKeyboardHeight's value, so the grid keeps that size
     * regardless of item count and longer lists scroll.
     */
    private void setRecyclerVIewHeight() {
        ViewGroup.LayoutParams lp = binding.recyclerView.getLayoutParams();
        int keyboardHeight = ensureKeyboardHeight();
        lp.height = keyboardHeight;
        binding.recyclerView.setLayoutParams(lp);
    }

    /**
     * data must not be null, since new ArrayList<>(data) would throw. The item delegate captures
     * clickListener when the adapter is first created, so a listener set later does not reach it.
     */
    public void reloadData(List<SkuItem> data) {
        if (adapter == null) {
            adapter = new BaseSkuAdapter(data, SelectMode.Single) {
                @Override
                public void onItemsUpdated() {

                }
            };
            adapter.registerDelegate(SkuItem.class, new SkuItemDelegate(clickListener));
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(
                    new GridLayoutManager(binding.getRoot().getContext(), 3));
            // Spacing is 10dp converted to pixels and is passed for both spacing arguments.
            int spacing = DensityUtils.dpToPx(App.instance, 10);
            binding.recyclerView
                    .addItemDecoration(new GridSpacingItemDecoration(3, spacing, spacing, true));
        }
        adapter.setItems(new ArrayList<>(data));

    }

    /**
     * A package's value is counts plus reward counts. With totals 100, 300, 600: needing 250
     * selects index 1 and needing 1000 selects index 2, the last one. needCoins of zero or less
     * leaves selectIndex at -1, so the selection is cleared and nothing is selected. Returns early
     * if reloadData has not run yet.
     */
    public void setNeedCoins(long needCoins) {
        if (adapter == null) {
            return;
        }
        // Picks the first SKU that covers the needed coins, or the last one if none does
        int selectIndex = -1;
        if (needCoins > 0) {
            int index = 0;
            for (Object item : adapter.items) {
                SkuItem sku = (SkuItem) item;
                long price = sku.getCounts() + sku.getRewardCounts();
                selectIndex = index;
                if (price >= needCoins) {
                    break;
                }
                index++;
            }
        }
        // The selection is cleared before the new one is applied, so no earlier choice survives.
        adapter.selectionManager.selectedPositions.clear();
        if (selectIndex >= 0) {
            SelectionManager selectionManager = adapter.selectionManager;
            ((SkuSelectionHost) selectionManager.host).adapter.onItemsUpdated();
            HashSet<Integer> selected = selectionManager.selectedPositions;
            RecyclerView.Adapter<?> target = selectionManager.adapter;
            // Ordinal 0 allows one selection: more than one already selected throws, otherwise any
            // selected position is removed and redrawn before adding the new one. Ordinal 1 just
            // adds the position, and any other mode selects nothing.
            switch (selectionManager.selectMode.ordinal()) {
                case 0: {
                    if (selected.size() > 1) {
                        throw new IllegalArgumentException("selected size can not over 1 in Single mode");
                    }
                    Iterator<Integer> iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        int position = iterator.next();
                        iterator.remove();
                        target.notifyItemChanged(position);
                    }
                    selected.add(selectIndex);
                    target.notifyItemChanged(selectIndex);
                    break;
                }
                case 1: {
                    selected.add(selectIndex);
                    target.notifyItemChanged(selectIndex);
                    break;
                }
                default:
                    break;
            }
        }
        // A full refresh follows the per-item notifications so every cell redraws with the final
        // selection.
        adapter.notifyDataSetChanged();
    }

    /**
     * Skips work when the shown number already equals coins. With animation it counts from the
     * shown value to coins while fading the text; without animation it sets the text directly.
     */
    public void updateCoins(long coins, boolean animation) {
        if (UIHelper.getTextNumber(binding.coinsText) != coins) {
            if (animation) {
                if (gemCountsAnimator != null) {
                    gemCountsAnimator.cancel();
                    gemCountsAnimator = null;
                }
                gemCountsAnimator = AnimationHelper.playTogether(
                        AnimationHelper.createCountAnimator(binding.coinsText, new AccelerateDecelerateInterpolator(), UIHelper.getTextNumber(binding.coinsText), coins),
                        AnimationHelper.createFadeAnimator(binding.coinsText));
                gemCountsAnimator.start();
            } else {
                updateCoins(String.valueOf(coins));
            }
        }
    }

    /**
     * Cancels the running balance animation when the view is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gemCountsAnimator != null) {
            gemCountsAnimator.cancel();
            gemCountsAnimator = null;
        }
    }
}
