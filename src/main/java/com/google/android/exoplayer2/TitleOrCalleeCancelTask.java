package com.google.android.exoplayer2;

import com.pelvario.live.chat.module.activities.pages.ActivityPageActivity;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import model.MatchInfo;

/**
 * Work posted to a handler with two captured values; type picks the body.
 */
public final class TitleOrCalleeCancelTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public TitleOrCalleeCancelTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 2:
                // The web page's title becomes the activity's title.
                ((ActivityPageActivity) first).setTitle((String) second);
                return;
            case 3:
                // The callee of a match with a blocked user cancels the match call towards its own side.
                XMPPCallManager.shared().sendMatchCallCancel((Call) first, ((MatchInfo) second).fullCallee);
                return;
            default:
        }
    }
}
