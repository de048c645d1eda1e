/*
 * Applies a unit price response to the manager. It clears the loading flag, then either reports
 * failure to every listener or refreshes the price map and reports success.
 */
package account;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.HashSet;

public final class UnitPriceResponseHandler implements Consumer {
    public final UnitPriceManager manager;

    public UnitPriceResponseHandler(UnitPriceManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object o) throws Exception {
        VCProto.UnitPriceResponse response = (VCProto.UnitPriceResponse) o;
        manager.loading.set(false);
        final HashSet<UnitPriceManager.PriceListener> listeners = manager.listeners;
        // A null response or a status other than 1 counts as failure.
        if (response == null || response.status != 1) {
            for (UnitPriceManager.PriceListener listener : listeners) {
                listener.onFailure();
            }
        } else {
            // A missing or empty price list keeps the old map and still reports success. When two
            // entries share a jid, the later one wins.
            if (response.unitPrices != null && response.unitPrices.length > 0) {
                HashMap<String, VCProto.UnitPrice> pricesByJid = manager.pricesByJid;
                pricesByJid.clear();
                for (VCProto.UnitPrice price : response.unitPrices) {
                    pricesByJid.put(price.jid, price);
                }
            }
            for (UnitPriceManager.PriceListener listener : listeners) {
                listener.onSuccess();
            }
        }
    }
}
