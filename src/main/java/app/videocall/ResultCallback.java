package app.videocall;

import com.pelvario.live.chat.utility.AnimationHelper;

import app.callbacks2.ResultListener;
import task.CompletionListener;
import task.ResultData;

/**
 * Shows the avatar again once loading finishes, but only while no call is active, so a running
 * call's layout is never covered.
 */
public final class ResultCallback implements ResultListener {
    public final BaseVideoChatFragment fragment;

    public ResultCallback(BaseVideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompleted() {
        if (!BaseVideoChatFragment.isCallActive(fragment)) {
            AnimationHelper.setViewVisible(fragment.binding.callLayout.avatarView, true);
        }
    }

    @Override
    public final void onResult(ResultData resultData) {
        // 显示加载提示
        AnimationHelper.setViewVisible(fragment.binding.callLayout.avatarView, false);
        // Avatar is hidden while loading shows, so both never overlap.
        AnimationHelper.setViewVisible(fragment.binding.loadingView, true);

        // The listener is attached before start() so a result that completes at once still
        // restores the avatar.
        resultData.setCompletionListener(new CompletionListener() {
            @Override
            public final void onDone() {
                if (!BaseVideoChatFragment.isCallActive(fragment)) {
                    AnimationHelper.setViewVisible(fragment.binding.callLayout.avatarView, true);
                }
            }
        });

        resultData.start();
    }
}
