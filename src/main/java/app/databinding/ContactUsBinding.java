/*
 * Binds the contact-us layout. A static id table tells mapBindings which slot each view gets, and
 * the four email and messaging text views go to StatsBinding2. A dirty-flag word guarded by the
 * instance lock records pending work. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 * setVariable accepts only variable id 12.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.setting.contact.MiContactUsActivity;


public final class ContactUsBinding extends StatsBinding2 {
  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root, which has no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.email, 2);
    sViewsWithIds.put(R.id.email_address, 3);
    sViewsWithIds.put(R.id.whatsapp, 4);
    sViewsWithIds.put(R.id.whatsapp_address, 5);
  }

  public ContactUsBinding(final View root, final DataBindingComponent bindingComponent) {
    // Six slots: index 0 for the root plus indices 1 to 5 from the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ContactUsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots 2 to 5 go to the superclass in table order: email, email_address, whatsapp,
    // whatsapp_address.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library find the existing binding
    // for this view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void refresh() {}

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit set in this class; any non-zero value makes hasPendingBindings
        // return true.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // A value of another type under id 12 throws ClassCastException. Any other id returns false,
    // so the caller knows the variable was not handled.
    if (12 == variableId) {
      // the activity is only type-checked, not stored
      MiContactUsActivity activity = (MiContactUsActivity) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means flags set by another thread after this point
      // stay pending for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
