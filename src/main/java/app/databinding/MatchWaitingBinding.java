/*
 * Binds a waiting-screen layout with no variables. The constructor finds seven views by id and
 * passes them to the superclass, and extra final fields re-expose some of those superclass views
 * under other names. Dirty tracking is a single flag that invalidateAll sets and executeBindings
 * clears, because the binding has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.random.UpMarqueeView;
import com.pelvario.live.chat.ui.widgets.AppearLottieAnimationView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class MatchWaitingBinding extends MarqueeItemBinding {

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.match_back, 1);
        sViewsWithIds.put(R.id.match_waiting_con, 2);
        sViewsWithIds.put(R.id.match_wait_des, 3);
        sViewsWithIds.put(R.id.match_earth_anim, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.goddess_guide, 6);
        sViewsWithIds.put(R.id.goddess_go, 7);
    }

    public long mDirtyFlags = -1L;

    /** The names the match tab's waiting page (MatchWaitingPageRunnable) uses for these views. */
    public final AppearLottieAnimationView loadingView = lottieView;
    /**
     * These initializers run right after the superclass constructor returns. Each one copies,
     * once, the reference that constructor already stored, so a view reached through both names is
     * the same object.
     */
    public final RoundedImageView avatarView = ivAvatar;
    public final UpMarqueeView titleView = marqueeView;
    public final TextView subtitleView = tvTag;
    public final ImageView backButton = ivBadge;

    public MatchWaitingBinding(View root, DataBindingComponent bindingComponent) {
        // The array has eight slots: seven ids from sViewsWithIds plus slot 0 for the tagged root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MatchWaitingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters: slots 7, 6, 5, 1, 4, 3 and 2. The
        // alias fields above depend on which superclass field each view lands in.
        super(bindingComponent, root, (TextView) bindings[7]
                , (TextView) bindings[6]
                , (RoundedImageView) bindings[5]
                , (ImageView) bindings[1]
                , (AppearLottieAnimationView) bindings[4]
                , (TextView) bindings[3]
                , (UpMarqueeView) bindings[2]
             );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // the next executeBindings.
        invalidateAll();
    }
}
