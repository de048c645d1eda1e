/*
 * Opens the user detail screen from the view's context when the sender's avatar is tapped;
 * adapter.getClass() throws NullPointerException first if no adapter was passed.
 */
package chat.voice;

import android.content.Context;
import android.view.View;

import chat.bubble.BaseMessageBinder;

public final class ProfileClickListener implements View.OnClickListener {

    public final ReceiverVoiceAdapter adapter;

    public ProfileClickListener(ReceiverVoiceAdapter adap) {
        adapter = adap;
    }

    @Override public void onClick(View v) {
        Context context = v.getContext();
        adapter.getClass();
        BaseMessageBinder.openUserDetail(context);
    }
}
