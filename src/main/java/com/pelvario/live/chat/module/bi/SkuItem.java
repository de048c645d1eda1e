/*
 * Holds one purchasable product's pricing, reward and display data. The static parse factories
 * build it from proto messages: parse reads a generic IabSku, and each payment-provider variant
 * fills a fixed INAPP item with its own currency and price formatting. The merge methods then
 * overwrite pricing on an existing item, either from a store listing's JSON or from a cached item
 * with the same product id. mapToBundle and mapToSkuItem move a subset of fields through an
 * Android Bundle under matching string keys. Most other members are plain getters and setters with
 * no extra logic.
 */
package com.pelvario.live.chat.module.bi;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.EscapeProguard;

import java.util.Locale;

import u6e6u614.u6e5u6dc.u6e6u6d6.u6e6.u6e6u61a.u6e5u6df.PriceUtils;
import u6e6u614.u6e6u654.u6e6.u6e6u65b.SerializedName;
import u6e6u614.u6e6u6d6.u6e6.u6e6.StoreSku;
import u6e6u614.u6e6u6d6.u6e6.u6e6.Purchase;
import u6e6u614.u6e5u6dc.u6e6u6d6.u6e6.u6e6u61a.u6e6u6d6.u6e6u6da.u6e6u654.SkuType;

public class SkuItem implements EscapeProguard {
    /**
     * Filled from the upper-cased proto type string in parse and mergeStoreSku; the provider
     * factories always set INAPP.
     */
    @SerializedName(name = "type")
    public SkuType type;
    @SerializedName(name = "productId")
    public String productId;
    /**
     * Display price string whose shape depends on the source: formatted by PriceUtils in
     * parseGPayInfo, "INR " plus the amount for the INR providers, or copied from the store JSON
     * or a cached item.
     */
    @SerializedName(name = "price")
    public String price;
    /**
     * 总价格
     */
    @SerializedName(name = "totalPrice")
    public String totalPrice;
    /**
     * 单位价格
     */
    @SerializedName(name = "unitPrice")
    public String unitPrice;
    @SerializedName(name = "currency")
    public String currency;
    @SerializedName(name = "isDefaultSelect")
    public boolean isDefaultSelect;
    @SerializedName(name = "priority")
    public int priority;
    @SerializedName(name = "isActive")
    public boolean isActive;
    @SerializedName(name = "counts")
    public int counts;
    @SerializedName(name = "discount")
    public float discount;
    @SerializedName(name = "rewardCounts")
    public int rewardCounts;
    @SerializedName(name = "rewardVipDays")
    public int rewardVipDays;
    @SerializedName(name = "rewardVipMonths")
    public int rewardVipMonths;
    @SerializedName(name = "freeTrialPeriod")
    public String freeTrialPeriod;
    @SerializedName(name = "title")
    public String title;
    @SerializedName(name = "subTitle")
    public String subTitle;
    /**
     * Raw value as received; callers should read it through getLogPurchasediscount, which replaces
     * values not above 0 with 1.
     */
    @SerializedName(name = "logPurchasediscount")
    public float logPurchasediscount;
    @SerializedName(name = "isProbation")
    public boolean isProbation;
    /**
     * 体验期
     */
    @SerializedName(name = "probationDays")
    public int probationDays;

    /**
     * 体验期价格
     */
    @SerializedName(name = "probationPriceMicros")
    public long probationPriceMicros;

    /**
     * 月数
     */
    @SerializedName(name = "months")
    public int months;
    @SerializedName(name = "days")
    public int days;
    /**
     * No factory or merge here fills this; it is set only through setPurchase.
     */
    @SerializedName(serialize = false)
    public Purchase purchase;
    @SerializedName(name = "subPeriod")
    public int subPeriod;

    /**
     * Gp 价格单位micros
     */
    @SerializedName(name = "priceMicros")
    public long priceMicros;

    /**
     * Separate from isSelected below: parse copies the proto's isSelected here and selected()
     * reads it, while setSelected and isSelected() use the other field, so neither call updates
     * the other flag.
     */
    @SerializedName(name = "isSelected")
    public boolean selected;

    @SerializedName(serialize = false)
    public boolean isSelected;

    /**
     * A null item is never forever. Example: counts 0 and months 1200 gives true, but the same
     * item with counts 5 gives false, because the counts check is joined to the whole OR group.
     */
    public static boolean isVipForever(SkuItem skuItem) {
        if (skuItem != null) {
            // TextUtils.equals compares without throwing when the product id is null.
            return (TextUtils.equals(skuItem
                    .getProductId(), "vip_forever") ||
                    skuItem.months >= 1200 ||
                    skuItem.rewardVipMonths >= 1200)
                    && skuItem.counts == 0;
        }
        return false;
    }

    /**
     * Carries only ten fields; discount, title, totalPrice, reward VIP fields and the rest are
     * dropped. The keys must stay in step with mapToSkuItem, including the singular "count" and
     * "month" names. A null item throws here.
     */
    public static Bundle mapToBundle(SkuItem skuItem) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", skuItem.counts);
        bundle.putInt("reward_count", skuItem.rewardCounts);
        bundle.putString("price", skuItem.price);
        bundle.putString("currency", skuItem.currency);
        bundle.putString("sku", skuItem.productId);
        bundle.putFloat("extra_log_discount", skuItem.logPurchasediscount);
        bundle.putLong("priceMicros", skuItem.priceMicros);
        bundle.putSerializable("TYPE", skuItem.type);
        bundle.putInt("month", skuItem.months);
        bundle.putInt("days", skuItem.days);
        return bundle;
    }

    /**
     * Absent keys come back as Bundle defaults (0, 0L, 0f or null), so a Bundle not built by
     * mapToBundle gives a mostly empty item rather than an error.
     */
    public static SkuItem mapToSkuItem(Bundle bundle) {
        SkuItem skuItem = new SkuItem();
        skuItem.counts = bundle.getInt("count");
        skuItem.rewardCounts = bundle.getInt("reward_count");
        skuItem.productId = bundle.getString("sku");
        skuItem.price = bundle.getString("price");
        skuItem.currency = bundle.getString("currency");
        skuItem.logPurchasediscount = bundle.getFloat("extra_log_discount");
        // The cast assumes the value under "TYPE" is a SkuType or null, as mapToBundle writes it.
        skuItem.type = (SkuType) bundle.getSerializable("TYPE");
        skuItem.priceMicros = bundle.getLong("priceMicros");
        skuItem.months = bundle.getInt("month");
        skuItem.days = bundle.getInt("days");
        return skuItem;
    }

    /**
     * 次数
     */
    public int getCounts() {
        return counts;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * 天数
     */
    public int getDays() {
        return days;
    }

    /**
     * 折扣
     */
    public float getDiscount() {
        return discount;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    /**
     * logpurchase 上传的 discount，未设置（不大于0）时取 1
     */
    public float getLogPurchasediscount() {
        // Example: 0.8 is returned as is, while 0 or -1 yields 1, so callers always get a positive
        // multiplier.
        if (logPurchasediscount > 0) {
            return logPurchasediscount;
        }
        return 1;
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

    public SkuType getType() {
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

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Copies only the six pricing and probation fields and returns this, so the call can be
     * chained. If the ids differ or the argument is null, nothing changes. Because
     * TextUtils.equals treats two nulls as equal, two items with null ids also merge.
     */
    public SkuItem mergeCachedSku(SkuItem skuItem) {
        if (skuItem != null && TextUtils
                .equals(skuItem.getProductId(), getProductId())) {
            setCurrency(skuItem.currency);
            setPrice(skuItem.price);
            setPriceMicros(skuItem.priceMicros);
            setProbationDays(skuItem.probationDays);
            setProbation(skuItem.isProbation);
            setTotalPrice(skuItem.totalPrice);
        }
        return this;
    }

    /**
     * Fields are set in order, so if the type lookup throws, currency, priceMicros, subTitle and
     * price have already been overwritten while the later fields keep their old values.
     */
    public SkuItem mergeStoreSku(StoreSku storeSku) {
        if (storeSku != null) {
            setCurrency(storeSku.getCurrency());
            setPriceMicros(storeSku.json
                    .optLong("price_amount_micros"));
            setSubTitle(storeSku.json
                    .optString("description"));
            setPrice(storeSku.json
                    .optString("price"));
            // Enum valueOf throws IllegalArgumentException when the upper-cased string names no
            // SkuType constant; Locale.US keeps the case mapping the same on every device locale.
            setType(SkuType.valueOf(storeSku.json.optString("type")
                    .toUpperCase(Locale.US)));
            setProbationPriceMicros(storeSku.json
                    .optLong("introductoryPriceAmountMicros"));
            setFreeTrialPeriod(storeSku.json
                    .optString("freeTrialPeriod"));
        }
        return this;
    }

    /**
     * Reads the proto-sourced flag, not the one that setSelected writes.
     */
    public boolean selected() {
        return selected;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * 次数
     */
    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 天数
     */
    public void setDays(int days) {
        this.days = days;
    }

    public void setDefaultSelect(boolean defaultSelect) {
        isDefaultSelect = defaultSelect;
    }

    /**
     * 折扣
     */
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

    /**
     * Writes isSelected only; the proto-sourced selected field keeps its value.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public void setType(SkuType type) {
        this.type = type;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Leaves price, currency, totalPrice and priceMicros unset; parseCodaPayInfo or the merge
     * methods fill those afterwards. A null iabSku or a null or unknown type string throws at the
     * first step before any field is set.
     */
    public static SkuItem parse(VCProto.IabSku iabSku) {
        SkuItem skuItem = new SkuItem();
        skuItem.setType(SkuType.valueOf(iabSku.type.toUpperCase(Locale.US)));
        skuItem.setPriority(iabSku.priority);
        skuItem.setProductId(iabSku.sku);
        skuItem.setActive(iabSku.isActive);
        skuItem.setCounts(iabSku.counts);
        skuItem.setDiscount(iabSku.discount);
        skuItem.setRewardCounts(iabSku.rewardCounts);
        skuItem.setMonths(iabSku.months);
        skuItem.setRewardVipDays(iabSku.rewardVipDays);
        skuItem.setRewardVipMonths(iabSku.rewardVipMonths);
        skuItem.setTitle(iabSku.title);
        skuItem.setLogPurchasediscount(iabSku.logPurchasediscount);
        skuItem.setProbation(iabSku.isProbation);
        skuItem.setProbationDays(iabSku.probationDays);
        skuItem.setDays(iabSku.days);
        // Sets the field directly because no setter exists for it; setSelected writes the other
        // flag.
        skuItem.selected = iabSku.isSelected;
        return skuItem;
    }

    /**
     * Reuses parse for the shared fields, then adds the provider's price and currency on top.
     */
    public static SkuItem parseCodaPayInfo(VCProto.CodaPInfo codaPInfo) {
        SkuItem skuItem = parse(codaPInfo.iabSku);
        skuItem.setPrice(codaPInfo.price);
        skuItem.setCurrency(codaPInfo.currency);
        return skuItem;
    }

    /**
     * Builds the item without parse, so type is fixed to INAPP and active is true whatever the
     * message says; months, days, priority and probation stay at their defaults.
     */
    public static SkuItem parseGPayInfo(VCProto.GPInfo gpInfo) {
        SkuItem skuItem = new SkuItem();
        skuItem.setType(SkuType.INAPP);
        skuItem.setProductId(gpInfo.sku);
        skuItem.setActive(true);
        skuItem.setCounts(gpInfo.counts);
        // An empty or null currency is replaced on the passed-in message itself, so the caller's
        // gpInfo also ends up with "TRY" afterwards.
        if (TextUtils.isEmpty(gpInfo.currency)) {
            gpInfo.currency = "TRY";
        }
        // totalPrice keeps the raw amount as text, while price holds the version formatted with
        // the currency, so the two fields can differ for the same amount.
        skuItem.setTotalPrice(String.valueOf(gpInfo.price));
        skuItem.setPrice(PriceUtils.formatPrice(gpInfo.currency, gpInfo.price));
        skuItem.setCurrency(gpInfo.currency);
        skuItem.setDiscount(gpInfo.discount);
        skuItem.setRewardCounts(gpInfo.rewardCounts);
        skuItem.setRewardVipDays(gpInfo.rewardVipDays);
        skuItem.setRewardVipMonths(gpInfo.rewardVipMonths);
        skuItem.setTitle(gpInfo.title);
        skuItem.setLogPurchasediscount(gpInfo.logPurchasediscount);
        return skuItem;
    }

    /**
     * Currency is always "INR" whatever the message holds; price is the amount with an "INR "
     * prefix, so an amount of 99 becomes "INR 99". The description becomes subTitle.
     */
    public static SkuItem parsePayTMInfo(VCProto.PTMPyInfo ptmPyInfo) {
        SkuItem skuItem = new SkuItem();
        skuItem.setType(SkuType.INAPP);
        skuItem.setProductId(ptmPyInfo.sku);
        skuItem.setActive(true);
        skuItem.setCurrency("INR");
        skuItem.setPrice("INR " + ptmPyInfo.price);
        skuItem.setCounts(ptmPyInfo.counts);
        skuItem.setDiscount(ptmPyInfo.discount);
        skuItem.setRewardCounts(ptmPyInfo.rewardCounts);
        skuItem.setRewardVipDays(ptmPyInfo.rewardVipDays);
        skuItem.setRewardVipMonths(ptmPyInfo.rewardVipMonths);
        skuItem.setSubTitle(ptmPyInfo.description);
        skuItem.setTitle(ptmPyInfo.title);
        skuItem.setLogPurchasediscount(ptmPyInfo.logPurchasediscount);
        return skuItem;
    }

    /**
     * Fills exactly the same fields in the same way as parsePayTMInfo, but from a PayTMUPIInfo
     * message.
     */
    public static SkuItem parsePayTMUPIInfo(VCProto.PayTMUPIInfo ptmPyInfo) {
        SkuItem skuItem = new SkuItem();
        skuItem.setType(SkuType.INAPP);
        skuItem.setProductId(ptmPyInfo.sku);
        skuItem.setActive(true);
        skuItem.setCurrency("INR");
        skuItem.setPrice("INR " + ptmPyInfo.price);
        skuItem.setCounts(ptmPyInfo.counts);
        skuItem.setDiscount(ptmPyInfo.discount);
        skuItem.setRewardCounts(ptmPyInfo.rewardCounts);
        skuItem.setRewardVipDays(ptmPyInfo.rewardVipDays);
        skuItem.setRewardVipMonths(ptmPyInfo.rewardVipMonths);
        skuItem.setSubTitle(ptmPyInfo.description);
        skuItem.setTitle(ptmPyInfo.title);
        skuItem.setLogPurchasediscount(ptmPyInfo.logPurchasediscount);
        return skuItem;
    }

    /**
     * Same field mapping and fixed "INR" currency as the PayTM variants, here read from a
     * PhonePePayInfo message.
     */
    public static SkuItem parsePhonePePayInfo(VCProto.PhonePePayInfo phonePePayInfo) {
        SkuItem skuItem = new SkuItem();
        skuItem.setType(SkuType.INAPP);
        skuItem.setProductId(phonePePayInfo.sku);
        skuItem.setActive(true);
        skuItem.setCurrency("INR");
        skuItem.setPrice("INR " + phonePePayInfo.price);
        skuItem.setCounts(phonePePayInfo.counts);
        skuItem.setDiscount(phonePePayInfo.discount);
        skuItem.setRewardCounts(phonePePayInfo.rewardCounts);
        skuItem.setRewardVipDays(phonePePayInfo.rewardVipDays);
        skuItem.setRewardVipMonths(phonePePayInfo.rewardVipMonths);
        skuItem.setSubTitle(phonePePayInfo.description);
        skuItem.setTitle(phonePePayInfo.title);
        skuItem.setLogPurchasediscount(phonePePayInfo.logPurchasediscount);
        return skuItem;
    }
}
