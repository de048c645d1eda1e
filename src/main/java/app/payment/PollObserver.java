/*
 * Observer for PaymentResultDialog's countdown stream. It hands its Disposable to the dialog so
 * releaseResources can cancel it. Each tick relabels the refresh button, and completion switches
 * the dialog to its spinner.
 */
package app.payment;

import androidx.annotation.NonNull;

import com.pelvario.live.chat.R;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class PollObserver implements Observer {

    public final PaymentResultDialog dialog;

    public PollObserver(PaymentResultDialog d) {
        dialog = d;
    }

    @Override
    public void onComplete() {
        dialog.showRefreshing();
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onNext(@NonNull Object aLong) {
        // Items must be Long. For a mapped value of 6 the label gets " (5s)" after the refresh
        // text.
        dialog.binding.negative.setText(
                dialog.getString(R.string.refresh_purchase_status) + " (" + (((Long) aLong) - 1) + "s)");
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Storing the disposable is the only way the dialog can later stop this subscription.
        dialog.request = d;
    }
}
