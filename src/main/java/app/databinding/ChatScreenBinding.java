package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.module.chat.content.MessageChatRecycleView;
import com.pelvario.live.chat.module.chat.footer.MessageChatFooter;
import com.pelvario.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.pelvario.live.chat.module.chat.footer.sticker.EmojisView;
import com.pelvario.live.chat.module.chat.header.MessageChatHeader;
import com.pelvario.live.chat.ui.widgets.recorder.RecorderView;

/**
 * Base for the chat screen with twenty views and no variables.
 */
public abstract class ChatScreenBinding extends ViewDataBinding {

  public final ImageView ivAction;

  public final EmojisView emojisView;

  public final MessageChatFooter chatFooter;

  public final MessageChatHeader chatHeader;

  public final MessageGiftsView giftsView;

  public final LottieAnimationView lottieView;

  public final MessageChatRecycleView recycleView;

  public final RecorderView recorderView;

  public final TextView tvCount;

  public final TextView tvHint;

  public final TextView tvStatus;

  public final TextView tvTitle;

  public final View viewDivider;

  public final View viewOverlay;

  public final ConstraintLayout layoutBottom;

  public final ConstraintLayout layoutInput;

  public final ConstraintLayout layoutMain;

  public final FrameLayout layoutFrame;

  public final FrameLayout layoutOverlay;

  public final CardView cardView;

  /**
   * Parameter order differs from field order, so subclasses must pass views in this parameter
   * order or the casts will put views in the wrong fields.
   */
  public ChatScreenBinding(Object _bindingComponent, View _root,
      TextView tvCount, MessageChatFooter chatFooter, MessageGiftsView giftsView,
      MessageChatHeader chatHeader, EmojisView emojisView, ConstraintLayout layoutBottom,
      CardView cardView, View viewDivider, LottieAnimationView lottieView,
      FrameLayout layoutFrame, View viewOverlay, RecorderView recorderView,
      MessageChatRecycleView recycleView, ConstraintLayout layoutInput, ConstraintLayout layoutMain,
      FrameLayout layoutOverlay, TextView tvHint, TextView tvStatus, TextView tvTitle,
      ImageView ivAction) {
    // Zero observable fields. Nothing in this base reacts to data changes.
    super(_bindingComponent, _root, 0);
    this.ivAction = ivAction;
    this.emojisView = emojisView;
    this.chatFooter = chatFooter;
    this.chatHeader = chatHeader;
    this.giftsView = giftsView;
    this.lottieView = lottieView;
    this.recycleView = recycleView;
    this.recorderView = recorderView;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewOverlay = viewOverlay;
    this.layoutBottom = layoutBottom;
    this.layoutInput = layoutInput;
    this.layoutMain = layoutMain;
    this.layoutFrame = layoutFrame;
    this.layoutOverlay = layoutOverlay;
    this.cardView = cardView;
  }
}
