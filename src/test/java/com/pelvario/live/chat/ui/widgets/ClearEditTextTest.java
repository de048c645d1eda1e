package com.pelvario.live.chat.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The clear icon of the search fields clears the text only while it is shown. */
@RunWith(RobolectricTestRunner.class)
public class ClearEditTextTest {
    @Test
    public void aTapBesideTheHiddenIconKeepsTheText() {
        ClearEditText field = new ClearEditText(RuntimeEnvironment.getApplication());
        ColorDrawable icon = new ColorDrawable();
        icon.setBounds(0, 0, 40, 40);
        field.setCompoundDrawables(null, null, icon, null);
        field.setText("Niger");
        field.setDrawable();
        field.layout(0, 0, 600, 100);
        long now = SystemClock.uptimeMillis();
        field.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 590, 50, 0));
        assertEquals("the unfocused field shows no icon", "Niger", field.getText().toString());
    }
}
