/*
 * Builds and persists a cache of purchasable SKU items, grouped as placement id, then product id,
 * then SkuItem. The source is the IAP SKUs in the session's main info. refresh parses each SKU,
 * merges it with the previously cached item of the same product id, and replaces the whole cache.
 * It then notifies the listener and saves the result as JSON, which loadCache can read back. The
 * static helpers read main info directly and do not touch the instance cache.
 */
package payment.cache;

import android.text.TextUtils;

import account.AppSession;

import payment2.GooglePayManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.ImageFileUtils;
import com.pelvario.live.chat.utility.ResponseCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import sku.SkuPlacement;

public final class SkuCache {
   /**
    * Maps each placement id to a map of product id to SkuItem. It is only replaced in whole by
    * refresh.
    */
   public final HashMap cache;
   public final HashSet keys;
   public final SkuCacheListener listener;

   public SkuCache(SkuCacheListener listener) {
      this.keys = new HashSet();
      this.cache = new HashMap();
      this.listener = listener;
   }

   /**
    * Merges all placements into one map keyed by product id. If the same product id appears under
    * two placements, only one item is kept, and which one depends on HashMap iteration order.
    */
   public final HashMap flattenCache() {
      HashMap allItems = new HashMap();
      Iterator iterator = this.cache.values().iterator();

      while(iterator.hasNext()) {
         Map items = (Map)iterator.next();
         allItems.putAll(items);
      }

      return allItems;
   }

   /**
    * Groups main-info SKUs by placement, keyed by product id within each group. SKUs whose
    * placement SkuPlacement does not recognise are dropped. A repeated product id in the same
    * placement keeps the last one. A missing main info gives an empty map.
    */
   public static HashMap fetchSkusByPlacement() {
      HashMap skusByPlacement = new HashMap();
      VCProto.MainInfoResponse mainInfo = AppSession.getInstance().getMainInfoCopy();
      if (mainInfo == null) {
         return skusByPlacement;
      } else {
         VCProto.IabSku[] iabSkus = mainInfo.iabSkus;
         if (iabSkus != null && iabSkus.length > 0) {
            int count = iabSkus.length;

            for(int i = 0; i < count; ++i) {
               VCProto.IabSku sku = iabSkus[i];
               SkuPlacement placement = SkuPlacement.fromPlacement(sku.placement);
               if (placement != null) {
                  Map existing = (Map)skusByPlacement.get(placement);
                  Object skus;
                  if (existing == null) {
                     skus = new HashMap();
                  } else {
                     skus = existing;
                  }

                  ((Map)skus).put(sku.sku, sku);
                  skusByPlacement.put(placement, skus);
               }
            }
         }

         return skusByPlacement;
      }
   }

   public static Map loadCache() {
      try {
         byte[] bytes = ResponseCache.getInstance().readBytes("cache_key_bsi");
         String text;
         // Two bytes or fewer counts as no saved data, so a stored "{}" also falls back to the
         // bundled default JSON.
         if (bytes != null && bytes.length > 2) {
            text = new String(bytes);
         } else {
            text = ImageFileUtils.readBiDefaultJson(App.instance);
         }

         if (!TextUtils.isEmpty(text) && text.length() > 1) {
            TypeReference typeReference = new TypeReference<Map<Integer, Map<String, SkuItem>>>() {
            };
            // Parses into placement id, then product id, then SkuItem. Any read or parse exception
            // falls through to an empty map, and so does blank text.
            return (Map)JSON.parseObject(text, typeReference.getType(), ParserConfig.global, JSON.DEFAULT_PARSER_FEATURE, new Feature[0]);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return new HashMap();
   }

   /**
    * Flattens every placement into one map of product id to IabSku. As in flattenCache, a product
    * id shared across placements keeps only one entry.
    */
   public static HashMap getAllSkus() {
      HashMap allSkus = new HashMap();
      HashMap skusByPlacement = fetchSkusByPlacement();
      if (!skusByPlacement.isEmpty()) {
         Iterator iterator = skusByPlacement.values().iterator();

         while(iterator.hasNext()) {
            allSkus.putAll((Map)iterator.next());
         }
      }

      return allSkus;
   }

   public final void refresh() {
      HashMap skusByPlacement = fetchSkusByPlacement();
      SkuCacheListener listener = this.listener;
      // With no main-info SKUs, the listener gets the current cache unchanged, and nothing is
      // rebuilt or saved.
      if (skusByPlacement.isEmpty()) {
         if (listener != null) {
            listener.onSkusLoaded(this.cache);
         }
      } else {
         HashMap cachedItems = this.flattenCache();
         HashMap updated = new HashMap();
         Iterator placements = skusByPlacement.keySet().iterator();

         while(placements.hasNext()) {
            SkuPlacement placement = (SkuPlacement)placements.next();
            HashMap items = new HashMap();

            Iterator skus = ((Map)skusByPlacement.get(placement)).values().iterator();

            while(skus.hasNext()) {
               VCProto.IabSku sku = (VCProto.IabSku)skus.next();
               SkuItem item = SkuItem.parse(sku);
               // The lookup is by product id across all old placements, so an item keeps its
               // cached data even if its placement changed. A product that was not cached before
               // gives null to mergeCachedSku.
               SkuItem cachedItem = (SkuItem)cachedItems.get(sku.sku);
               items.put(sku.sku, item.mergeCachedSku(cachedItem));
               String tag = DensityUtils.TAG;
            }

            updated.put(placement.getId(), items);
         }

         // Clearing before the copy removes placements that are no longer in main info, while the
         // map object the listener holds stays the same.
         this.cache.clear();
         this.cache.putAll(updated);
         if (listener != null) {
            listener.onSkusLoaded(this.cache);
         }

         // Saved under the same key that loadCache reads, so the next load starts from this
         // rebuilt cache.
         ResponseCache.getInstance().put("cache_key_bsi", JSON.toJSONString(this.cache).getBytes());
      }
   }
}
