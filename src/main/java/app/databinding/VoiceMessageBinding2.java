/*
 * Abstract binding base for a voice message bubble. It holds the container, progress layout,
 * replay line, send-state view and time label, plus a chatTimeInfo variable that the constructor
 * does not fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat2.ChatTimeInfo;

import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;
import com.pelvario.live.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineReplayView;

public abstract class VoiceMessageBinding2 extends ViewDataBinding {
    /**
     * Not assigned by the constructor, so it stays null until something sets it.
     */
    public ChatTimeInfo chatTimeInfo;
    public final FrameLayout container;
    public final ProgressLinearLayout progressLayout;
    public final SendStateView sendState;
    public final TextView timeText;
    public final VoiceLineReplayView voicePlayer;

    public VoiceMessageBinding2(Object _bindingComponent, View _root, FrameLayout container, ProgressLinearLayout progressLayout, VoiceLineReplayView voiceLine, SendStateView sendState, TextView timeText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.progressLayout = progressLayout;
        // The voiceLine argument is stored under the name voicePlayer.
        this.voicePlayer = voiceLine;
        this.sendState = sendState;
        this.timeText = timeText;
    }
}
