/*
 * Abstract holder for an action-sheet layout: the constructor stores the button, the title, the
 * recycler list and the cancel label it is given. It passes the root view to ViewDataBinding with
 * 0 observable fields. mClickHandler is public and is not set by anything here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionSheetBinding extends ViewDataBinding {

  public final Button mButton;

  public final TextView mTitle;

  public final RecyclerView mRecycler;

  public final TextView mCancel;

  public View.OnClickListener mClickHandler;

  public ActionSheetBinding(Object component, View view, Button buttonArg, TextView TextViewArg, RecyclerView recycler,
      TextView cancel) {
    super(component, view, 0);
    this.mButton = buttonArg;
    this.mTitle = TextViewArg;
    this.mRecycler = recycler;
    this.mCancel = cancel;
  }

}
