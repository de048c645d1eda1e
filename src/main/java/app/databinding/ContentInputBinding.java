package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.translate.TranslateSwitchView;

/**
 * Views of a text input row with a translate switch. It has no variables, so it registers zero
 * observed fields.
 */
public abstract class ContentInputBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public final EditTextWorkAround etContent;

  public final ImageView ivClear;

  public final ImageView ivSend;

  public final TranslateSwitchView translateSwitch;

  public final TextView tvHint;

  public final View divider;

  /**
   * Every argument is stored as given, with no null check.
   */
  public ContentInputBinding(Object _bindingComponent, View _root,
      ConstraintLayout clRoot, EditTextWorkAround etContent, ImageView ivClear, ImageView ivSend,
      TranslateSwitchView translateSwitch, TextView tvHint, View divider) {
    super(_bindingComponent, _root, 0);
    this.clRoot = clRoot;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivSend = ivSend;
    this.translateSwitch = translateSwitch;
    this.tvHint = tvHint;
    this.divider = divider;
  }
}
