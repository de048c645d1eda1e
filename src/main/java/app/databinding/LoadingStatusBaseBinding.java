/*
 * Abstract binding base that stores loading, error and display-state flags plus a
 * VCProto.Material, and tracks no observable local fields. Subclasses must implement a setter for
 * each loading and display flag, while three further flags get concrete setters in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public abstract class LoadingStatusBaseBinding extends ViewDataBinding {
    public boolean loading;
    public boolean empty;
    public boolean noNetwork;
    /**
     * This class has no setter for it, so it is assigned directly.
     */
    public VCProto.Material material;
    public boolean retryable;
    public boolean error;
    public boolean mSelected;
    public boolean mDisabled;
    public boolean mHidden;
    public boolean mVip;
    public boolean mUnlocked;
    public boolean progressVisible;
    public boolean downloaded;
    public boolean cached;

    // Kept only, like the loading-status flags: sticker_item binds none of them to a view.
    public void setProgressVisible(boolean progressVisible) { this.progressVisible = progressVisible; }

    public void setDownloaded(boolean downloaded) { this.downloaded = downloaded; }

    public void setCached(boolean cached) { this.cached = cached; }

    /**
     * The root view comes first and the component second, the reverse of the superclass
     * constructor, so callers must pass them in this order.
     */
    public LoadingStatusBaseBinding(View liveGiftLayout, Object component) {
        super(component, liveGiftLayout, 0);
    }


    public abstract void setLoading(boolean loading);

    public abstract void setRetryable(boolean retryable);

    public abstract void setError(boolean error);

    public abstract void setEmpty(boolean empty);

    public abstract void setNoNetwork(boolean noNetwork);

    public abstract void setSelected(boolean selected);

    public abstract void setDisabled(boolean disabled);

    public abstract void setHidden(boolean hidden);

    public abstract void setVip(boolean vip);

    public abstract void setUnlocked(boolean unlocked);


}
