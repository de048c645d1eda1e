/*
 * Binds a layout with a ProgressLinearLayout, a VoiceLineReplayView, an avatar and a time header,
 * and shows the time header from a ChatTimeInfo variable. setVariable stores the info for id 38,
 * ORs in dirty bit 0x1 and requests a rebind; invalidateAll uses bit 0x2 instead. executeBindings
 * copies and clears the flags under the lock. When either bit is set, it reads showTime and the
 * timestamp, shows or hides the header view, and writes the formatted time into the time text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat2.ChatTimeInfo;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineReplayView;
import com.pelvario.live.chat.utility.DateFormats;

public final class VoiceMessageBinding extends VoiceMessageBinding4 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The table starts at slot 3 because slots 1 and 2 are the time text and the header view,
        // which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.messageContent, 5);
        sViewsWithIds.put(R.id.player, 6);
    }

    public long dirtyFlags = -1L;

    private final View timeHeaderView;

    public VoiceMessageBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VoiceMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (ProgressLinearLayout) bindings[5],
                (VoiceLineReplayView) bindings[6], (View) bindings[2], (TextView) bindings[1],
                (Space) bindings[4], (RoundedImageView) bindings[3]);
        // Slot 2 goes both to the parent and to this field, which executeBindings uses to set the
        // header's visibility.
        this.timeHeaderView = (View) bindings[2];
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stays clear of the timeInfo bit 0x1, and both fall inside the 0x3 mask that
            // executeBindings checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            this.timeInfo = (ChatTimeInfo) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean chatTimeInfoShowTime = false;
        int timeHeaderVisibility = 0;
        String MsgTimeFlowString = null;
        long chatTimeInfoTimeMillis = 0;
        ChatTimeInfo chatTimeInfo = this.timeInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null timeInfo, showTime stays false and the time stays 0, so the header
            // becomes VISIBLE and formatTime receives 0.
            if (chatTimeInfo != null) {
                // read chatTimeInfo.showTime
                chatTimeInfoShowTime = chatTimeInfo.showTime;
                // read chatTimeInfo.timeMillis
                chatTimeInfoTimeMillis = chatTimeInfo.timestamp;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (chatTimeInfoShowTime) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read chatTimeInfo.showTime ? View.GONE : View.VISIBLE
            timeHeaderVisibility = ((chatTimeInfoShowTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read DateFormats.formatTime(chatTimeInfo.timeMillis)
            MsgTimeFlowString = DateFormats.formatTime(chatTimeInfoTimeMillis);
        }
        // This uses the same mask as above, so views are written only when their values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.timeHeaderView.setVisibility(timeHeaderVisibility);
            // TextViewBindingAdapter.setText changes the text only when it differs from what the
            // view already shows.
            TextViewBindingAdapter.setText(this.timeText, MsgTimeFlowString);
        }
    }
}
