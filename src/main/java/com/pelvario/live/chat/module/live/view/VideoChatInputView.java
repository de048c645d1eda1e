/*
 * Chat input bar for the video call screen that slides in with the soft keyboard, sends typed
 * text, and shows a short tip when translation is turned on. showView and hideView both go through
 * updateInputVision, which moves the bar and shows or hides it before the keyboard is opened or
 * closed. Keyboard changes arrive through a KeyboardHeightListener below API 30, or through window
 * insets from API 30 up, and call back into the same show and hide methods. The translate toggle
 * only writes preferences, and onConfigurationChange updates the toggle and runs the tip's show
 * and auto-hide animation.
 */
package com.pelvario.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import app.chat.message.ChatManager;
import app.chat.message.MessageSenderFactory;
import app.databinding.TranslateBarBinding;
import app.preferences.ConfigPreferences;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.KeyboardHeightListener;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import translate.TranslateSettings;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

public class VideoChatInputView extends AbsWidgetView<String, TranslateBarBinding> implements ConfigPreferences.OnConfigChangeListener {
    /**
     * Holds the pending 2-second delayed hide of the translation tip. It is disposed before each
     * new show or hide, so only the latest timer can fire.
     */
    private Disposable hideTranslationDisposable;

    /**
     * Has no methods. onClick casts the registered listener to VideoChatPresenter, so any other
     * implementation fails there with ClassCastException.
     */
    public interface InputTextEventsListener {
    }

    private VideoChatInputView.InputTextEventsListener textRequestSendListener;

    public VideoChatInputView(Context context) {
        super(context);
    }

    public VideoChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set from the first keyboard-shown callback below API 30. While it is non-zero, later shown
     * callbacks no longer call showView.
     */
    private int keyboardHeight;

    /**
     * Fades the view out while moving it 10dp down over 250 ms. It is set to GONE only when the
     * animation ends, so it stays laid out during the fade.
     */
    private void hideFooterTip(final View view) {
        view.animate()
                .alpha(0)
                .translationY(DensityUtils.dpToPx(10))
                .setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * Returns true on both paths.
     */
    private boolean hideKeyBoard() {
        if (isTargetSDKOver30()) {
            hideKeyBoardOverApi30();
        } else {
            UIHelper.hideSystemKeyBoard(getContext(), binding.inputEdit);
        }
        return true;
    }

    /**
     * android r 隐藏输入法
     */
    private void hideKeyBoardOverApi30() {
        // The controller can be null, in which case the keyboard is left as it is.
        WindowInsetsController windowInsetsController = binding.rootView.getWindowInsetsController();
        if (windowInsetsController != null)
            windowInsetsController.hide(WindowInsets.Type.ime());
    }

    /**
     * Disposes any pending auto-hide first, so the delayed timer cannot run the fade again after
     * this explicit hide.
     */
    public final void hideTranslationTip() {
        if (binding == null) {
            return;
        }
        if (hideTranslationDisposable != null) {
            hideTranslationDisposable.dispose();
        }
        hideFooterTip(binding.translationTip);
    }

    /**
     * Compares the running device's SDK_INT with API 30 (R).
     */
    private boolean isTargetSDKOver30() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Fades in over 140 ms and passes start, end and cancel on to the caller's listener.
     * Visibility becomes VISIBLE at animation start, so the view is shown as the fade begins.
     */
    private void showFooterTip(final View view, final AnimatorListenerAdapter animatorListener) {
        view.animate()
                .alpha(1)
                .translationY(0)
                .setDuration(140)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        animatorListener.onAnimationCancel(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animatorListener.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        view.setVisibility(View.VISIBLE);
                        animatorListener.onAnimationStart(animation);
                    }
                })
                .start();
    }

    private void showKeyBoard() {
        if (isTargetSDKOver30())
            showKeyboardOverApi30();
        else {
            binding.inputEdit.requestFocus();
            UIHelper.showSystemKeyBoard(getContext(), binding.inputEdit);
        }
    }

    /**
     * android r 显示输入法
     */
    private void showKeyboardOverApi30() {
        binding.inputEdit.requestFocus();
        WindowInsetsController windowInsetsController = binding.rootView.getWindowInsetsController();
        if (windowInsetsController != null)
            windowInsetsController.show(WindowInsets.Type.ime());
    }

    private void showTranslationTip() {
        if (binding == null) {
            return;
        }
        if (hideTranslationDisposable != null) {
            hideTranslationDisposable.dispose();
        }
        // A cancelled show hides the tip at once. A completed show schedules a hide 2000 ms later
        // on the main thread, and the hide runs whether the timer emits or errors.
        showFooterTip(binding.translationTip, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                hideTranslationTip();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideTranslationDisposable = Observable.just(0).delay(2000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> hideTranslationTip(), ex -> hideTranslationTip(), Functions.EMPTY_ACTION);
            }
        });
    }

    /**
     * Returns false when the bar is already at the target offset and visibility, so callers skip
     * the keyboard step. The target is minus the saved keyboard height when showing and plus it
     * when hiding: with a 300 px keyboard, show moves to -300 and hide to 300.
     */
    private boolean updateInputVision(boolean show) {
        int height = ensureKeyboardHeight();
        if (show) {
            height = -height;
        }
        int visibility = show ? View.VISIBLE : View.GONE;
        if (getTranslationY() == height && getVisibility() == visibility) {
            return false;
        }
        // The slide is animated only below API 30; from API 30 the window is set to resize for the
        // keyboard in setSoftModeOverApi30.
        if (!isTargetSDKOver30())
            animate().translationY(height)
                    .setDuration(200)
                    .start();
        if (show) {
            setAlpha(1F);
            setVisibility(VISIBLE);
            // Posted so the keyboard request runs after the visibility change has been applied.
            this.post(() -> showKeyBoard());
        } else {
            setAlpha(0F);
            setVisibility(GONE);
        }
        if (visibilityListener != null) {
            visibilityListener.onStateChanged(height, show, false);
        }
        return true;
    }

    public static void showKeyBoardFor(VideoChatInputView vci) {
        vci.showKeyBoard();
    }

    /**
     * The show offset and getKeyboardHeight both read the height through this one call, keyed
     * "video_input".
     */
    private int ensureKeyboardHeight() {
        return UIHelper.ensureKeyboardHeight("video_input");
    }


    /**
     * Below API 30, each keyboard-shown event saves its height, but showView runs only while
     * keyboardHeight is still 0. Each hidden event calls hideView, which returns early if the bar
     * is already hidden.
     */
    private KeyboardHeightListener.OnKeyboardListener keyboardListener = (height, widthShow) -> {
        if (widthShow) {
            UIHelper.saveKeyboardHeight(height);
        }
        if (widthShow) {
            if (keyboardHeight == 0) {
                keyboardHeight = height;
                showView();
            }
        } else {
            hideView();
        }
    };

    /**
     * Removes the pre-API-30 layout listener from its root view and clears the reference. The
     * insets listener set from API 30 up is not removed here.
     */
    public void destroy() {
        if (keyboardChangeListener != null) {
            View rootView = keyboardChangeListener.view;
            if (rootView != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardChangeListener);
                keyboardChangeListener.view = null;
            }
        }
    }

    public int getKeyboardHeight() {
        return ensureKeyboardHeight();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_message_input;
    }

    /**
     * Reports the hide result to the optional callback and also returns it.
     */
    @Override
    public boolean hideView(ResultCallback<Boolean> resultCallback) {
        boolean result = hideView();
        if (result) {
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
            return true;
        }
        if (resultCallback != null) {
            resultCallback.onResult(false);
        }
        return false;
    }

    private KeyboardHeightListener keyboardChangeListener;

    /**
     * Uses window insets only when a content view is given and the device runs API 30 or later.
     * Otherwise it uses a KeyboardHeightListener that is created once and reused. showView()
     * passes null, so it always takes that path.
     */
    public void initKeyboardChangeListener(View contentView) {
        if (contentView != null && isTargetSDKOver30()) {
            initKeyBoardChangeListenerOver30(contentView);
        } else {
            if (keyboardChangeListener == null) {
                keyboardChangeListener = new KeyboardHeightListener(this);
                keyboardChangeListener.listener = keyboardListener;
            }
        }
    }

    /**
     * android r 监听输入法变化
     *
     * @param contentView 传入需要监听 inset变化的view
     */
    private void initKeyBoardChangeListenerOver30(View contentView) {
        // Each insets dispatch with the keyboard visible saves its height and calls showView.
        // updateInputVision returns early when nothing changed, so repeated dispatches do not
        // re-animate. The insets are returned unconsumed.
        androidx.core.view.OnApplyWindowInsetsListener insetsListener = (view, insetsCompat) -> {
            boolean imeVisible = insetsCompat.isVisible(WindowInsets.Type.ime());
            int imeHeight = insetsCompat.getInsets(WindowInsets.Type.ime()).bottom;
            if (imeVisible) {
                UIHelper.saveKeyboardHeight(imeHeight);
            }
            if (imeVisible) {
                showView();
            } else {
                hideView();
            }
            return insetsCompat;
        };
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
    }

    @Override
    public void initView() {
        setSoftModeOverApi30();
        binding.translateToggle.initBitmapForVideo();
        binding.translateToggle.onChecked(TranslateSettings.getInstance().isOpen, false);
        // The click only flips the stored preferences; the toggle's look changes in
        // onConfigurationChange, not here.
        binding.translateToggle.setOnClickListener(v -> {
            boolean enable = !TranslateSettings.getInstance().isOpen;
            ConfigPreferences.getInstance().setBoolean("is_open_translate", enable);
            ConfigPreferences.getInstance().setBoolean("has_changed_translation", true);
        });
        binding.touchView.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters this edit inserted. The active icon therefore
                // shows only when text was added, and a deletion switches to the pressed icon even
                // if text remains.
                binding.sendButton.setImageResource(i2 > 0 ?
                        R.drawable.btn_messages_sent_active : R.drawable.btn_messages_sent_active_pressed);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ConfigPreferences.getInstance().addOnConfigChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The touch area outside the input only closes the keyboard; the bar itself is hidden
        // through the keyboard callbacks.
        if (id == R.id.v_touch) {
            hideKeyBoard();
        } else if (id == R.id.ib_send) {
            if (textRequestSendListener != null) {
                String message = binding.inputEdit.getText().toString();
                VideoChatPresenter presenter = (VideoChatPresenter) textRequestSendListener;
                // Whitespace-only text counts as empty and shows a toast instead of sending.
                // Non-empty text is sent untrimmed, with 101 as the third argument.
                if (message != null && !TextUtils.isEmpty(message.trim())) {
                    MessageSenderFactory messageSender = ChatManager.getInstance().getMessageSenderFactory();
                    co.weldania.core.dao.Thread thread = presenter.contact.getThread();
                    messageSender.createTextSender(thread, message, 101).subscribe(presenter.new SendObserver());
                } else {
                    Toast.makeText(presenter.context, R.string.message_null, Toast.LENGTH_SHORT).show();
                }
            }
            // The field and hint are cleared even when nothing was sent or no listener is set.
            binding.inputEdit.setText("");
            binding.inputEdit.setHint("");
        }
    }

    @Override
    public void onConfigurationChange(ConfigPreferences.ConfigKey<?> key) {
        // Only the "is_open_translate" key is handled, and its new value is read again from
        // preferences.
        if (key != null && key.matches("is_open_translate")) {
            boolean enable = ConfigPreferences.getInstance().getBooleanValue("is_open_translate");
            if (enable) {
                showTranslationTip();
                if (binding != null) {
                    binding.translateToggle.onChecked(true, true);
                }
            } else {
                hideTranslationTip();
                if (binding != null) {
                    binding.translateToggle.onChecked(false, true);
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Undoes the registration made in initView, so this view gets no config callbacks after it
        // is detached.
        ConfigPreferences.getInstance().removeOnConfigChangeListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * Makes this view the touch area's click handler again after setOutSideListener replaced it.
     */
    public void resetListener() {
        if (binding != null && binding.touchView != null) {
            binding.touchView.setOnClickListener(this);
        }
    }

    public void setInputTextEventsListener(InputTextEventsListener listener) {
        this.textRequestSendListener = listener;
    }

    public void setOnEmojiClickListener(OnClickListener listener) {
        binding.emojiButton.setOnClickListener(listener);
    }

    public void setOutSideListener(OnClickListener listener) {
        if (binding != null && binding.touchView != null) {
            binding.touchView.setOnClickListener(listener);
        }
    }

    //输入法弹出时调整窗口大小
    public void setSoftModeOverApi30() {
        // Only acts when the context is an Activity; with any other context the window's soft
        // input mode is left unchanged.
        if (isTargetSDKOver30() && getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Same as showView(), except that the given content view can enable the insets-based listener
     * on API 30 and up.
     */
    public boolean showView(View contentView) {
        initKeyboardChangeListener(contentView);
        boolean result = updateInputVision(true);
        if (result) {
            showKeyBoard();
            return true;
        }
        return false;
    }

    @Override
    public boolean hideView(ResultCallback<Boolean> resultCallback, boolean animate) {
        return hideView(resultCallback);
    }

    @Override
    public boolean showView() {
        initKeyboardChangeListener(null);
        boolean result = updateInputVision(true);
        if (result) {
            showKeyBoard();
            return true;
        }
        return false;
    }

    @Override
    public boolean hideView() {
        // The keyboard is closed only when the bar actually changed state.
        boolean result = updateInputVision(false);
        if (result) {
            hideKeyBoard();
            return true;
        }
        return false;
    }

    @Override
    public boolean showView(ResultCallback<Boolean> resultCallback) {
        boolean result = showView();
        if (result) {
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
            return true;
        }
        if (resultCallback != null) {
            resultCallback.onResult(false);
        }
        return false;
    }
}
