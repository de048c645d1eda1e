/*
 * RxJava consumer for errors: it ignores the throwable it receives and makes the presenter
 * dispatch its state.
 */
package com.pelvario.live.chat.module.home;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final MatchRecommendPresenter presenter;

    public ErrorConsumer(MatchRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        presenter.dispatchState();
    }
}
