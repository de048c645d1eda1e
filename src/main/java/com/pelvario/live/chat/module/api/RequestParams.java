package com.pelvario.live.chat.module.api;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestParams {
    private Map<String, Object> parameters;

    public RequestParams(){
        parameters = new HashMap<>();
    }

    public static RequestParams create() {
        return new RequestParams();
    }

    public Object get(String key) {
        return get(key, null);
    }

    public RequestParams put(String key, Object value) {
        // Empty keys and null values are silently dropped, so get never sees a stored null and
        // chained calls still return this.
        if(!android.text.TextUtils.isEmpty(key) && value != null) {
            parameters.put(key, value);
        }
        return this;
    }

    public RequestParams putAll(Map<String, ?> map) {
        if(map != null && map.size() > 0) {
            parameters.putAll(map);
        }
        return this;
    }

    public String toJson() {
        String json;
        try {
            JSONObject o = new JSONObject(parameters);
            json = o.toString();
        }catch (Exception e) {
            // If serialization fails the result is an empty string, never null.
            json = "";
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    public <V> V get(String key, V defaultValue) {
        V result = defaultValue;
        if (android.text.TextUtils.isEmpty(key)) {
            return result;
        }
        try {
            // The cast is unchecked because of erasure, so this catch never fires. A wrong type
            // instead throws at the caller's use site, and a missing key returns defaultValue.
            Object v = parameters.get(key);
            if (v != null) {
                result = (V) v;
            }
        } catch (ClassCastException e) {

        }
        return result;
    }

    public static <V> V get(RequestParams params, String key) {
        return get(params, key, null);
    }

    @SuppressWarnings("unchecked")
    public static <V> V get(RequestParams params, String key, V defaultValue) {
        if (params != null) {
            Object v = params.get(key);
            // Like the instance overload, this one falls back to defaultValue when the key is
            // missing.
            return v != null ? (V) v : defaultValue;
        }
        else {
            // The formatted message is discarded, so a null params only yields defaultValue.
            String.format("you are getting %s's value from RequestParams, but RequestParams is null", key);
            return defaultValue;
        }
    }

}
