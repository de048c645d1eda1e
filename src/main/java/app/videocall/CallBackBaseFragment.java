package app.videocall;

/**
 * Ring screen of an anchor's call-back: answering calls the anchor back; an unanswered end is
 * sent to the anchor as a reply (the end tag) or, when the user left it, as a cancel.
 */
public abstract class CallBackBaseFragment extends AbstractConnectingFragment {

    public abstract void onReply(String text);

    public abstract void onCancelCall();

    public void onResumeCall() {
        startCall();
    }

    @Override
    public void performCall() {
        reportAnswerClick();
        onResumeCall();
    }

    @Override
    public void onCallEnded(String tag) {
        if (cancelled) {
            onCancelCall();
        } else {
            onReply(tag);
        }
    }
}
