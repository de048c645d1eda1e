/*
 * Builds a payment record from a JSON string by reading eleven string fields with optString,
 * leaving the other fields to be assigned directly. Equality and hashing depend only on
 * payment_code, so two records with the same code count as the same payment in sets and maps.
 * toString prints every field, then the Object identity string.
 */
package com.pelvario.live.chat.module.bi.model;

import android.text.TextUtils;

import com.pelvario.live.chat.utility.EscapeProguard;

import org.json.JSONObject;

public class PaymentInfo implements EscapeProguard {
    public String sku;
    public String price;
    public String gems;
    public String service_id;
    public String country;
    public String operator;
    public String billing_type;
    /**
     * The constructor never sets billing_status, price_amount, price_currency or product_name, so
     * they keep 0 or null until assigned directly.
     */
    public int billing_status;
    public String message_id;
    public String payment_code;
    public String price_amount;
    public String price_currency;
    public String product_name;
    public String user_id;
    public String sapphire;

    public PaymentInfo(String jsonString){
        // Null or empty input returns at once and leaves every field null.
        if(TextUtils.isEmpty(jsonString)){
            return;
        }
        // optString returns an empty string for an absent key, so a parsed object has no nulls
        // among the eleven fields it reads. Malformed JSON fails in the JSONObject constructor
        // before any assignment, and the empty catch leaves all fields null.
        try {
            JSONObject object = new JSONObject(jsonString);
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
        }catch(Exception exception){
        }
    }
    /**
     * Only payment_code is compared. Two records with different prices but the same code are
     * equal, matching hashCode below.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(null == obj || getClass() != obj.getClass()){
            return false;
        }
        PaymentInfo aimo = (PaymentInfo)obj;
        return payment_code.equals(aimo.payment_code);
    }

    @Override
    public int hashCode() {
        return payment_code.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FortumoVO{");
        sb.append("country='").append(country).append('\'');
        sb.append(", operator='").append(operator).append('\'');
        sb.append(", billing_type='").append(billing_type).append('\'');
        sb.append(", billing_status=").append(billing_status);
        sb.append(", message_id='").append(message_id).append('\'');
        sb.append(", payment_code='").append(payment_code).append('\'');
        sb.append(", price_amount='").append(price_amount).append('\'');
        sb.append(", price_currency='").append(price_currency).append('\'');
        sb.append(", product_name='").append(product_name).append('\'');
        sb.append(", service_id='").append(service_id).append('\'');
        sb.append(", user_id='").append(user_id).append('\'');
        sb.append(", sku='").append(sku).append('\'');
        sb.append(", price='").append(price).append('\'');
        sb.append(", sapphire='").append(sapphire).append('\'');
        sb.append(", gems='").append(gems).append('\'');
        // Object.toString calls the overridden hashCode, so this prints the class name, "@" and
        // the hex hash of payment_code, on a new line.
        sb.append("\n super = ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
