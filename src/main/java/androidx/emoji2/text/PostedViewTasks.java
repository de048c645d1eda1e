package androidx.emoji2.text;

import app.videocall.BaseVideoChatFragment;

/**
 * Merged lambda (the app's own, not the emoji2 library): each case index runs one posted task on
 * its target.
 */
public final class PostedViewTasks implements Runnable {
    public final Object target;
    public final int caseIndex;

    public PostedViewTasks(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 11:
                // Shortly after the call connects the notice panel slides in.
                ((BaseVideoChatFragment) target).animatePanel(null, false);
                break;
            case 8:
                // The activity page failed to load: its status view shows the failure.
                com.pelvario.live.chat.module.activities.pages.ActivityPageActivity page = (com.pelvario.live.chat.module.activities.pages.ActivityPageActivity) target;
                if (page.binding != null) page.binding.loadStatusView.showLoadFail();
                break;
            case 6:
                // The first-show button's image is set: lay it out again.
                ((app.databinding.ButtonBinding2) target).icon.requestLayout();
                break;
            default:
                throw new IllegalStateException("PostedViewTasks case " + caseIndex);
        }
    }
}
