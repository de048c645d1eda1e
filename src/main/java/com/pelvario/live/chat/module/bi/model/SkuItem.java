/*
 * Holds one purchasable store item: product id, coin counts, prices, billing type, and VIP or
 * trial terms, with @JSONField names for fastjson. An item is created by parse from a server
 * proto, or by mapToSkuItem from a Bundle written by mapToBundle. It is then enriched by
 * mergeStoreSku, which copies Play billing SkuDetails, and by mergeCachedSku, which fills gaps
 * from an earlier item with the same product id. The store's raw detail JSON is kept as a string
 * and rebuilt into SkuDetails on demand. Two separate selection flags exist, each with its own
 * accessor pair.
 */
package com.pelvario.live.chat.module.bi.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import billing.BillingType;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.Purchase;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.EscapeProguard;

import sku.SkuPlacement;

import java.util.Currency;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuItem implements EscapeProguard {
  @JSONField(name = "counts") private int counts;
  @JSONField(name = "isActive") private boolean isActive;
  @JSONField(name = "totalPrice") private String totalPrice;
  @JSONField(name = "priceMicros") private long priceMicros;
  @JSONField(name = "priority") private int priority;
  @JSONField(name = "type") private BillingType type;
  @JSONField(name = "discount") private float discount;
  @JSONField(name = "rewardCounts") private int rewardCounts;
  @JSONField(name = "productId") private String productId;
  @JSONField(name = "unitPrice") private String unitPrice;
  @JSONField(name = "title") private String title;
  @JSONField(name = "subTitle") private String subTitle;
  @JSONField(name = "logPurchasediscount") private float logPurchasediscount;
  @JSONField(name = "price") private String price;
  @JSONField(name = "currency") private String currency;
  @JSONField(name = "isProbation") private boolean isProbation;
  @JSONField(name = "probationDays") private int probationDays;
  @JSONField(name = "subPeriod") private int subPeriod;
  @JSONField(name = "isDefaultSelect") private boolean isDefaultSelect;
  /**
   * The JSON key "isSelected" maps to this field, which parse fills and selected() reads. It is
   * not the isSelected field below.
   */
  @JSONField(name = "isSelected") private boolean selected;
  @JSONField(name = "rewardVipMonths") private int rewardVipMonths;
  @JSONField(name = "rewardVipDays") private int rewardVipDays;
  @JSONField(name = "months") private int months;
  @JSONField(name = "days") private int days;
  @JSONField(name = "freeTrialPeriod") private String freeTrialPeriod;
  @JSONField(name = "probationPriceMicros") private long probationPriceMicros;

  @JSONField(serialize = false) private Purchase purchase;
  /**
   * Excluded from serialization. Only setSelected writes it and isSelected() reads it,
   * independently of the selected field.
   */
  @JSONField(serialize = false) private boolean isSelected;

  /**
   * Every new instance starts as COINS_STORE, including those built by parse and mapToSkuItem,
   * which never change it.
   */
  private transient SkuPlacement skuPlacement =
          SkuPlacement.COINS_STORE;
  /**
   * Raw SkuDetails JSON, null until mergeStoreSku, mergeCachedSku or setSkuDetailJson sets it.
   * getSkuDetail rebuilds an object from it on each call.
   */
  private String skuDetailJson = null;

  /**
   * @param vipSku Vip SkuItem
   * @return Vip is Forever or not
   */
  public static boolean isVipForever(SkuItem vipSku) {
    // Requires a non-null item with counts of 0, plus either the id "vip_forever" or months or
    // rewardVipMonths of at least 1200. For example, months=1200 with counts=0 gives true, while
    // the same item with counts=10 gives false.
    return vipSku != null && (TextUtils.equals(vipSku.getProductId(), "vip_forever")
            || vipSku.months >= 1200 || vipSku.rewardVipMonths >= 1200) && vipSku.counts == 0;
  }

  /**
   * Copies only ten fields, under keys that partly differ from the field names ("count",
   * "reward_count", "sku", "month", "TYPE"). A round trip through mapToSkuItem therefore drops the
   * title, flags, skuDetailJson and purchase. item must be non-null.
   */
  public static Bundle mapToBundle(SkuItem item) {
    Bundle bundle = new Bundle();
    bundle.putInt("count", item.counts);
    bundle.putInt("reward_count", item.rewardCounts);
    bundle.putString("price", item.price);
    bundle.putString("currency", item.currency);
    bundle.putString("sku", item.productId);
    bundle.putFloat("extra_log_discount", item.logPurchasediscount);
    bundle.putLong("priceMicros", item.priceMicros);
    bundle.putSerializable("TYPE", item.type);
    bundle.putInt("month", item.months);
    bundle.putInt("days", item.days);
    return bundle;
  }

  /**
   * Reads the keys written by mapToBundle. Absent keys yield 0, 0f, 0L or null through the Bundle
   * getters, so type is null when "TYPE" is missing.
   */
  public static SkuItem mapToSkuItem(Bundle bundle) {
    SkuItem skuItem = new SkuItem();
    skuItem.counts = bundle.getInt("count");
    skuItem.rewardCounts = bundle.getInt("reward_count");
    skuItem.productId = bundle.getString("sku");
    skuItem.price = bundle.getString("price");
    skuItem.currency = bundle.getString("currency");
    skuItem.logPurchasediscount = bundle.getFloat("extra_log_discount");
    skuItem.type = (BillingType) bundle.getSerializable("TYPE");
    skuItem.priceMicros = bundle.getLong("priceMicros");
    skuItem.months = bundle.getInt("month");
    skuItem.days = bundle.getInt("days");
    return skuItem;
  }

  public static SkuItem parse(VCProto.IabSku skuItem) {
    SkuItem item = new SkuItem();
    // The proto type string is uppercased with Locale.US and must name a BillingType constant, or
    // valueOf throws IllegalArgumentException out of parse.
    item.setType(BillingType.valueOf(skuItem.type.toUpperCase(Locale.US)));
    item.setPriority(skuItem.priority);
    item.setProductId(skuItem.sku);
    item.isActive = skuItem.isActive;
    item.setCounts(skuItem.counts);
    item.setDiscount(skuItem.discount);
    item.rewardCounts = skuItem.rewardCounts;
    item.months = skuItem.months;
    item.rewardVipDays = skuItem.rewardVipDays;
    item.rewardVipMonths = skuItem.rewardVipMonths;
    item.setTitle(skuItem.title);
    item.logPurchasediscount = skuItem.logPurchasediscount;
    item.isProbation = skuItem.isProbation;
    item.probationDays = skuItem.probationDays;
    item.days = skuItem.days;
    item.selected = skuItem.isSelected;

    // Converts the decimal price to micros, truncated by the long cast: "2.5" becomes 2500000. A
    // non-numeric price is ignored and leaves priceMicros at 0.
    if (!TextUtils.isEmpty(skuItem.price)) {
      try {
        item.setPriceMicros((long) (Double.parseDouble(skuItem.price) * 1000000));
      } catch (Exception ignored) {
      }
    }

    // The display price prefixes the currency symbol from Currency.getSymbol(), which depends on
    // the default locale. For example, "USD" and "2.5" give "$2.5" under a US locale. An unknown
    // code makes getInstance throw, which is swallowed, so the raw number is kept.
    String price = skuItem.price;
    try {
      if (!TextUtils.isEmpty(skuItem.currency)) {
        Currency currency = Currency.getInstance(skuItem.currency);
        if (currency != null) {
          price = currency.getSymbol() + skuItem.price;
        }
      }
    } catch (Throwable ignored) {
    }
    // currency holds the raw code, while price holds the symbol-prefixed text.
    item.currency = skuItem.currency;
    item.price = price;

    return item;
  }

  public int getCounts() {
    return counts;
  }

  public String getCurrency() {
    return currency;
  }

  public int getDays() {
    return days;
  }

  public float getDiscount() {
    return discount;
  }

  public String getFreeTrialPeriod() {
    return freeTrialPeriod;
  }

  public float getLogPurchasediscount() {
    // A zero or negative stored value reads as 1f. For example, 0 gives 1f and 0.8 gives 0.8.
    return logPurchasediscount > 0 ? logPurchasediscount : 1f;
  }

  public int getMonths() {
    return months;
  }

  public String getPrice() {
    return price;
  }

  public long getPriceMicros() {
    return priceMicros;
  }

  public int getPriority() {
    return priority;
  }

  public int getProbationDays() {
    return probationDays;
  }

  public long getProbationPriceMicros() {
    return probationPriceMicros;
  }

  public String getProductId() {
    return productId;
  }

  public Purchase getPurchase() {
    return purchase;
  }

  public int getRewardCounts() {
    return rewardCounts;
  }

  public int getRewardVipDays() {
    return rewardVipDays;
  }

  public int getRewardVipMonths() {
    return rewardVipMonths;
  }

  public SkuDetails getSkuDetail() {
    try {
      // Builds a new SkuDetails from the stored JSON on each call. It returns null when no JSON is
      // stored or when parsing throws JSONException.
      return TextUtils.isEmpty(skuDetailJson) ? null : new SkuDetails(skuDetailJson);
    } catch (JSONException ignored) {
      return null;
    }
  }

  public String getSkuDetailJson() {
    return skuDetailJson;
  }

  public SkuPlacement getSkuPlacement() {
    return skuPlacement;
  }

  public int getSubPeriod() {
    return subPeriod;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getTitle() {
    return title;
  }

  public String getTotalPrice() {
    return totalPrice;
  }

  public BillingType getType() {
    return type;
  }

  public String getUnitPrice() {
    return unitPrice;
  }

  public boolean isActive() {
    return isActive;
  }

  public boolean isDefaultSelect() {
    return isDefaultSelect;
  }

  public boolean isProbation() {
    return isProbation;
  }

  /**
   * Returns the non-serialized isSelected flag, not the value that parse sets. Compare selected().
   */
  public boolean isSelected() {
    return isSelected;
  }

  public SkuItem mergeCachedSku(SkuItem cachedItem) {
    // The merge runs only when the product ids are equal according to TextUtils.equals, so two
    // null ids also match. Otherwise the item is returned unchanged.
    if (cachedItem != null && TextUtils.equals(cachedItem.getProductId(), getProductId())) {
      // Currency, price and priceMicros are filled only when empty or zero here. For example, a
      // current priceMicros of 0 takes the cached 2500000, while a non-zero value is kept.
      if (TextUtils.isEmpty(getCurrency())) {
        setCurrency(cachedItem.currency);
      }
      if (TextUtils.isEmpty(getPrice())) {
        setPrice(cachedItem.price);
      }
      if (getPriceMicros() == 0) {
        setPriceMicros(cachedItem.priceMicros);
      }
      // The probation days, probation flag and totalPrice are always taken from the cache, even
      // when the cached values are empty or zero.
      setProbationDays(cachedItem.probationDays);
      setProbation(cachedItem.isProbation);
      setTotalPrice(cachedItem.totalPrice);
      // A cached detail JSON replaces the current one only when it is non-empty.
      if (!TextUtils.isEmpty(cachedItem.skuDetailJson)) {
        setSkuDetailJson(cachedItem.skuDetailJson);
      }
    }
    return this;
  }

  public SkuItem mergeStoreSku(SkuDetails detail) {
    if (detail != null) {
      // Store values overwrite unconditionally, except priceMicros, which is kept when the store
      // reports 0. Calling this after mergeCachedSku lets store data win over cached data. Calling
      // mergeCachedSku afterwards still overwrites the probation fields and totalPrice.
      setCurrency(detail.getPriceCurrencyCode());
      if (detail.getPriceAmountMicros() != 0) {
        setPriceMicros(detail.getPriceAmountMicros());
      }

      setSubTitle(detail.getDescription());
      setPrice(detail.getPrice());
      // The store's type string, uppercased with Locale.US, must match a BillingType constant, or
      // valueOf throws.
      setType(BillingType.valueOf(detail.getType().toUpperCase(Locale.US)));
      setProbationPriceMicros(detail.getIntroductoryPriceAmountMicros());
      setFreeTrialPeriod(detail.getFreeTrialPeriod());
      setSkuDetailJson(detail.getOriginalJson());
    }

    return this;
  }

  public boolean selected() {
    // Reads the selected field, which parse sets from the proto and JSON maps from "isSelected".
    // It is unaffected by setSelected.
    return selected;
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  public void setCounts(int counts) {
    this.counts = counts;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setDays(int days) {
    this.days = days;
  }

  public void setDefaultSelect(boolean defaultSelect) {
    isDefaultSelect = defaultSelect;
  }

  public void setDiscount(float discount) {
    this.discount = discount;
  }

  public void setFreeTrialPeriod(String freeTrialPeriod) {
    this.freeTrialPeriod = freeTrialPeriod;
  }

  public void setLogPurchasediscount(float logPurchasediscount) {
    this.logPurchasediscount = logPurchasediscount;
  }

  public void setMonths(int months) {
    this.months = months;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setPriceMicros(long priceMicros) {
    this.priceMicros = priceMicros;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setProbation(boolean probation) {
    isProbation = probation;
  }

  public void setProbationDays(int probationDays) {
    this.probationDays = probationDays;
  }

  public void setProbationPriceMicros(long probationPriceMicros) {
    this.probationPriceMicros = probationPriceMicros;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setPurchase(Purchase purchase) {
    this.purchase = purchase;
  }

  public void setRewardCounts(int rewardCounts) {
    this.rewardCounts = rewardCounts;
  }

  public void setRewardVipDays(int rewardVipDays) {
    this.rewardVipDays = rewardVipDays;
  }

  public void setRewardVipMonths(int rewardVipMonths) {
    this.rewardVipMonths = rewardVipMonths;
  }

  public void setSelected(boolean selected) {
    // Writes isSelected only, so selected() keeps returning the value from parse.
    isSelected = selected;
  }

  public void setSkuDetailJson(String skuDetailJson) {
    this.skuDetailJson = skuDetailJson;
  }

  public void setSkuPlacement(SkuPlacement skuPlacement) {
    this.skuPlacement = skuPlacement;
  }

  public void setSubPeriod(int subPeriod) {
    this.subPeriod = subPeriod;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTotalPrice(String totalPrice) {
    this.totalPrice = totalPrice;
  }

  public void setType(BillingType type) {
    this.type = type;
  }

  public void setUnitPrice(String unitPrice) {
    this.unitPrice = unitPrice;
  }
}
