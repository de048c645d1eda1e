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
public abstract class TranslateBarBinding extends ViewDataBinding {
  public final ConstraintLayout rootView;

  public final EditTextWorkAround inputEdit;

  public final ImageView sendButton;

  public final ImageView emojiButton;

  public final TranslateSwitchView translateToggle;

  public final TextView translationTip;

  public final View touchView;

  /**
   * Every argument is stored as given, with no null check.
   */
  public TranslateBarBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootView, EditTextWorkAround inputEdit, ImageView sendButton, ImageView emojiButton,
      TranslateSwitchView translateToggle, TextView translationTip, View touchView) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.sendButton = sendButton;
    this.emojiButton = emojiButton;
    this.translateToggle = translateToggle;
    this.translationTip = translationTip;
    this.touchView = touchView;
  }
}
