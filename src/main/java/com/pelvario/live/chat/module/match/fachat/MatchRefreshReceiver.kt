/*
 * A broadcast receiver tied to a match fragment; it compares each intent's action with one fixed
 * action string and changes nothing either way.
 */
package com.pelvario.live.chat.module.match.fachat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

internal class MatchRefreshReceiver(private val fragment: FaChatMatchFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // TextUtils.equals returns false for a null action instead of throwing.
        if (TextUtils.equals("com.pelvario.rtc_next_match", intent.action)) {
            // The fragment takes no action on this broadcast.
        }
    }
}
