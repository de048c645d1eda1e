package app.videocall;

import com.pelvario.live.chat.utility.ResultCallback;

/**
 * Runs once the notice panel has slid out: shows the next notice text.
 */
public final class ShowNoticeCallback implements ResultCallback<Void> {
    public final BaseVideoChatFragment fragment;
    public final String text;

    public ShowNoticeCallback(BaseVideoChatFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onResult(Void result) {
        fragment.showNotice(text);
    }
}
