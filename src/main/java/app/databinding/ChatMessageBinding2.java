package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat2.BaseChatMessage;

import com.pelvario.live.chat.R;

/**
 * Chat mMessage row that binds the mMessage content and its translated text.
 */
public final class ChatMessageBinding2 extends MessageStatusBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * The flag starts at -1 so that every bit is set until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  static {
    // Slots 1 and 2 are missing here because those views have bound expressions and are found by
    // tag, not by id.
    sViewsWithIds.put(R.id.translate_status, 3);
    sViewsWithIds.put(R.id.send_state, 4);
    sViewsWithIds.put(R.id.ll_content, 5);
    sViewsWithIds.put(R.id.send_translate_divider, 6);
    sViewsWithIds.put(R.id.sen_tip, 7);
  }

  public ChatMessageBinding2(View root, DataBindingComponent bindingComponent) {
    // The count of 8 covers slots 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
        null, sViewsWithIds));
  }
  private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (com.pelvario.live.chat.module.chat.content.adapter.SendStateView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.pelvario.live.chat.module.chat.content.adapter.TranslationStateView) bindings[3]
    );
    // Clearing the tags on bound views stops them being mapped again as binding tags.
    this.mContainer.setTag(null);
    this.mContentText.setTag(null);
    this.mStatusText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is invalidate-all and bit 0x1 is the mMessage variable; the mask 0x3 in
      // executeBindings tests either one.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during binding sets new
      // flags and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentMessageContent = null;
    java.lang.String paramMessage2Message = null;
    BaseChatMessage paramMessage = null;
    BaseChatMessage paramMessage2 = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // read mMessage
            paramMessage = mMessage;

            // A null mMessage leaves both strings null, and the text views are then set with null.
            if (paramMessage != null) {
                // read mMessage.content
                contentMessageContent = paramMessage.content;
                paramMessage2 = paramMessage;
                // read mMessage.translateText
                paramMessage2Message = paramMessage2.translateText;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The translated text goes to the tip view and the original content goes to the main view.
      TextViewBindingAdapter.setText(this.mContentText, contentMessageContent);
      TextViewBindingAdapter.setText(this.mStatusText, paramMessage2Message);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int localFieldNum) {
    switch (localFieldId) {
      default:
      {
        return false;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        // Id 38 is the mMessage variable; anything else returns false so the caller knows it was
        // not consumed.
        case 38 :
          {
            this.mMessage = (BaseChatMessage) variable;
            synchronized(this) {
                // Sets only the mMessage bit, so an earlier invalidate-all bit is kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
            requestRebind();
            variableSet= true;
            break;
          }
        default:
        {
          variableSet = false;
        }
    }
    return variableSet;
  }

}
