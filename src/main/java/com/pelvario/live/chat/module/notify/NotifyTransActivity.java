package com.pelvario.live.chat.module.notify;

import android.app.Activity;
import android.os.Bundle;

import com.pelvario.live.chat.module.fcm.MiNotifyActionReceiver;

/**
 * Invisible screen that a notification opens (Android 12 and later forbid starting screens from a
 * broadcast): it hands its intent to MiNotifyActionReceiver and closes.
 */
public class NotifyTransActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The support-chat notice comes without an action; it is a click like the others.
        if (getIntent().getAction() == null) {
            getIntent().setAction("com.pelvario.live.chat.action.notify_click");
        }
        new MiNotifyActionReceiver().onReceive(this, getIntent());
        finish();
    }
}
