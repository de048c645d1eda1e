/*
 * Binds a country list row whose single mapped TextView is passed to LabelBinding2. There are no
 * variables, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class CountryItemBinding extends LabelBinding2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.tv_country, 1);
  }

  public CountryItemBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: slot 0 is the root LinearLayout and slot 1 is tv_country from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
        null, sViewsWithIds));
  }
  private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be looked up again from the view, for
    // example by DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    synchronized(this) {
      mDirtyFlags = 0x0L;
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

  /**
   * The switch has no cases, so every id is reported as set and none is kept.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
    }
    return true;
  }
}
