/*
 * Cancels a pending channel reload when the user cancels the loading dialog: it disposes every
 * subscription waiting on the manager's event subject and empties the list, so a later reload
 * reply no longer restarts the purchase.
 */
package payment;

import android.content.DialogInterface;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentCancelListener implements DialogInterface.OnCancelListener {
    public final PaymentManager manager;

    public PaymentCancelListener(PaymentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ArrayList requests = manager.requests;

        for (Iterator iterator = requests.iterator(); iterator.hasNext(); ) {
            Disposable next = (Disposable) iterator.next();
            next.dispose();
        }

        requests.clear();
    }
}
