package androidx.emoji2.text;

import app.chat.message.ChatManager;
import app.chat.message.MessageListener;
import translate.task.TranslateSubscriberBase;

/**
 * Work posted to a handler with one captured target; type picks the body (merged handler
 * runnables). Each case belongs to the class that posts it.
 */
public final class HandlerTasks implements Runnable {
    public final Object target;
    public final int type;

    public HandlerTasks(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 7: {
                // A finished translation: the chat's message listeners redraw the item.
                TranslateSubscriberBase.TranslateSubscriber subscriber = (TranslateSubscriberBase.TranslateSubscriber) target;
                if (subscriber.item != null) {
                    for (Object listener : ChatManager.getInstance().getMessageEventSubscriber().listeners) {
                        ((MessageListener) listener).onMessageUpdated(subscriber.item);
                    }
                }
                return;
            }
            case 8: {
                // VideoCallFragment4: the other side ignored face detection, so the face/blur tip
                // (ll_error_other) fades out.
                app.videocall.VideoCallFragment4 fragment = (app.videocall.VideoCallFragment4) target;
                if (fragment.binding2 != null) {
                    app.chat.greet.ViewAnimUtil.fadeOutAndHide(fragment.binding2.llErrorOther);
                }
                return;
            }
            case 9:
                // BaseVideoCallFragment: a hang-up this side started; the code that started it
                // finishes the screen, so only the call is released here.
                ((app.videocall.BaseVideoCallFragment) target).releaseCall();
                return;
            default:
        }
    }
}
