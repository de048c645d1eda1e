/*
 * Shows emoji categories as a row of tabs above a pager, with one page per category. reload copies
 * the categories into data and rebuilds two parallel lists: a page view per category in fragments
 * and a custom tab per category. The inner adapter then serves those prebuilt pages by position,
 * binding each to the category at the same index. Tab taps move the pager and pager swipes move
 * the tabs. updateView refreshes the pages and recomputes tab lock icons from the current
 * account's purchased emojis.
 */
package com.pelvario.live.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.chat.util.ChatUtils;
import app.databinding.EmojiCategoryBinding;
import app.databinding.TabPagerBinding4;

import account.AccountManager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.footer.sticker.EmojiPageView;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import live.chat.payload.EmojiItem;
import live.chat.payload.MaterialCategoryData;

import java.util.ArrayList;
import java.util.List;

public class EmojisView extends AbsWidgetView<EmojiItem, TabPagerBinding4> {

    private EmojisPagerAdapter adapter;
    private OnItemClickListener<VCProto.MaterialCategory> onUnlockClickListener;
    /**
     * data and fragments are parallel lists: index i of each belongs to the same category, and the
     * adapter reads both by position, so they are always rebuilt together in createViews.
     */
    private List<MaterialCategoryData> data = new ArrayList<>();
    private List<EmojiPageView> fragments = new ArrayList<>();
    /**
     * Looks up clickListener at tap time rather than capturing it, so pages built before a
     * listener is set still forward taps to whatever listener is current.
     */
    private OnItemClickListener<EmojiItem> defaultItemClickListener = new OnItemClickListener<EmojiItem>() {
        @Override
        public void onItemClick(EmojiItem emojiItem) {
            if (clickListener != null) {
                clickListener.onItemClick(emojiItem);
            }
        }
    };

    public EmojisView(Context context) {
        super(context);
    }

    public EmojisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_emojis;
    }

    private EmojiPageView createItemViews() {
        return new EmojiPageView(getContext(), defaultItemClickListener);
    }

    /**
     * Builds the tab's custom view, showing the icon only when the category needs purchasing. The
     * model is stored as the view's tag so updateTabLockView can recompute lock state later
     * without the data list.
     */
    private TabLayout.Tab createTabs(MaterialCategoryData model) {
        EmojiCategoryBinding root = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tab_video_emoji, null, false);
        root.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setName(model.category.categoryIcon);
        boolean isLocked = ChatUtils.isMaterialPurchaseRequired(model.category);
        int unlockVisibility = isLocked ? View.VISIBLE : View.GONE;
        root.icon.setVisibility(unlockVisibility);
        View view = root.getRoot();
        Glide.with(view).load(model).into(root.brief);
        view.setTag(model);
        return binding.tabLayout.newTab().setCustomView(view);
    }

    /**
     * Clears tabs and pages before rebuilding so both match the new list one to one; for example 3
     * categories give exactly 3 tabs and 3 pages.
     */
    private void createViews(List<MaterialCategoryData> data) {
        binding.tabLayout.removeAllTabs();
        fragments.clear();
        for (MaterialCategoryData item : data) {
            fragments.add(createItemViews());
            binding.tabLayout.addTab(createTabs(item));
        }
    }

    /**
     * The adapter and both sync listeners are created only on the first call, so later reloads
     * reuse them instead of stacking extra listeners. With null data only the tab visibility
     * changes and the previous pages stay.
     */
    public void reload(List<MaterialCategoryData> data) {
        if (adapter == null) {
            adapter = new EmojisPagerAdapter();
            // The unlock listener is handed to the adapter only here, so setOnUnlockClickListener
            // must be called before the first reload to reach the pages.
            adapter.setOnUnlockClickListener(onUnlockClickListener);
            binding.pager.setAdapter(adapter);
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    binding.pager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // Tabs only appear with two or more categories; a single category (or none) hides the tab
        // strip and viewFirst.
        binding.tabLayout.setVisibility(data != null && data.size() > 1 ? View.VISIBLE : View.GONE);
        binding.viewFirst.setVisibility(data != null && data.size() > 1 ? View.VISIBLE : View.GONE);
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            createViews(this.data);
            // Must follow createViews so getCount sees the new fragments size; getItemPosition's
            // POSITION_NONE then forces every page to be rebuilt.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        binding.viewSecond.setOnClickListener(this);
    }

    public void setOnUnlockClickListener(OnItemClickListener<VCProto.MaterialCategory> onUnlockClickListener) {
        this.onUnlockClickListener = onUnlockClickListener;
    }

    public void updateView() {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        updateTabLockView();
    }

    /**
     * Runs only when there are tabs and the account has at least one purchased emoji; otherwise
     * lock views keep their current state. A tag that is not MaterialCategoryData passes null to
     * the purchase check, and tabs without an iv_tab_lock view are skipped.
     */
    private void updateTabLockView() {
        if (binding.tabLayout.getTabCount() > 0) {
            VCProto.UserAccount account = AccountManager.getInstance().getUserAccount();
            boolean hasPurchasedEmojis = account != null && account.purchasedEmojis != null
                    && account.purchasedEmojis.length > 0;
            if (hasPurchasedEmojis) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    if (tab == null) {
                        continue;
                    }
                    View view = tab.getCustomView();
                    if (view == null) {
                        continue;
                    }
                    Object data = view.getTag();
                    if (data == null) {
                        continue;
                    }
                    View forImageView = view.findViewById(R.id.iv_tab_lock);
                    if (forImageView != null) {
                        boolean isLocked = ChatUtils
                                .isMaterialPurchaseRequired(data instanceof MaterialCategoryData ? ((MaterialCategoryData) data).category : null);
                        int visibility = isLocked ? View.VISIBLE : View.GONE;
                        forImageView.setVisibility(visibility);
                    }
                }
            }
        }
    }

    /**
     * Does not create pages itself; it hands out the prebuilt views in fragments and binds their
     * data each time a page is instantiated.
     */
    public class EmojisPagerAdapter extends PagerAdapter {

        private OnItemClickListener<VCProto.MaterialCategory> onUnlockClickListener;

        public void setOnUnlockClickListener(OnItemClickListener<VCProto.MaterialCategory> onUnlockClickListener) {
            this.onUnlockClickListener = onUnlockClickListener;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own view, so identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            EmojiPageView pageView = fragments.get(position);
            // Binding here, not at creation, lets a page show the latest category after a reload.
            pageView.bindData(data.get(position));
            pageView.setOnUnlockClickListener(onUnlockClickListener);
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and re-instantiate
            // all pages, so rebound data is shown.
            return POSITION_NONE;
        }
    }
}
