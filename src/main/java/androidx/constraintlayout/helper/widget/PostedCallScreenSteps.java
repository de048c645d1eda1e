package androidx.constraintlayout.helper.widget;

import android.view.View;

import app.videocall.VideoCallFragment4;

/**
 * Posted UI steps of the call screens, chosen by case index.
 */
public final class PostedCallScreenSteps implements Runnable {
    public final Object target;
    public final int type;

    public PostedCallScreenSteps(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 11: {
                // Face detection starts again, so the "self detected failed" tip shown on the
                // last failure (androidx.activity.DeferredViewActions case 7) is cleared.
                VideoCallFragment4 fragment = (VideoCallFragment4) target;
                if (fragment.binding2 != null) {
                    fragment.binding2.tipView.animate().cancel();
                    fragment.binding2.tipView.setVisibility(View.GONE);
                }
                break;
            }
            case 12: {
                // VideoCallFragment2: the face check was skipped, so the remote video is shown
                // unblurred.
                app.videocall.VideoCallFragment2 fragment = (app.videocall.VideoCallFragment2) target;
                fragment.remoteBlurred = false;
                fragment.updateLocalView(fragment.showingLocal);
                break;
            }
            case 14:
                // The accepted match card closes itself once its five seconds of progress are over.
                ((com.pelvario.live.chat.module.match.fachat.MatchCardDialog) target).dismissAllowingStateLoss();
                break;
            case 13:
                // The rating was sent: the evaluation dialog closes after the tap feedback.
                ((com.pelvario.live.chat.module.match.fachat.EvaluateDialog) target).dismissDialog();
                break;
            default:
                // Cases 12 (VideoCallFragment2.onFaceIgnore), 13 (EvaluateDialog) and 14
                // (IntentClickHandler, MatchCardDialog) belong to their screens' helpers.
                break;
        }
    }
}
