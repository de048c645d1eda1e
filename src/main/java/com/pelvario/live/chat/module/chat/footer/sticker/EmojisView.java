/*
 * Shows emoji categories as a tabbed pager, with one page and one tab per category, kept in the
 * same order. loadData takes the categories from the cached main-info response, or otherwise from
 * ChatResourceCallable, and hands the mapped list to bindSticker. bindSticker rebuilds the pages
 * and tabs through createViews before it notifies the adapter, which binds each page to its
 * category when the page is created. Tapping a sticker forwards it to the result callback. Tapping
 * unlock comes back to onItemClick, which checks the gem balance and then either requests the
 * unlock or shows the balance dialog. A successful unlock replaces the session account info, and
 * both the tab badges and the pages then recompute their lock state from it.
 */
package com.pelvario.live.chat.module.chat.footer.sticker;

import executor.ApiExecutor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.chat.image.DownloadGate;
import app.config.ChatConstants;
import app.databinding.TabPagerBinding2;
import app.dialog.BalanceNotEnoughDialog;

import account.AccountManager;
import account.AppSession;

import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.footer.sticker.help.EmojiTabView;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import live.chat.payload.EmojiItem;
import live.chat.payload.MaterialCategoryData;
import live.chat.payload.ResultCallback;

import gift.CategoryMapper;
import gift.ChatResourceCallable;
import gift.GiftInfo;
import gift.ResourceMapper;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

/**
 * Each page created here registers this view as its unlock-click listener, so onItemClick receives
 * the category whose unlock was tapped.
 */
public class EmojisView extends FrameLayout implements OnItemClickListener<VCProto.MaterialCategory> {
    private TabPagerBinding2 mBinding;
    private StickerAdapter mAdapter;
    private ResultCallback iSendMessage;
    private String anchorJid;
    private CoinsEnoughSendEmojiListener iCoinsEnoughSendEmojiListener;
    private int emojisPrice = 0;

    /**
     * Index-aligned with emojiCategroies and with the tabs; the adapter and updateTabs read all
     * three at the same position.
     */
    private List<EmojiPageView> fragments = new ArrayList<>();
    private List<MaterialCategoryData> emojiCategroies = new ArrayList<>();

    public interface CoinsEnoughSendEmojiListener {
    }

    /**
     * One instance is shared by every page, so all sticker taps end in the same callback.
     */
    private OnItemClickListener<EmojiItem> onStickerClickListener = new OnItemClickListener<EmojiItem>() {
        @Override
        public void onItemClick(EmojiItem data) {
            // The sticker is sent after the download check, whatever the message price.
                // 判断是否需要下载化
                DownloadGate.checkDownloading(data);
                // The callback is set through setOnStickerClickListener; until then a tap only
                // runs the download check.
                if (iSendMessage != null) {
                    iSendMessage.onResult(data);
                }
        }
    };

    public EmojisView(@NonNull Context context) {
        super(context);
        init();
    }

    public EmojisView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojisView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_message_sticker, this, true);
        mAdapter = new StickerAdapter();

        // Keeps up to two pages on each side of the current one attached.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setAdapter(mAdapter);
    }

    public class StickerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every
            // page, so pages are rebound after a new bind or an unlock.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            EmojiPageView pageView = fragments.get(position);

            MaterialCategoryData data = emojiCategroies.get(position);
            // The lock state is computed at instantiation, so a page re-created after an unlock
            // reflects the new purchase list.
            pageView.bindData(data, isLockEmojis(data.category));

            // The page view itself is the key object, which isViewFromObject matches by identity.
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public void bindSticker(List<MaterialCategoryData> emojiList) {
        // A null or empty list leaves the current pages and tabs as they are.
        if (emojiList != null && emojiList.size() > 0) {
            emojiCategroies.clear();
            emojiCategroies.addAll(emojiList);
            createViews();
            // The lists and views are filled before notifying, because getCount reads fragments.
            mAdapter.notifyDataSetChanged();

            // The tab strip shows only with two or more categories; with a single category it is
            // GONE.
            mBinding.tabLayout.setVisibility(emojiCategroies.size() > 1 ? VISIBLE : GONE);
            // These two listeners link the pager and the tabs both ways: swiping selects the
            // matching tab, and selecting a tab moves the pager.
            mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
            mBinding.tabLayout.addOnTabSelectedListener(new TabHighlightListener(mBinding.viewPager));
        }
    }

    public final class TabHighlightListener extends TabLayout.ViewPagerOnTabSelectedListener {
        public TabHighlightListener(RtlViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            // The super call moves the pager to the tab's position. The loop then recolours every
            // tab so that only the selected one uses sticker_bg_color.
            super.onTabSelected(tab);
            int tabPosition = tab.getPosition();
            for (int i = 0, count = mBinding.tabLayout.getTabCount(); i < count; i++) {
                TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(i);
                // Depends on each tab having a custom view that contains content_bg, which
                // createTabs supplies.
                View contentBg = tabAt.getCustomView().findViewById(R.id.content_bg);
                if (tabPosition == i) {
                    contentBg.setBackgroundColor(getContext().getResources().getColor(R.color.sticker_bg_color));
                } else {
                    contentBg.setBackgroundColor(getContext().getResources().getColor(R.color.sticker_tab_bg));
                }
            }
        }
    }

    /**
     * Tabs and pages are cleared first, so each bind leaves one page per category.
     */
    private void createViews() {
        mBinding.tabLayout.removeAllTabs();
        fragments.clear();
        for (int i = 0; i < emojiCategroies.size(); i++) {
            EmojiPageView gridView = createItemViews();
            fragments.add(gridView);

            TabLayout.Tab tab = createTabs(emojiCategroies.get(i).category);
            mBinding.tabLayout.addTab(tab);
        }
    }

    private EmojiPageView createItemViews() {
        EmojiPageView gridView = new EmojiPageView(getContext(), onStickerClickListener);
        gridView.setDefaultIcon(R.drawable.ic_emoji_default_message);
        gridView.setIndicatorColor(R.drawable.share_indicator_message_selected, R.drawable.share_indicator_message_unselected);
        gridView.setOnUnlockClickListener(this);
        return gridView;
    }

    private TabLayout.Tab createTabs(VCProto.MaterialCategory material) {
        EmojiTabView tabView = new EmojiTabView(getContext());
        tabView.bindData(material.categoryIcon, isLockEmojis(material));
        return mBinding.tabLayout.newTab().setCustomView(tabView);
    }

    private boolean isLockEmojis(VCProto.MaterialCategory data) {
        // A category with price 0 is never locked.
        if (0 == data.price) {
            return false;
        }
        // With no account info or no user account, a priced category counts as locked; otherwise
        // it is locked unless its categoryId appears in purchasedEmojis. For example, price 10, id
        // 5 and purchased [3, 5] give unlocked.
        return AppSession.getInstance().getAccountInfoCopy() == null || AppSession.getInstance().getAccountInfoCopy().userAccount == null ? true : !isContains(AppSession.getInstance().getAccountInfoCopy().userAccount.purchasedEmojis, data.categoryId);
    }

    private boolean isContains(int images[], int id) {
        for (int i = 0; i < images.length; i++) {
            if (images[i] == id) {
                return true;
            }
        }
        return false;
    }

    public void setEmojisPrice(int price) {
        emojisPrice = price;
    }

    private void updateTabs() {
        // Tab i is paired with category i, matching the order in which createViews adds them.
        for (int i = 0, count = mBinding.tabLayout.getTabCount(); i < count; i++) {
            TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(i);
            EmojiTabView emojiTabView = (EmojiTabView) tabAt.getCustomView();
            MaterialCategoryData data = emojiCategroies.get(i);
            emojiTabView.updateEmojiLock(isLockEmojis(data.category));
        }
    }

    public void setAnchorJid(String anchorJid) {
        this.anchorJid = anchorJid;
    }

    public void setOnStickerClickListener(ResultCallback onSticker) {
        this.iSendMessage = onSticker;
        // Each of these setters starts a fresh load, so the categories are rebound on every call.
        loadData();
    }

    public void setiCoinsEnoughSendEmojiListener(CoinsEnoughSendEmojiListener iCoinsEnoughSendEmojiListener) {
        loadData();
    }

    private void loadData() {
        GiftInfo giftInfo;
        // The GiftInfo singleton is created lazily under the class lock, so concurrent loads share
        // one instance.
        synchronized (GiftInfo.class) {
            if (GiftInfo.instance == null) {
                GiftInfo.instance = new GiftInfo();
            }
            giftInfo = GiftInfo.instance;
        }
        Context context = getContext();
        VCProto.MainInfoResponse response = AppSession.getInstance().mainInfo;
        ObservableMap source;
        // The cached response is used only when its status is 1 and it has at least one category;
        // otherwise the categories come from ChatResourceCallable and are mapped by
        // ResourceMapper.
        if (response != null && response.status == 1 && response.materialCategories.length != 0) {
            // categories already known from the main info response
            source = new ObservableMap(Observable.just(response.materialCategories), new CategoryMapper());
        } else {
            source = new ObservableMap(new ObservableFromCallable(new ChatResourceCallable(context)), new ResourceMapper(giftInfo));
        }
        // The mapped result is cast to a list of MaterialCategoryData and bound as the new set of
        // pages.
        ApiExecutor.subscribe(source, list -> bindSticker((List<MaterialCategoryData>) list));
    }

    @Override
    public void onItemClick(VCProto.MaterialCategory data) {
        // The user's gems are compared against the category's price before any request is sent.
        if (AccountManager.getInstance().hasEnoughGems(data.price)) {
            requestUnlockEmojisDetail(data);
        } else {
            BalanceNotEnoughDialog.show3(getContext(), anchorJid);
        }
    }

    private void requestUnlockEmojisDetail(VCProto.MaterialCategory data) {
        // The hosting context must be a MiVideoChatActivity, and bindUntilDestroy ties the request
        // to that activity's lifecycle.
        MiVideoChatActivity activity = (MiVideoChatActivity) getContext();
        ApiExecutor.execute(ApiProvider.requestVpbDeal(
                RequestParams.create()
                        .put("action", ChatConstants.ACTION_UNLOCK_EMOJIS)
                        .put("id", String.valueOf(data.categoryId))
        ), activity.bindUntilDestroy(), result -> {
            VCProto.VPBDealResponse data1 = (VCProto.VPBDealResponse) result;
            // Only status 1 applies the result; the returned account info replaces the session
            // copy that isLockEmojis reads.
            if (data1 != null && data1.status == 1) {
                AppSession.getInstance().setAccountInfo(data1.accountInfo);
                if (mAdapter != null) {
                    // updateTabs refreshes the badges, then notifyDataSetChanged re-creates the
                    // pages with the new lock state.
                    updateTabs();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, exception -> {

        });
    }
}
