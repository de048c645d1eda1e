package com.pelvario.live.chat.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountDownLineViewTest {

    @Test
    public void aCountdownStartedAgainAfterStopEndsOnTime() throws Exception {
        CountDownLineView line = new CountDownLineView(RuntimeEnvironment.getApplication());
        int[] ends = {0};
        line.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ends[0]++;
            }
        });
        line.setDuration(50).start();
        line.stop();
        // the next run of the same bar
        line.setDuration(50).start();
        Thread.sleep(100);
        line.onDraw(new Canvas(Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)));
        assertEquals(1, ends[0]);
    }
}
