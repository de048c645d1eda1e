/*
 * Rebuilds the SKU cache when a main-info request succeeds with status 1, then tells the cache's
 * listener that main info was refreshed.
 */
package payment.cache;

import payment2.GooglePayManager;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.ResultCallback;

public final class MainInfoCallback implements ResultCallback {
   public final SkuCache skuCache;

   public MainInfoCallback(SkuCache skuCache) {
      this.skuCache = skuCache;
   }

   @Override
   public final void onResult(Object result) {
      VCProto.MainInfoResponse response = (VCProto.MainInfoResponse)result;
      SkuCache skuCache = this.skuCache;
      // A null response or any other status leaves the cache and the listener untouched.
      if (response != null && response.status == 1) {
         skuCache.refresh();
         SkuCacheListener listener = skuCache.listener;
         if (listener != null) {
            ((GooglePayManager)listener).onMainInfoRefreshed();
         }
      }

   }
}
