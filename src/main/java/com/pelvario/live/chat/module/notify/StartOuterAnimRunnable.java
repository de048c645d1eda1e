/*
 * Posted by setGift: it puts the inner text row at its start x, then begins the banner's outer
 * slide.
 */
package com.pelvario.live.chat.module.notify;

public final class StartOuterAnimRunnable implements Runnable {
    public final TrumpetQueueView view;

    public StartOuterAnimRunnable(TrumpetQueueView trumpetQueueView) {
        view = trumpetQueueView;
    }

    @Override
    public final void run() {
        view.binding.llChipsRight.setX(view.getInnerStart());

        view.startOuterAnim();
    }
}
