package com.pelvario.live.chat.module.api;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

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
    @POST
    Observable<ControlCenter.GetApisResponse> getAPIs(@Url String acceptTypeHeader,
                                                      @Body ControlCenter.GetApisRequest request);
}
