/*
 * Gift panel widget that lists gift props in tabbed pages, shows the user's gem balance and
 * handles gift clicks. A click wraps the prop in an ImageInfo. If DownloadGate allows it, the gift
 * goes to the ResultCallback given through setICoinEnoughSendGiftListener; otherwise the coin
 * store is opened through toggleRechargeFragment. The balance label follows AppSession account
 * changes while the view is attached and animates between old and new values. Setting the fragment
 * manager rebuilds the pages from AppSession's active props.
 */
package com.pelvario.live.chat.module.chat.footer.gift;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import account.AccountChangeListener;
import account.AppSession;
import analytics.EventReporter;
import app.chat.image.DownloadGate;
import app.databinding.TabViewPagerBinding;
import app.chat.util.ChatUtils;

import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.chat.footer.gift.adapter.GiftFragmentAdapter;
import com.pelvario.live.chat.module.live.view.AbsWidgetView;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.List;

import payload.CoinNotEnoughListener;
import live.chat.payload.ImageInfo;
import live.chat.payload.ResultCallback;

public class MessageGiftsView extends AbsWidgetView<VCProto.VPBProp, TabViewPagerBinding> implements OnItemClickListener<VCProto.VPBProp>, AccountChangeListener {
    private GiftFragmentAdapter adapter;
    private Animator gemCountsAnimator;
    /**
     * For onItemClick and onActivityGiftItemClick, clicks do nothing unless this also implements
     * CoinNotEnoughListener.
     */
    private ResultCallback ISendMessage;
    /**
     * Starts at -1 in every constructor. Any other value, together with a non-empty storyId, makes
     * the coin store open with the source "story".
     */
    private int step;
    private String storyId;
    private String targetJid;

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_gift;
    }

    public MessageGiftsView(Context context) {
        super(context);
        step = -1;
    }

    public MessageGiftsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        step = -1;
    }

    public MessageGiftsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        step = -1;
    }

    @Override
    public void initView() {
        ((TabViewPagerBinding) binding).flContent.setVisibility(View.VISIBLE);
        ((TabViewPagerBinding) binding).tvEmpty.setOnClickListener(this);
        // Seeds the label from a copy of the current account before any change event arrives. The
        // false flag means the toggle call opens nothing.
        onChange(AppSession.getInstance().getAccountInfoCopy());
        toggleRechargeFragment(null, false, null);
    }

    public void setICoinEnoughSendGiftListener(ResultCallback resultCallback) {
        ISendMessage = resultCallback;
    }

    public void setStep(int i) {
        step = i;
    }

    public void setStoryId(String str) {
        storyId = str;
    }

    public void setTargetJid(String str) {
        targetJid = str;
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // 8 and 4 are GONE and INVISIBLE. Since the call passes false, hiding the panel never
        // opens the store.
        if (i == 8 || i == 4) {
            toggleRechargeFragment(null, false, null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal on detach, so AppSession only notifies this view while it is
        // attached.
        AppSession.getInstance().addAccountChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppSession.getInstance().removeAccountChangeListener(this);
        // Stops any running count animation so it no longer writes to the label after detach.
        if (gemCountsAnimator != null) {
            gemCountsAnimator.cancel();
            gemCountsAnimator = null;
        }
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // A null account or userAccount is ignored, and the label keeps its value.
        if (accountInfo != null && accountInfo.userAccount != null) {
            updateCoins(accountInfo.userAccount.gemsBalance, true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            toggleRechargeFragment(null, false, null);
        } else if (id == R.id.btn_recharge) {
            EventReporter.reportChatroomBillingDialogShow(null, "chatroom_recharge_button");
            toggleRechargeFragment(null, true, "chatroom_recharge_button");
        } else if (id == R.id.v_touch) {
            hideView();
        }
    }

    @Override
    public void onItemClick(VCProto.VPBProp prop) {
        ImageInfo giftInfo = new ImageInfo();
        giftInfo.prop = prop;
        // The count is the prop's gem price; a prop priced 30 gives count 30.
        giftInfo.count = prop.gemsPrice;
        if (ISendMessage instanceof CoinNotEnoughListener) {
            if (DownloadGate.canObtain(giftInfo, getContext())) {
                callSendGift(giftInfo);
                return;
            }
            EventReporter.reportChatroomBillingDialogShow(prop.id, "chatroom_recharge");
            // For props accepted by isResultProp, the not-enough notice is shown first and the
            // store opens on a later pass via post(). Other props open the store at once.
            if (ChatUtils.isResultProp(prop)) {
                ((CoinNotEnoughListener) ISendMessage).showCoinNotEnough();
                toggleRechargeFragmentDelay(giftInfo);
            } else {
                toggleRechargeFragment(giftInfo, true, "chatroom_recharge");
            }
        }
    }

    private void callSendGift(ImageInfo giftInfo, String str) {
        // The url field holds the source label passed in, such as "gift_button" or
        // "activity_entrance".
        giftInfo.url = str;
        ResultCallback resultCallback = ISendMessage;
        if (resultCallback != null) {
            resultCallback.onResult(giftInfo);
        }
    }

    private void callSendGift(ImageInfo giftInfo) {
        callSendGift(giftInfo, "gift_button");
    }

    private void toggleRechargeFragmentDelay(ImageInfo giftInfo) {
        post(() -> MessageGiftsView.this.toggleRechargeFragment(giftInfo, true, "chatroom_recharge"));
    }

    /**
     * Same flow as onItemClick, except an approved gift is sent with the source
     * "activity_entrance".
     */
    public void onActivityGiftItemClick(VCProto.VPBProp prop) {
        ImageInfo giftInfo = new ImageInfo();
        giftInfo.prop = prop;
        giftInfo.count = prop.gemsPrice;
        if (ISendMessage instanceof CoinNotEnoughListener) {
            if (DownloadGate.canObtain(giftInfo, getContext())) {
                callSendGift(giftInfo, "activity_entrance");
                return;
            }
            EventReporter.reportChatroomBillingDialogShow(prop.id, "chatroom_recharge");
            if (ChatUtils.isResultProp(prop)) {
                ((CoinNotEnoughListener) ISendMessage).showCoinNotEnough();
                toggleRechargeFragmentDelay(giftInfo);
            } else {
                toggleRechargeFragment(giftInfo, true, "chatroom_recharge");
            }
        }
    }

    /**
     * Unlike the click paths, the gate is checked whatever type the callback has. Returns true
     * only when the gift was handed to the callback. For example, j = -1 leaves the default
     * timestamp and uses the source "star_ask_for_gifts", while j = 0 sets timestamp 0 and uses
     * "star_ask_for_gifts_unlock".
     */
    public boolean sendGiftByClickAskForAnchor(final VCProto.VPBProp prop, long j) {
        if (prop == null) {
            return false;
        }
        final ImageInfo giftInfo = new ImageInfo();
        giftInfo.prop = prop;
        giftInfo.count = prop.gemsPrice;
        giftInfo.loaded = true;
        if (j >= 0) {
            giftInfo.timestamp = j;
        }
        if (DownloadGate.canObtain(giftInfo, getContext())) {
            callSendGift(giftInfo);
            return true;
        }
        if (ISendMessage instanceof CoinNotEnoughListener) {
            ((CoinNotEnoughListener) ISendMessage).showCoinNotEnough();
        }
        final long j2 = j;
        // The report and the store opening both run later, on the view's message queue, after this
        // method has returned false.
        post(() -> {
            EventReporter.reportChatroomBillingDialogShow(prop.id, "star_ask_for_gifts");
            String str = j2 >= 0 ? "star_ask_for_gifts_unlock" : "star_ask_for_gifts";
            toggleRechargeFragment(giftInfo, true, str);
        });
        return false;
    }

    public void toggleRechargeFragment(ImageInfo giftInfo, boolean z, String str) {
        FragmentManager fragmentManager = this.fragmentManager;
        // Acts only when the flag is true and a fragment manager is set. For example, step 0 with
        // a non-empty storyId replaces the source with "story", while step -1 keeps the caller's
        // source.
        if (fragmentManager != null && z) {
            if (step != -1 && !TextUtils.isEmpty(storyId)) {
                str = "story";
            }
            CoinStoreFragment.open(getContext(), str, targetJid);
        }
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        super.setFragmentManager(fragmentManager);
        // Each new fragment manager triggers a rebuild using the active categories filtered from
        // AppSession's main info.
        reload(ChatUtils.filterActiveProps(AppSession.getInstance().mainInfo));
    }

    public void reload(List<VCProto.PropCategory> list) {
        // Each call creates a fresh adapter bound to the current fragment manager, with this view
        // receiving item clicks.
        adapter = new GiftFragmentAdapter(getContext(), fragmentManager);
        adapter.isVideoView(isVideoView());
        adapter.setClickListener(MessageGiftsView.this);
        ((TabViewPagerBinding) MessageGiftsView.this.binding).tabLayout.setupWithViewPager(((TabViewPagerBinding) MessageGiftsView.this.binding).viewPager);
        ((TabViewPagerBinding) MessageGiftsView.this.binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                ((TabViewPagerBinding) MessageGiftsView.this.binding).viewPager.setCurrentItem(tab.getPosition());
            }
        });
        ((TabViewPagerBinding) MessageGiftsView.this.binding).viewPager.setAdapter(adapter);
        ((TabViewPagerBinding) MessageGiftsView.this.binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int i) {
                ((TabViewPagerBinding) MessageGiftsView.this.binding).viewPager.setCurrentItem(i);
            }
        });
        // Data is loaded after the adapter is attached. The tab strip is shown only for more than
        // one page; a single category hides it.
        adapter.reloadData(list);
        ((TabViewPagerBinding) MessageGiftsView.this.binding).tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    private void updateCoins(String str) {
        ((TabViewPagerBinding) MessageGiftsView.this.binding).tvTitle.setText(str);
    }

    public void updateCoins(long j, boolean z) {
        // Skipped when there is no binding yet or the label, parsed as a number, already equals j.
        if (binding != null && UIHelper.getTextNumber(((TabViewPagerBinding) binding).tvTitle) != j) {
            if (z) {
                // Cancels any running animation first, so two animators never write to the label
                // at once.
                if (gemCountsAnimator != null) {
                    gemCountsAnimator.cancel();
                    gemCountsAnimator = null;
                }
                // Animates from the number currently shown to j, for example counting from 120
                // down to 80.
                gemCountsAnimator = AnimationHelper.numberAnimator(((TabViewPagerBinding) binding).tvTitle, new AccelerateDecelerateInterpolator(), UIHelper.getTextNumber(((TabViewPagerBinding) binding).tvTitle), j);
                gemCountsAnimator.start();
                return;
            }
            // Without animation, the label jumps straight to the new value.
            updateCoins(String.valueOf(j));
        }
    }
}
