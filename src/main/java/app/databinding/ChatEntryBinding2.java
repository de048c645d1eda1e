/*
 * Abstract holder for a ChatEntryView inside a ConstraintLayout container, registered with zero
 * observed fields and exposing a public click listener field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvario.live.chat.module.activities.view.ChatEntryView;

public abstract class ChatEntryBinding2 extends androidx.databinding.ViewDataBinding {
  public final ChatEntryView entryView;

  public final androidx.constraintlayout.widget.ConstraintLayout entryContainer;

  public View.OnClickListener mClickListener;

  public ChatEntryBinding2(Object _bindingComponent, View _root, ChatEntryView entryView,
      ConstraintLayout entryContainer) {
    super(_bindingComponent, _root, 0);
    this.entryView = entryView;
    this.entryContainer = entryContainer;
  }

  /**
   * Subclasses decide how the listener is stored in mClickListener and applied to the views.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
