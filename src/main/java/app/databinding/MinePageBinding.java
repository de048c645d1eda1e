/*
 * Binds a profile page: it shows a name, a country name derived from a country code and an avatar
 * image, and routes eight view clicks to a MineFragment. Each setter stores a value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose mask matches. Bit 0x1 is the name, 0x2 the fragment, 0x4
 * the country code, 0x10 the avatar URL and 0x20 a full refresh from invalidateAll. The click
 * listeners are small objects that are created once and then pointed at whichever fragment is
 * current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ProgressListener;
import com.pelvario.live.chat.module.mine.MineFragment;
import com.pelvario.live.chat.support.mvvm.utility.TextHelper;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.pelvario.live.chat.utility.AnimationHelper;

public final class MinePageBinding extends ProfileInfoBinding {

    /**
     * Slots 11 to 20 are found by view id; mapBindings fills slots 0 to 10 from views tagged in
     * the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_mine, 11);
        sViewsWithIds.put(R.id.user_head_layout, 12);
        sViewsWithIds.put(R.id.user_age, 13);
        sViewsWithIds.put(R.id.user_gender, 14);
        sViewsWithIds.put(R.id.iv_coin, 15);
        sViewsWithIds.put(R.id.tv_store, 16);
        sViewsWithIds.put(R.id.user_account, 17);
        sViewsWithIds.put(R.id.space, 18);
        sViewsWithIds.put(R.id.view_pay_guide, 19);
        sViewsWithIds.put(R.id.tv_payment_guide, 20);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * The slot 1 view is kept here because the superclass constructor takes no parameter for it;
     * executeBindings attaches the header listener to it.
     */
    public final ImageView mboundView1;
    /**
     * These listener fields start null, are created lazily in executeBindings and are then reused
     * on every later bind.
     */
    public AgeClickListener ageClickListener;
    public AccountClickListener accountClickListener;
    public AvatarClickListener avatarClickListener;
    public CoinClickListener coinClickListener;
    public HeaderClickListener headerClickListener;
    public PayClickListener payClickListener;
    public HeaderAvatarClickListener headerAvatarClickListener;
    public StoreClickListener storeClickListener;

    public MinePageBinding(View root, DataBindingComponent bindingComponent) {
        // 21 is the array length, one past the highest slot index, 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private MinePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in index order.
        super(bindingComponent, root, (LinearLayout) bindings[10], (ConstraintLayout) bindings[7],
                (LinearLayout) bindings[8], (LinearLayout) bindings[0], (LinearLayout) bindings[9],
                (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[13],
                (TextView) bindings[6], (AppCompatImageView) bindings[5], (ImageView) bindings[14],
                (RoundedImageView) bindings[2], (TextView) bindings[4], (StateAnimatorButton) bindings[3],
                (FrameLayout) bindings[19]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.infoLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.countryLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.bioText.setTag(null);
        this.avatarIcon.setTag(null);
        this.avatarView.setTag(null);
        this.genderText.setTag(null);
        this.actionButton.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind with bit 0x20.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This loses no work, because 0x20 appears in every mask that
            // executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes by variable id: 42 to the name, 12 to the fragment, 9 to the country code and 3
        // to the avatar URL. Id 30 is accepted and unboxed but not stored. Any other id returns
        // false, and a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setName((String) variable);
        } else if (12 == variableId) {
            setProgressListener((MineFragment) variable);
        } else if (9 == variableId) {
            setCountryCode((String) variable);
        } else if (30 == variableId) {
            ((Boolean) variable).booleanValue();
        } else if (3 == variableId) {
            setAvatarUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void refresh() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setName(String name) {
        // Each setter keeps the same order: store the value, mark its bit under the lock, notify
        // with the same id that setVariable uses, then request a rebind.
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setProgressListener(MineFragment progressListener) {
        this.progressListener = progressListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and zeroing it under the lock means a setter that runs during this
            // pass sets its bit again and gets a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works with one set of values.
        java.lang.String name = this.name;
        MineFragment progressListener = this.progressListener;
        java.lang.String stringCountryCodeJavaLangString = null;
        java.lang.String countryCode = this.countryCode;
        java.lang.String avatarUrl = this.avatarUrl;
        StoreClickListener storeListener = null;
        HeaderClickListener headerListener = null;
        AccountClickListener accountListener = null;
        AvatarClickListener avatarListener = null;
        CoinClickListener coinListener = null;
        HeaderAvatarClickListener headerAvatarListener = null;
        AgeClickListener ageListener = null;
        PayClickListener payListener = null;

        // the click listeners are reused and only point at the current progressListener
        if ((dirtyFlags & 0x22L) != 0 && progressListener != null) {
            // Worked case: after setProgressListener the flags are 0x2, and 0x2 & 0x22 is nonzero,
            // so all eight listeners are pointed at the new fragment. A full refresh (0x20) enters
            // this block too.
            if (storeClickListener == null) {
                storeClickListener = new StoreClickListener();
            }
            storeListener = storeClickListener;
            storeListener.value = progressListener;

            if (headerClickListener == null) {
                headerClickListener = new HeaderClickListener();
            }
            headerListener = headerClickListener;
            headerListener.value = progressListener;

            if (accountClickListener == null) {
                accountClickListener = new AccountClickListener();
            }
            accountListener = accountClickListener;
            accountListener.value = progressListener;

            if (avatarClickListener == null) {
                avatarClickListener = new AvatarClickListener();
            }
            avatarListener = avatarClickListener;
            avatarListener.value = progressListener;

            if (coinClickListener == null) {
                coinClickListener = new CoinClickListener();
            }
            coinListener = coinClickListener;
            coinListener.value = progressListener;

            if (headerAvatarClickListener == null) {
                headerAvatarClickListener = new HeaderAvatarClickListener();
            }
            headerAvatarListener = headerAvatarClickListener;
            headerAvatarListener.value = progressListener;

            if (ageClickListener == null) {
                ageClickListener = new AgeClickListener();
            }
            ageListener = ageClickListener;
            ageListener.value = progressListener;

            if (payClickListener == null) {
                payClickListener = new PayClickListener();
            }
            payListener = payClickListener;
            payListener.value = progressListener;
        }

        // Runs only when the country code or a full refresh is dirty. For example, flags 0x4 give
        // 0x4 & 0x24 = 0x4, so the country name is recomputed while the listener block above is
        // skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            stringCountryCodeJavaLangString = TextHelper.getCountryName(countryCode);
        }
        // If the fragment is null, the listener locals are still null here, so every one of these
        // views has its click listener removed.
        if ((dirtyFlags & 0x22L) != 0) {
            this.infoLayout.setOnClickListener(accountListener);
            this.contentLayout.setOnClickListener(storeListener);
            this.mboundView1.setOnClickListener(headerListener);
            this.countryLayout.setOnClickListener(coinListener);
            this.genderLayout.setOnClickListener(payListener);
            this.avatarIcon.setOnClickListener(ageListener);
            this.avatarView.setOnClickListener(headerAvatarListener);
            this.actionButton.setOnClickListener(avatarListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The derived country name, not the raw code, is what goes into bioText.
            TextViewBindingAdapter.setText(this.bioText, stringCountryCodeJavaLangString);
        }
        // 0x30 matches the avatar URL bit 0x10 or a full refresh; only the URL is passed, and
        // every other loadImage argument is null.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.loadImage(this.avatarView, avatarUrl, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The name is written to genderText on bit 0x1 or on a full refresh.
            TextViewBindingAdapter.setText(this.genderText, name);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, and sets the button's state-list animator to null.
            StateAnimatorButton button = this.actionButton;
            int index = AnimationHelper.DEFAULT_INDEX;
            button.setStateListAnimatorCompat(null);
        }
    }

    // Listener Stub Implementations
    public static final class PayClickListener implements android.view.View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached to its view; onClick forwards to
         * one method of this fragment.
         */
        public MineFragment value;

        @Override
        public void onClick(android.view.View view) {
            ((MineFragment) this.value).onPayClick();
        }
    }

    public static final class AgeClickListener implements android.view.View.OnClickListener {
        /**
         * Same pattern: executeBindings fills in the fragment, and onClick calls its age handler.
         */
        public MineFragment value;

        @Override
        public void onClick(android.view.View view) {
            ((MineFragment) this.value).onAgeClick();
        }
    }

    public static final class HeaderAvatarClickListener implements android.view.View.OnClickListener {
        /**
         * Same pattern: the fragment set during binding receives the header avatar click.
         */
        public MineFragment value;

        @Override
        public void onClick(android.view.View view) {
            ((MineFragment) this.value).onHeaderAvatarClick();
        }
    }

    public static final class CoinClickListener implements android.view.View.OnClickListener {
        /**
         * Same pattern, forwarding to the fragment's coin handler.
         */
        public MineFragment value;

        @Override
        public void onClick(android.view.View view) {
            ((MineFragment) this.value).onCoinClick();
        }
    }

    public static final class AvatarClickListener implements android.view.View.OnClickListener {
        public MineFragment value;

        @Override
        public void onClick(android.view.View view) {
            ((MineFragment) this.value).onAvatarClick();
        }
    }

    public static final class AccountClickListener implements android.view.View.OnClickListener {
        /**
         * Same pattern, forwarding to the fragment's account handler.
         */
        public MineFragment value;

        @Override
        public void onClick(android.view.View view) {
            ((MineFragment) this.value).onAccountClick();
        }
    }

    public static final class HeaderClickListener implements android.view.View.OnClickListener {
        public MineFragment value;

        @Override
        public void onClick(android.view.View view) {
            ((MineFragment) this.value).onHeaderClick();
        }
    }

    public static final class StoreClickListener implements android.view.View.OnClickListener {
        /**
         * Same pattern, forwarding to the fragment's store handler.
         */
        public MineFragment value;

        @Override
        public void onClick(android.view.View view) {
            ((MineFragment) this.value).onStoreClick();
        }
    }
}
