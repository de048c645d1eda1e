/*
 * Binds a video call layout whose root frame, content layout and send text go to FrameListBinding,
 * with the component passed last. setVariable answers true only for id 38 and refuses every other
 * id. invalidateAll sets dirty bit 0x2 and requests a rebind, and executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatPageInfo;
import com.pelvario.live.chat.R;

public final class VideoCallBinding2 extends FrameListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_call_content, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.send_text, 3);
    }
    public long mDirtyFlags = -1L;
    public VideoCallBinding2(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root frame at 0, then the content, the video image and the send text at
        // 1 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3 + 1, null, sViewsWithIds));
    }

    private VideoCallBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes the root view first and the binding component last.
        super(root, (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , bindingComponent);
        final ImageView video = (ImageView) bindings[2];
        // frame is the root taken from slot 0, so this clears the root's tag.
        this.frame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            // the page info is only type-checked; nothing in this layout binds it
            final ChatPageInfo pageInfo = (ChatPageInfo) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
