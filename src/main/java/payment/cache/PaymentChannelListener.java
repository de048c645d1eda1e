/*
 * Forces a fresh payment-channel request each time main info arrives, using the currency saved
 * under "gp_currency" as the cache key.
 */
package payment.cache;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import account.MainInfoListener;

import payment.ChannelResponseHandler;

import app.preferences.ConfigPreferences;

public final class PaymentChannelListener implements MainInfoListener {
   public final PaymentChannelManager manager;

   public PaymentChannelListener(PaymentChannelManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onMainInfo(VCProto.MainInfoResponse response) {
      PaymentChannelManager manager = this.manager;
      if (response != null) {
         // Zeroing the fetch time makes the cached channels look older than ten minutes, unless
         // the device has been up for less than that. The null handler means only the registered
         // listeners hear the reply.
         manager.lastFetchTime = 0L;
         manager.requestChannels((ChannelResponseHandler)null, ConfigPreferences.getInstance().getString("gp_currency"));
      }

   }
}
