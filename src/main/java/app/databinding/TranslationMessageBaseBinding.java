/*
 * Holds the views of a message row (content and bubble layouts, translated text, divider, time,
 * spacer, translation state and avatar) as final fields, plus a settable StoryAnswerMessage for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat2.StoryAnswerMessage;
import com.pelvario.live.chat.module.chat.content.adapter.TranslationStateView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class TranslationMessageBaseBinding extends ViewDataBinding {
  public final RoundedImageView avatar;

  public final LinearLayout bubbleLayout;

  public final LinearLayout contentLayout;

  public final View divider;

  public final Space spacer;

  public final TextView timeText;

  public final TranslationStateView translationState;

  public final TextView translateText;

  /**
   * This field is not final, so unlike the view fields it can be replaced after construction.
   */
  public StoryAnswerMessage message;

  public TranslationMessageBaseBinding(Object _bindingComponent, View _root,
      LinearLayout contentLayout, LinearLayout bubbleLayout, TextView translateText, View divider,
      TextView timeText, Space spacer, TranslationStateView translationState,
      RoundedImageView avatar) {
    // The 1 tells ViewDataBinding to reserve one observable local field, where the other base
    // bindings here pass 0.
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.bubbleLayout = bubbleLayout;
    this.translateText = translateText;
    this.divider = divider;
    this.timeText = timeText;
    this.spacer = spacer;
    this.translationState = translationState;
    this.avatar = avatar;
  }
}
