/*
 * Swaps the avatar of BaseVideoChatFragment for the lottie view while a ResultData plays. It
 * brings the avatar back on completion or finish, but only while fragment.callConnected is false.
 */
package app.videocall;

import com.pelvario.live.chat.utility.AnimationHelper;

import app.callbacks2.ResultListener;
import app.callback4.Listener;
import app.callback4.ResultData;

public final class ResultCallback implements ResultListener {
    public final BaseVideoChatFragment fragment;

    public ResultCallback(BaseVideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompleted() {
        if (!fragment.callConnected) {
            fragment.binding2.avatar.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public final void onResult(ResultData resultData) {
        // 显示加载提示
        fragment.binding2.avatar.setVisibility(android.view.View.GONE);
        fragment.binding2.liveRoom.lottieView.setVisibility(android.view.View.VISIBLE);

        // The listener is attached before start, so it is already in place when the data begins
        // running.
        resultData.setListener(new Listener() {
            @Override
            public final void onFinished() {
                if (!fragment.callConnected) {
                    fragment.binding2.avatar.setVisibility(android.view.View.VISIBLE);
                }
            }
        });

        resultData.start();
    }
}
