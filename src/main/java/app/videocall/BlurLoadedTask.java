package app.videocall;

import com.pelvario.live.chat.utility.UIHelper;

/**
 * Posted once the blurred avatar is shown in the small view: when blur was switched off while the
 * avatar loaded, the live view is put back so the late avatar does not stay over it.
 */
public final class BlurLoadedTask implements Runnable {
    public final VideoCallFragment4 fragment;

    public BlurLoadedTask(VideoCallFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.blurEnabled && UIHelper.isValidActivity(fragment.getActivity())) {
            fragment.updateLocalView(fragment.showingLocal);
        }
    }
}
