/*
 * Binds a sixteen-slot panel layout: slot 0 is the ConstraintLayout root and slots 1 to 15 come
 * from the id map. Nine of those views go to the base fields, while six seek bars and a guideline
 * are only type-checked. After construction the binding records itself on the root and is marked
 * dirty. executeBindings only clears the flag, since no view is updated from data. setVariable
 * accepts one variable id and casts its value to BaseVideoChatFragment without keeping it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.videocall.BaseVideoChatFragment;
import com.pelvario.live.chat.R;

public final class BeautyPanelBinding2 extends BeautyPanelBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline12, 1);
    sViewsWithIds.put(R.id.textView6, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.beauty_eye, 4);
    sViewsWithIds.put(R.id.beauty_chin, 5);
    sViewsWithIds.put(R.id.textView2, 6);
    sViewsWithIds.put(R.id.textView3, 7);
    sViewsWithIds.put(R.id.beauty_cheek, 8);
    sViewsWithIds.put(R.id.beauty_rosy, 9);
    sViewsWithIds.put(R.id.textView4, 10);
    sViewsWithIds.put(R.id.beauty_derma_title, 11);
    sViewsWithIds.put(R.id.beauty_white, 12);
    sViewsWithIds.put(R.id.beauty_derma, 13);
    sViewsWithIds.put(R.id.view, 14);
    sViewsWithIds.put(R.id.tv_default, 15);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
   * constructor returns.
   */
  public long mDirtyFlags = -1L;

  public BeautyPanelBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private BeautyPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is beautyDermaTitle, rootLayout, textView, textView2, textView3, textView4,
    // textView6, tvDefault, view, so slot 11 (beauty_derma_title) is passed first and slot 0
    // second.
    super(bindingComponent, root,
        ((TextView) bindings[11])
        , ((ConstraintLayout) bindings[0])
        , ((TextView) bindings[3])
        , ((TextView) bindings[6])
        , ((TextView) bindings[7])
        , ((TextView) bindings[10])
        , ((TextView) bindings[2])
        , ((TextView) bindings[15])
        , ((View) bindings[14])
        );
    // views bound only by id still have their types checked
    AppCompatSeekBar beautyCheek = (AppCompatSeekBar) bindings[8];
    AppCompatSeekBar beautyChin = (AppCompatSeekBar) bindings[5];
    AppCompatSeekBar beautyDerma = (AppCompatSeekBar) bindings[13];
    AppCompatSeekBar beautyEye = (AppCompatSeekBar) bindings[4];
    AppCompatSeekBar beautyRosy = (AppCompatSeekBar) bindings[9];
    AppCompatSeekBar beautyWhite = (AppCompatSeekBar) bindings[12];
    Guideline guideline12 = (Guideline) bindings[1];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Sets only bit 0x2; any nonzero value keeps hasPendingBindings true until executeBindings
        // resets it.
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // setVariable(17, null) returns true because casting null succeeds, a non-fragment object
      // under 17 throws ClassCastException, and setVariable(5, x) returns false.
      if (17 == variableId) {
        BaseVideoChatFragment fragment = (BaseVideoChatFragment) variable;
      }
      else {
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
