package com.pelvario.live.chat.ui.widgets.recorder;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceLineReplayViewTest {

    @Test
    public void aVoiceLineRemovedBeforeItsFirstLayoutDoesNotCrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        VoiceLineReplayView line = new VoiceLineReplayView(activity);
        // attached to the window, then removed again before any layout pass has sized it
        content.addView(line);
        content.removeView(line);
        assertNull(line.getParent());
    }
}
