/*
 * Holds the outcome of a Fortumo payment, built either from an Intent's extras or from a JSON
 * string. The Intent constructor also looks up sku and gems by matching service_id against the
 * Fortumo products in the response cached on PayChannelManager. equals and hashCode use only
 * payment_code, so results with the same code count as one in sets and maps.
 */
package com.pelvario.live.chat.module.billing.fpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.EscapeProguard;

import org.json.JSONObject;

import lib.app.live.chat.module.billing.channel.pay.PayChannelManager;

/**
 * <p>
 * 用于保存Fpay的回调结果
 */
public class FortumoVO implements EscapeProguard {
  public String country;
  public String operator;
  public String billing_type;
  public int billing_status;
  public String message_id;
  public String payment_code;
  public String price_amount;
  public String price_currency;
  public String product_name;
  public String service_id;
  public String user_id;

  public String sku;
  public String price;
  public String sapphire;
  public String gems;

  /**
   * country, operator, price and sapphire are not read from extras, so they stay null on this
   * path.
   */
  public FortumoVO(Intent intent) {
    Bundle extra = intent.getExtras();
    // Without extras every string stays null and billing_status stays 0. service_id is then empty,
    // so the lookup is skipped and sku ends as "".
    if (extra != null) {
      billing_status = extra.getInt("billing_status");
      message_id = extra.getString("message_id");
      payment_code = extra.getString("payment_code");
      price_amount = extra.getString("price_amount");
      price_currency = extra.getString("price_currency");
      product_name = extra.getString("product_name");
      service_id = extra.getString("service_id");
      user_id = extra.getString("user_id");
      // Only billing_type gets a fallback, so a missing key gives "" here but null for the other
      // strings.
      billing_type = extra.getString("billing_type", "");
    }
    // 根据service_id在Fortumo商品列表中查找对应的sku
    PayChannelManager channelManager = PayChannelManager.getInstance();
    VCProto.IabSku iabSku = null;
    // The labeled break stops at the first product whose serviceId matches, searching all
    // countries in order. If a service_id appears under several countries, the first country's sku
    // is used.
    if (!TextUtils.isEmpty(service_id)) {
      VCProto.NewPaymentChannelsResponse response = channelManager.response;
      if (response != null && response.status != -1) {
        VCProto.FTCountry[] fTCountries = response.fTCountries;
        if (fTCountries != null && fTCountries.length != 0) {
          search:
          for (VCProto.FTCountry ftCountry : fTCountries) {
            if (ftCountry != null) {
              VCProto.FTProduct[] fTProducts = ftCountry.fTProducts;
              if (fTProducts != null && fTProducts.length != 0) {
                for (VCProto.FTProduct product : fTProducts) {
                  if (product != null && TextUtils.equals(service_id, product.serviceId)) {
                    iabSku = product.iabSku;
                    break search;
                  }
                }
              }
            }
          }
        }
      }
    }
    // With no match, sku is "" and gems stays null. With a match, counts becomes text, e.g. 120
    // gives "120".
    if (iabSku != null) {
      this.sku = iabSku.sku;
      this.gems = String.valueOf(iabSku.counts);
    } else {
      this.sku = "";
    }
  }

  public FortumoVO(String json) {
    // A null or empty string leaves every field null and billing_status 0. A string that fails to
    // parse is caught with the same result.
    if(TextUtils.isEmpty(json)) return;
    try {
      JSONObject object = new JSONObject(json);
      // optString gives "" for a missing key, so a parsed object never leaves these fields null.
      // billing_status, price_amount, price_currency and product_name are not read here.
      service_id = object.optString("service_id");
      country = object.optString("country");
      operator = object.optString("operator");
      billing_type = object.optString("billing_type");
      user_id = object.optString("user_id");
      message_id = object.optString("message_id");
      payment_code = object.optString("payment_code");
      sku = object.optString("sku");
      price = object.optString("price");
      sapphire = object.optString("sapphire");
      gems = object.optString("gems");
    } catch (Exception ignored) {
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    FortumoVO fortumoVO = (FortumoVO) o;
    // Two results are equal when their payment codes match, whatever the other fields hold.
    return payment_code.equals(fortumoVO.payment_code);
  }

  @Override
  public int hashCode() {
    return payment_code.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder appender = new StringBuilder("FortumoVO{");
    // super.toString() is Object's class name plus the hex of hashCode(), which here is
    // payment_code's hash.
    appender.append("country='").append(country).append('\'').append(", operator='").append(operator).append('\'')
        .append(", billing_type='").append(billing_type).append('\'').append(", billing_status=").append(billing_status)
        .append(", message_id='").append(message_id).append('\'').append(", payment_code='").append(payment_code).append('\'')
        .append(", price_amount='").append(price_amount).append('\'').append(", price_currency='").append(price_currency).append('\'')
        .append(", product_name='").append(product_name).append('\'').append(", service_id='").append(service_id).append('\'')
        .append(", user_id='").append(user_id).append('\'').append(", sku='").append(sku).append('\'')
        .append(", price='").append(price).append('\'').append(", sapphire='").append(sapphire).append('\'')
        .append(", gems='").append(gems).append('\'').append("\n super = ").append(super.toString()).append("}");
    return appender.toString();
  }
}
