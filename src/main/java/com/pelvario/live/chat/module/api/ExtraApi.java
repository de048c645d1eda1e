package com.pelvario.live.chat.module.api;

import cache.CacheStore;
import ci.u6e5u612_2;
import ci.u6e5u64f_2;
import ci.u6e5u6db_2;

import okhttp3.ResponseBody;

public interface ExtraApi {

    /**
     * ExtraApi takes a full URL per call, so requests are not tied to a base URL.
     */
    @u6e5u64f_2
    @ci.u6e5u659_2
    CacheStore<ResponseBody> downloadFile(@u6e5u6db_2 String ccx, @u6e5u612_2 String url);
}
