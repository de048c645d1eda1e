package tasks;

import android.animation.ObjectAnimator;
import android.view.View;

import app.chat.entry.BreathingAnimatorListener;
import com.pelvario.live.chat.module.activities.view.ChatEntryView;

/**
 * Work posted to a view's queue, chosen by type. Type 1 (the chat entry's icon has loaded): the
 * entry's view fades in, then the entry starts its breathing light.
 */
public final class PostRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Object target;
    public final Object view;

    public PostRunnable(int type, Object owner, Object target, Object view) {
        this.type = type;
        this.owner = owner;
        this.target = target;
        this.view = view;
    }

    @Override
    public void run() {
        if (type == 1) {
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat((View) target, View.ALPHA, 0f, 1f);
            fadeIn.setDuration(300L);
            fadeIn.addListener(new BreathingAnimatorListener((ChatEntryView) view));
            fadeIn.start();
        } else if (type == 3) {
            // Type 3 (a chat's story-line question card is laid out): the message list gets room
            // below its last message for the card; the updater takes it away when the card goes.
            com.pelvario.live.chat.module.chat.content.user.FragmentPaddingUpdater updater =
                    (com.pelvario.live.chat.module.chat.content.user.FragmentPaddingUpdater) owner;
            app.databinding.DualPanelBinding card = (app.databinding.DualPanelBinding) view;
            updater.fragment.pendingUpdater = updater;
            if (updater.fragment.dataBinding != null) {
                updater.fragment.dataBinding.messageList.setPadding(updater.padding, 0, updater.padding,
                        card.leftPanel.getHeight());
            }
        }
    }
}
