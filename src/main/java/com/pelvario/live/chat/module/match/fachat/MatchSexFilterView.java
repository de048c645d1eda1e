/*
 * Provides a slide-in panel where the user picks the quick-match filter: random, female or male.
 * showSexFilter opens it in one of two modes. When matchCount is above zero it shows match cards
 * and any choice is applied at once. Otherwise it shows coin prices, and a choice is applied only
 * if ChatUtils reports enough balance for its price; if not, a recharge dialog opens, and a
 * successful purchase applies the choice. An applied choice goes to the ChatMarker listener, and
 * the panel hides after 200 ms. While the panel is shown, the view listens for account changes to
 * refresh the displayed gems balance.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.chat.util.ChatUtils;

import account.AccountChangeListener;
import account.AccountManager;
import account.AppSession;
import app.preferences.ConfigPreferences;
import events.EventParams;
import app.chat.greet.ChatMarker;
import analytics.EventReporter;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseCallback;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding.RoomBinding;

public class MatchSexFilterView extends FrameLayout implements AccountChangeListener {
    private RoomBinding mDataBinding;
    private boolean isShow;
    /**
     * Set by showSexFilter. A value above zero selects match-card mode; zero or less selects
     * coin-price mode.
     */
    private int matchCount;

    /**
     * The list positions match the SELECT_* constants (0 random, 1 female, 2 male), so an index
     * converts directly to the name sent to the listener.
     */
    private List<String> sexArray = new ArrayList<>();

    public static final int SELECT_RANDOM = 0;
    public static final int SELECT_FEMALE = 1;
    public static final int SELECT_MALE = 2;

    /**
     * Maps a SELECT_* index to the price checked in coin mode. The male price comes from
     * veegoInfo.matchMalePrice, or 5 when the session has no veegoInfo yet.
     */
    private Map<Integer, Integer> priceMap = new ArrayMap<>();
    /**
     * Stored by showSexFilter and used to show the recharge dialog, so showSexFilter must run
     * before any choice can be made.
     */
    private FragmentManager fragmentManager;
    /**
     * Non-null only while the first-time match-card guide is bouncing.
     */
    private ValueAnimator animator;

    private ChatMarker changeListener;

    public MatchSexFilterView(Context context) {
        this(context, null);
    }

    public MatchSexFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the layout straight into this FrameLayout; the clicks and maps are set up only
        // after the binding exists.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_sex_filter_layout, this, true);
        initView();
        initMap();


    }

    private void initMap() {
        sexArray.add("random");
        sexArray.add("female");
        sexArray.add("male");

        VeegoProto.VeegoInfoResponse veegoInfoResponse = AppSession.getInstance().veegoInfo;
        int malePrice = veegoInfoResponse == null ? 5 : veegoInfoResponse.matchMalePrice;
        int femalePrice = AppSession.getInstance().getCoinBalance();
        priceMap.put(SELECT_RANDOM, 0);
        priceMap.put(SELECT_MALE, malePrice);
        priceMap.put(SELECT_FEMALE, femalePrice);
    }

    private void initView() {
        // The counter item chooses male, the position item random, the stats item female, the
        // avatar opens the coin store and tapping the root backdrop closes the panel.
        mDataBinding.counterItem.container.setOnClickListener(this::onMaleClick);
        mDataBinding.positionItem.container.setOnClickListener(this::onRandomClick);
        mDataBinding.statsItem.rootLayout.setOnClickListener(this::onFemaleClick);
        mDataBinding.avatarImage.setOnClickListener(this::onRechargeClick);
        mDataBinding.rootLayout.setOnClickListener(this::onCloseClick);
    }

    public void hideSexFilter() {
        isShow = false;
        mDataBinding.footer.setVisibility(GONE);
        // Unregisters from account changes and cancels the guide. Nulling the animator keeps
        // onAttachedToWindow from restarting it after the panel is hidden.
        showOrHideWithAnim(false);
        AppSession.getInstance().removeAccountChangeListener(this);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void showSexFilter(int matchCount, FragmentManager fragmentManager, String sexType) {
        this.matchCount = matchCount;
        this.fragmentManager = fragmentManager;
        isShow = true;
        // An unknown sexType gives -1, which then reaches setRoomState. For example, "male" gives
        // 2, which equals SELECT_MALE.
        int selectedSex = sexArray.indexOf(sexType);
        mDataBinding.setRoomState(selectedSex); // update selected sex

        // Card mode replaces the price display with card counts. Coin mode first re-reads prices
        // and balances from the session, because the map filled at construction may be stale.
        if (matchCount > 0) {
            showMatchCardView();
        } else {
            updatePrice();
        }

        showGuideAnim();
        showOrHideWithAnim(true);
        AppSession.getInstance().addAccountChangeListener(this);
        EventReporter.reportBasicEvent("event_match_screen_dialog_show");
    }

    private void onMaleClick(View v) {
        onSexChanged(SELECT_MALE);
    }

    private void onRandomClick(View v) {
        onSexChanged(SELECT_RANDOM);
    }

    private void onFemaleClick(View v) {
        onSexChanged(SELECT_FEMALE);
    }

    private void onRechargeClick(View v) {
        // Only in coin mode; in card mode the avatar that triggers this is hidden anyway.
        if (matchCount <= 0) {
            CoinStoreFragment.launch(getContext(), "match_filter_recharge", null);
        }
    }

    private void onCloseClick(View v) {
        hideSexFilter();
    }

    /** The guide's bounce step, for an update listener outside this view. */
    public static void onGuideAnimUpdate(MatchSexFilterView view, ValueAnimator valueAnimator) {
        view.updateGuideTranslation(valueAnimator);
    }

    private void updateGuideTranslation(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        mDataBinding.footer.setTranslationY(value);
    }

    private void onSexChanged(int selectSex) {
        // Any choice hides the guide arrow straight away.
        mDataBinding.footer.setVisibility(GONE);
        if (matchCount > 0) {
            changeSex(selectSex);
        } else {
            Integer price = priceMap.get(selectSex);
            // A null price means the index has no entry in priceMap, so it takes the recharge path
            // too. For example, with no veegoInfo the male price is 5: if the balance check fails
            // for 5, the recharge dialog opens instead of changing the filter.
            if (price == null || !ChatUtils.isGemBalanceSufficient(price)) {
                // show recharge dialog
                showRecharge(selectSex);
            } else {
                changeSex(selectSex);
            }
        }
    }

    private void changeSex(int selectSex) {
        mDataBinding.setRoomState(selectSex);
        if (changeListener != null) {
            // selectSex must be 0 to 2 here, the valid indices of sexArray.
            String sex = sexArray.get(selectSex);
            changeListener.onSexChanged(selectSex, sex);

            // The event is reported only when a listener is set, together with the gems balance at
            // the moment of the choice.
            int balance = (int) AccountManager.getInstance().getGemsBalance();
            EventParams params = EventReporter.createParams();
            params.put("type", sex);
            params.put("my_coins", balance);
            EventReporter.reportEvent("event_quick_match_filter_condition_dialog_choose", params);
        }
        // The 200 ms delay keeps the newly selected state visible briefly before the panel slides
        // out.
        postDelayed(() -> {
            hideSexFilter();
        }, 200);
    }

    private void showMatchCardView() {
        updateDrawable(R.drawable.ic_matchcard);
        // Card mode shows a cost of one card on both priced items and shows the remaining card
        // count in nameText.
        mDataBinding.counterItem.value.setText(String.valueOf(1));
        mDataBinding.statsItem.titleText.setVisibility(INVISIBLE);
        mDataBinding.statsItem.iconView.setVisibility(VISIBLE);
        mDataBinding.statsItem.valueText.setVisibility(VISIBLE);
        mDataBinding.statsItem.valueText.setText(String.valueOf(1));
        mDataBinding.avatarImage.setVisibility(GONE);
        mDataBinding.countText.setText(R.string.match_cards);
        mDataBinding.nameText.setText(String.valueOf(matchCount));
    }

    private void showGuideAnim() {
        // return if the guide has been shown before or is already animating
        if (ConfigPreferences.getInstance().getBooleanValue("has_show_match_card_guide") || animator != null) {
            return;
        }
        if (matchCount <= 0) {
            return;
        }
        ConfigPreferences.getInstance().setBoolean("has_show_match_card_guide", true);
        mDataBinding.footer.setVisibility(VISIBLE);
        // The guide bounces from 30 down to 0 and back to 30 every second, repeating without end.
        // Hiding the panel stops it, and detaching the view pauses it until the view is attached again.
        animator = ValueAnimator.ofFloat(30f, 0f, 30f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this::updateGuideTranslation);
        animator.start();
    }

    private void showOrHideWithAnim(boolean isShow) {
        AnimationHelper.animateVisibility(mDataBinding.rootLayout, isShow ? VISIBLE : GONE, isShow);

        // The panel is 83% of the screen width, and it hides by sliding left by that distance. For
        // example, a 1080 px screen gives (int) 896.4 = 896 px.
        int panelWidth = (int) (DensityUtils.getScreenWidth() * 0.83);

        if (isShow) {
            // start off-screen if the panel has not been moved yet
            if (mDataBinding.bottomLayout.getTranslationX() == 0) {
                mDataBinding.bottomLayout.setTranslationX(-panelWidth);
            }
            mDataBinding.bottomLayout.animate().translationX(0).start();
        } else {
            mDataBinding.bottomLayout.animate().translationX(-panelWidth).start();
        }
    }

    private void showRecharge(int sex) {
        String page;
        // The page tag tells the recharge dialog where it came from: male and female share
        // "match_filter", and random or any other index uses "match_other".
        switch (sex) {
            case SELECT_MALE:
            case SELECT_FEMALE:
                page = "match_filter";
                break;

            default:
                page = "match_other";
        }

        LiveRechargeDialogFragment fragment = LiveRechargeDialogFragment.newInstance(null, page, null,
                null, null, null, getResources().getString(R.string.remain_recharge_des, priceMap.get(sex)), null, null);

        fragment.purchaseCallback = new PurchaseCallback() {
            @Override
            public final void onPurchaseResult(final boolean success) {
                if (success) {
                    // Only a successful purchase applies the choice; on failure or dismissal the
                    // selection stays as it was.
                    changeSex(sex); // purchase success, change sex
                }
            }

            @Override
            public final void onDismiss() {

            }
        };
        fragment.show(fragmentManager, "tag_video_chat");
    }

    public int getSexIndexOfSexArray(String sex) {
        return sexArray.indexOf(sex);
    }

    private void updateDrawable(int resId) {
        mDataBinding.statsItem.iconView.setImageResource(resId);
        mDataBinding.counterItem.icon.setImageResource(resId);
        mDataBinding.iconImage.setImageResource(resId);
    }

    private void updatePrice() {
        VeegoProto.VeegoInfoResponse veegoInfoResponse = AppSession.getInstance().veegoInfo;
        int malePrice = veegoInfoResponse == null ? 5 : veegoInfoResponse.matchMalePrice;
        // The same values as initMap, re-read from the session at each coin-mode show.
        int coins = AppSession.getInstance().getCoinBalance();
        priceMap.put(SELECT_RANDOM, 0);
        priceMap.put(SELECT_MALE, malePrice);
        priceMap.put(SELECT_FEMALE, coins);
        updateDrawable(R.drawable.coin_small);
        mDataBinding.counterItem.value.setText(String.valueOf(malePrice));
        // With a zero balance, the stats item shows its title text in place of the coin icon and
        // amount.
        if (coins == 0) {
            mDataBinding.statsItem.titleText.setVisibility(VISIBLE);
            mDataBinding.statsItem.iconView.setVisibility(INVISIBLE);
            mDataBinding.statsItem.valueText.setVisibility(INVISIBLE);
        } else {
            mDataBinding.statsItem.titleText.setVisibility(INVISIBLE);
            mDataBinding.statsItem.iconView.setVisibility(VISIBLE);
            mDataBinding.statsItem.valueText.setVisibility(VISIBLE);
            mDataBinding.statsItem.valueText.setText(String.valueOf(coins));
        }

        mDataBinding.avatarImage.setVisibility(VISIBLE);
        mDataBinding.countText.setText(R.string.have_coins);
        // nameText shows the gems balance here, and onChange keeps it current while the panel is
        // shown.
        mDataBinding.nameText.setText(String.valueOf(AccountManager.getInstance().getGemsBalance()));
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a guide that onDetachedFromWindow cancelled, as long as hideSexFilter has not
        // cleared it.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Cancelling stops the infinite repeat while the view is off screen; the animator is
            // kept so a later attach can resume it.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setMatchChangeListener(ChatMarker changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // accountInfo or its userAccount may be null; in that case the displayed balance is left
        // unchanged.
        if (accountInfo != null) {
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (userAccount != null) {
                mDataBinding.nameText.setText(String.valueOf(userAccount.gemsBalance));
            }
        }
    }
}
