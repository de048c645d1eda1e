/*
 * Concrete binding for a voice message row: a FrameLayout container holding a progress layout, a
 * replay view, a send-state view and a time text. setVariable with id 38 stores a ChatTimeInfo,
 * marks bit 1 dirty and requests a rebind. executeBindings then formats the stored timestamp into
 * timeText. invalidateAll sets bit 2, so the first rebind after construction writes the time too,
 * even if no ChatTimeInfo has been given yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat2.ChatTimeInfo;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;
import com.pelvario.live.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineReplayView;
import com.pelvario.live.chat.utility.DateFormats;

public final class VoiceMessageBinding3 extends app.databinding.VoiceMessageBinding2 {

    /**
     * Slots 2 to 4 come from ids; slot 0 is the root and slot 1, the time text, is found by
     * mapBindings through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_state, 2);
        sViewsWithIds.put(R.id.message_content, 3);
        sViewsWithIds.put(R.id.player, 4);
    }

    public long mDirtyFlags;

    public VoiceMessageBinding3(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private VoiceMessageBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The root FrameLayout becomes this.container and slot 1 becomes this.timeText. Both are cleared
        // below.
        super(component, view, (FrameLayout) bindings[0],
                (ProgressLinearLayout) bindings[3], (VoiceLineReplayView) bindings[4], (SendStateView) bindings[2],
                (TextView) bindings[1]);
        mDirtyFlags = -1;
        this.container.setTag(null);
        this.timeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the 0x3 mask in executeBindings, so this forces the time text to
            // be written.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 38 is handled; any other id returns false, and a value of another type throws
        // ClassCastException.
        if (38 == variableId) {
            this.chatTimeInfo = (ChatTimeInfo) variable;
            synchronized (this) {
                // The value is stored before the bit is set, so the rebind this requests reads the
                // new ChatTimeInfo.
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(38);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVariable that lands during
            // the bind marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatTimeInfo chatTimeInfo = this.chatTimeInfo;
        long chatTimeTimestamp = 0L;
        String formattedTime = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null ChatTimeInfo leaves the timestamp at 0L, and 0L is still formatted rather
            // than the text being skipped.
            if (chatTimeInfo != null) {
                chatTimeTimestamp = chatTimeInfo.timestamp;
            }

            // Example: ChatTimeInfo with timestamp 1700000000000 gives
            // DateFormats.formatDate(1700000000000); with no ChatTimeInfo it gets formatDate(0).
            formattedTime = DateFormats.formatDate(chatTimeTimestamp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written only when bit 1 or bit 2 was dirty, so a rebind with both bits
            // clear leaves the old time in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedTime);
        }
    }
}
