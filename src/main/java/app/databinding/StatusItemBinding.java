/*
 * Base binding for a row with two images, a progress bar and two texts, plus a ChatTranslateInfo
 * and a text string as variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat2.ChatTranslateInfo;

public abstract class StatusItemBinding extends ViewDataBinding {

  public final ImageView action;

  public final ImageView icon;

  public final ProgressBar progress;

  public final TextView subtitle;

  public final TextView title;

  public ChatTranslateInfo mInfo;

  public String mText;

  public StatusItemBinding(Object _bindingComponent, View _root,
      ImageView action, ImageView icon, ProgressBar progress, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, 0);
    this.action = action;
    this.icon = icon;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Both setters are abstract; this class stores nothing itself and never reads mInfo or mText.
   */
  public abstract void setInfo(ChatTranslateInfo Info);

  public abstract void setText(String Text);
}
