/*
 * Binds a chat input layout. The public constructor finds its views once with mapBindings and
 * VIEW_INDEXES. The private constructor casts each array slot to its widget type and hands most of
 * them to AbstractChatInputBinding. The only state afterwards is mDirtyFlags, guarded by
 * synchronizing on this: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.translate.TranslateSwitchView;

public final class ChatInputBinding extends AbstractChatInputBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root, so the ids start at 1.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll
     * replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.message_control, 1);
        VIEW_INDEXES.put(R.id.guideline, 2);
        VIEW_INDEXES.put(R.id.guideline_edit, 3);
        VIEW_INDEXES.put(R.id.cl_start, 4);
        VIEW_INDEXES.put(R.id.translate_switch, 5);
        VIEW_INDEXES.put(R.id.btn_fold, 6);
        VIEW_INDEXES.put(R.id.voice, 7);
        VIEW_INDEXES.put(R.id.gift, 8);
        VIEW_INDEXES.put(R.id.fake_edit_bg, 9);
        VIEW_INDEXES.put(R.id.edit_text, 10);
        VIEW_INDEXES.put(R.id.sticker, 11);
        VIEW_INDEXES.put(R.id.cl_action, 12);
        VIEW_INDEXES.put(R.id.video, 13);
        VIEW_INDEXES.put(R.id.send, 14);
        VIEW_INDEXES.put(R.id.layout_reply_list, 15);
        VIEW_INDEXES.put(R.id.ll_reply_header, 16);
        VIEW_INDEXES.put(R.id.btn_add_reply, 17);
        VIEW_INDEXES.put(R.id.btn_edit_reply, 18);
        VIEW_INDEXES.put(R.id.reply_recycleview, 19);
        VIEW_INDEXES.put(R.id.empty_add_reply, 20);
        VIEW_INDEXES.put(R.id.input_blur, 21);
        VIEW_INDEXES.put(R.id.iv_lock, 22);
        VIEW_INDEXES.put(R.id.tv_lock_desc, 23);
    }

    public ChatInputBinding(View root, DataBindingComponent bindingComponent) {
        // The array size is 24: the root plus the 23 ids in VIEW_INDEXES. Adding an id to the map
        // needs this count raised to match.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_INDEXES));
    }

    // Receives the views found by mapBindings so the lookup runs only once.
    private ChatInputBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order is fixed by the base constructor's parameters, not by slot number.
        // For example, bindings[17] (btn_add_reply) comes first and bindings[7] (voice) comes
        // last. Each cast throws ClassCastException if the layout puts a different widget type at
        // that id.
        super(bindingComponent, root,
                (TextView) bindings[17],
                (TextView) bindings[18],
                (ImageView) bindings[6],
                (EditTextWorkAround) bindings[10],
                (FrameLayout) bindings[20],
                (View) bindings[9],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[21],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[19],
                (ImageView) bindings[14],
                (TranslateSwitchView) bindings[5],
                (TextView) bindings[23],
                (ImageView) bindings[13],
                (ImageView) bindings[7]);
        // Views that the base binding does not keep
        ConstraintLayout cl_action = (ConstraintLayout) bindings[12];
        // Slots 2, 3, 4, 12 and 22 are cast into locals rather than passed to the base, so their
        // widget types are still checked at construction.
        ConstraintLayout cl_start = (ConstraintLayout) bindings[4];
        Guideline guideline = (Guideline) bindings[2];
        Guideline guideline_edit = (Guideline) bindings[3];
        ImageView iv_lock = (ImageView) bindings[22];
        ImageView sticker = (ImageView) bindings[11];
        // The sticker view from slot 11 is stored in the inherited stickerButton field after the
        // base constructor has run.
        stickerButton = sticker;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding key on the root. That key is
        // separate from the plain tag cleared on the line before, so clearing one does not affect
        // the other.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this binding sets; hasPendingBindings treats any nonzero
            // value as pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running the bindings inline.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so every variable appears accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag to 0; no view is updated, so a rebind leaves every view as it
            // was.
            mDirtyFlags = 0;
        }
    }
}
