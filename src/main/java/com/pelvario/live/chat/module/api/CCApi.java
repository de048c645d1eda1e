package com.pelvario.live.chat.module.api;

import cache.CacheStore;
import ci.u6e5u6db_2;

import com.pelvario.live.chat.module.api.protocol.nano.ControlCenter;

/**
 * VC应用配置api
 *
 */

public interface CCApi {
    /**
     * 获取VC应用配置
     *
     * @param request 请求参数（proto）
     */
    @ci.u6e5u615_2
    CacheStore<ControlCenter.GetApisResponse> getAPIs(@u6e5u6db_2 String acceptTypeHeader,
                                                      @ci.u6e6_2 ControlCenter.GetApisRequest request);
}
