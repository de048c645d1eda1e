/*
 * Binds a web-page screen with a header, a refresh container, a game web view, a progress bar and
 * an empty state. The public constructor runs mapBindings over nine slots and hands the views to
 * WebPageBinding. It then registers the binding on the root view and calls invalidateAll. The
 * binding stores no variables and observes no fields, so the dirty flag only records that a rebind
 * is scheduled, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.header.ActivityViewHeader;
import com.pelvario.live.chat.ui.widgets.EmptyView;

public final class ChatGameBinding extends WebPageBinding {
  
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root and is
   * not listed.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.view_root, 4);
    sViewsWithIds.put(R.id.game_view, 5);
    sViewsWithIds.put(R.id.empty_head_view, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.view_empty, 8);
  }
  
  /**
   * Only 0 and nonzero matter here: nonzero means a rebind is still pending.
   */
  public long dirtyFlags;
  
  public ChatGameBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Nine slots: the root in slot 0 and the eight id-mapped views in slots 1 to 8.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 9, null, sViewsWithIds));
  }

  private ChatGameBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    // Each slot is cast to the type that the superclass parameter expects, in the superclass's
    // argument order rather than slot order, so if the layout changes a view's class, construction
    // throws ClassCastException here.
    super(paramDataBindingComponent, paramView, ((Space)arrayOfObject[6]), (WebView)arrayOfObject[5], ((Space)arrayOfObject[1]), (ActivityViewHeader)arrayOfObject[2], ((ProgressBar)arrayOfObject[7]), ((ImageView)arrayOfObject[3]), ((EmptyView)arrayOfObject[8]), ((SwipeRefreshLayout)arrayOfObject[4]));
    // The -1 value is replaced by 1 when invalidateAll runs a few lines below.
    this.dirtyFlags = -1L;
    ((FrameLayout)arrayOfObject[0]).setTag(null);
    // Stores the binding on the root under the data-binding tag id so that the library can later
    // look it up from the view.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  // Marks the binding dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Reports every variable id as handled but stores nothing, since no view reads a variable.
    return true;
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No fields are observed, so no change notification ever marks this binding dirty.
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the 1 set by invalidateAll, counts as pending.
      return !(this.dirtyFlags == 0L);
    }
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only resets the flag; no view property is set, so a rebind leaves the UI unchanged.
      this.dirtyFlags = 0L;
    }
  }
}
