package com.facebook;

/**
 * Work posted to a handler with two captured values; type picks the body.
 */
public final class ToastOrCallerCancelTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public ToastOrCallerCancelTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6:
                // A message from the activity page's script is shown as a toast.
                android.widget.Toast.makeText((android.content.Context) first, (String) second, android.widget.Toast.LENGTH_SHORT).show();
                return;
            case 7:
                // The caller of a match with a blocked user cancels the match call it would have placed.
                co.weldania.xmpp.webrtc.xmpp.XMPPCallManager.shared().sendMatchCallCancel(
                        (co.weldania.xmpp.webrtc.xmpp.Call) first, ((model.MatchInfo) second).fullCaller);
                return;
            default:
        }
    }
}
