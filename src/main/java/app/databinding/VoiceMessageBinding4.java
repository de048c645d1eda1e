package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat2.ChatTimeInfo;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineReplayView;

/**
 * Holds the views of a voice replay row; every view field is final and set once in the
 * constructor, while timeInfo is left for the caller to assign.
 */
public abstract class VoiceMessageBinding4 extends ViewDataBinding {

    public final FrameLayout container;

    public final View divider;

    public final Space spacer;

    public final VoiceLineReplayView voicePlayer;

    public final RoundedImageView bubbleView;

    public final ProgressLinearLayout progressLayout;

    public ChatTimeInfo timeInfo;

    public final TextView timeText;

    public VoiceMessageBinding4(Object _bindingComponent, View _root, FrameLayout container, ProgressLinearLayout progress, VoiceLineReplayView voiceLine, View divider, TextView timeText, Space spacer, RoundedImageView avatar) {
        // The zero passed here is the count of observable local fields, so this layout never
        // reacts to field changes itself.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.divider = divider;
        this.spacer = spacer;
        this.voicePlayer = voiceLine;
        this.bubbleView = avatar;
        this.progressLayout = progress;
        this.timeText = timeText;
    }

}
