/*
 * Pages through a category of emoji items: each inner list of the category becomes one
 * EmojiItemView page in a ViewPager, with a dot indicator and an unlock panel. bindData copies the
 * pages, builds a fresh view per page, then notifies both the pager adapter and the indicator so
 * the page count and the dots change together. The unlock panel shows when the category requires
 * purchase. Tapping its unlock text animates the panel and passes the bound category to the unlock
 * listener. Views keep the click listener and defaultIcon they were built with, so setDefaultIcon
 * must come before bindData.
 */
package com.pelvario.live.chat.module.chat.footer.sticker;

import android.content.Context;
import android.util.TimingLogger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.chat.util.ChatUtils;
import app.databinding.PagerBinding2;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import live.chat.payload.EmojiItem;
import live.chat.payload.MaterialCategoryData;

public class EmojiPageView extends FrameLayout implements View.OnClickListener {
    /**
     * Matches data by index: page i shows data.get(i), and bindData rebuilds both together.
     */
    private List<EmojiItemView> emojiItemViews = new ArrayList<>();
    private OnItemClickListener<EmojiItem> clickListener;
    private List<List<EmojiItem>> data = new ArrayList<>();
    private StickerAdapter mStickerAdapter;
    private PagerBinding2 mDataBinding;
    private int defaultIcon = R.drawable.ic_emoji_default;
    private OnItemClickListener<VCProto.MaterialCategory> onUnlockClickListener;


    private void createViews(List<List<EmojiItem>> data) {
        // A new list each time, so views from an earlier bind are dropped once the pager releases
        // them.
        emojiItemViews = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            emojiItemViews.add(new EmojiItemView(getContext(), clickListener, defaultIcon));
        }
    }

    public EmojiPageView(Context context, OnItemClickListener<EmojiItem> clickListener) {
        super(context);
        init(clickListener);
    }

    /**
     * Last bound category; onClick passes its category to the unlock listener.
     */
    private MaterialCategoryData materialCategory;

    public void bindData(MaterialCategoryData categoryData) {
        // TimingLogger writes its splits on dumpToLog only when verbose logging is enabled for its
        // tag.
        final TimingLogger timings = new TimingLogger("LBE_D_TIME", "Emoji Page View:bindData");
        if (categoryData != null) {
            this.materialCategory = categoryData;
            data.clear();
            timings.addSplit("01");
            data.addAll(categoryData.items);
            timings.addSplit("01");
            createViews(data);
            timings.addSplit("01");
            mStickerAdapter.notifyDataSetChanged();
            // The indicator tracks its own dot count and is told of the change explicitly, right
            // after the pager adapter.
            mDataBinding.indicator.getDataSetObserver().onChanged();
            timings.addSplit("01");
            // When locked, the container and unlock text show and the progress bar hides; when
            // unlocked the container is gone, so its children stay hidden either way.
            boolean needLock = ChatUtils.isMaterialPurchaseRequired(categoryData.category);
            mDataBinding.progressItem.container.setVisibility(needLock ? VISIBLE : GONE);
            mDataBinding.progressItem.descText.setVisibility(needLock ? VISIBLE : GONE);
            mDataBinding.progressItem.progressBar.setVisibility(needLock ? GONE : VISIBLE);
            mDataBinding.progressItem.titleText.setText(App.instance.getString(R.string.pay_coin_unlock, categoryData.category.price));
            mDataBinding.progressItem.descText.setOnClickListener(this);
        }
        timings.dumpToLog();
    }

    public void init(OnItemClickListener<EmojiItem> clickListener) {
        this.clickListener = clickListener;
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_sticker, this, true);
        mStickerAdapter = new StickerAdapter();
        mDataBinding.pager.setAdapter(mStickerAdapter);
        // Attached while the pager has no pages; later counts reach the indicator through the
        // observer calls in bindData.
        mDataBinding.indicator.setViewPager(mDataBinding.pager);
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    /**
     * Unlike the other bindData, this leaves the visibility of the text and the progress bar alone
     * and also makes the whole container clickable. With unlockContainer false the panel is always
     * hidden.
     */
    public void bindData(MaterialCategoryData stickerPageDataList, boolean unlockContainer) {
        if (stickerPageDataList != null) {
            this.materialCategory = stickerPageDataList;
            data.clear();
            data.addAll(stickerPageDataList.items);
            createViews(data);
            mStickerAdapter.notifyDataSetChanged();
            mDataBinding.indicator.getDataSetObserver().onChanged();
            if (unlockContainer) {
                mDataBinding.progressItem.container.setVisibility(ChatUtils.isMaterialPurchaseRequired(stickerPageDataList.category) ? VISIBLE : GONE);
                mDataBinding.progressItem.titleText.setText(App.instance.getString(R.string.pay_coin_unlock, stickerPageDataList.category.price));
                mDataBinding.progressItem.container.setOnClickListener(this);
                mDataBinding.progressItem.descText.setOnClickListener(this);
            } else {
                mDataBinding.progressItem.container.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only a view with the id tv_unlock reacts; other views registered here, such as the
        // container, do nothing unless they carry that id.
        if (v.getId() == R.id.tv_unlock) {
            AnimationHelper.hideWithAnimation(mDataBinding.progressItem.descText, false);
            AnimationHelper.hideWithAnimation(mDataBinding.progressItem.progressBar, true);
            if (getOnUnlockClickListener() != null) {
                // Passes the bound category's category object, so bindData must have run first.
                getOnUnlockClickListener().onItemClick(materialCategory.category);
            }
        }
    }

    public void setOnUnlockClickListener(OnItemClickListener<VCProto.MaterialCategory> onUnlockClickListener) {
        this.onUnlockClickListener = onUnlockClickListener;
    }

    public OnItemClickListener<VCProto.MaterialCategory> getOnUnlockClickListener() {
        return onUnlockClickListener;
    }

    public void setIndicatorColor(int startColor, int endColor) {
        // startColor and endColor become the selected and unselected dot drawables, with 6dp dots
        // spaced 5dp apart.
        mDataBinding.indicator.initialize(new me.relex.circleindicator.Config.Builder().width(DensityUtils.dp(6)).height(DensityUtils.dp(6)).margin(DensityUtils.dp(5))
                .animator(R.animator.indicator_alpha_anim).drawable(startColor).drawableUnselected(endColor).build());
    }

    public class StickerAdapter extends PagerAdapter {
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop all pages on notifyDataSetChanged, since
            // createViews has replaced every view.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return emojiItemViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing only detaches the view; it stays in emojiItemViews and is reused if its
            // page comes back.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            EmojiItemView siv = emojiItemViews.get(position);
            // Binding on every instantiation refreshes the grid from the current data whenever a
            // page comes back into range.
            siv.bindData(EmojiPageView.this.data.get(position));
            container.addView(siv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return siv;
        }
    }
}
