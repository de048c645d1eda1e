package com.pelvario.live.chat.module.api;

import com.google.protobuf.nano.MessageNano;

/**
 * 公共请求数据需由该接口提供
 *
 */

public interface IRequestBuilder<P> {
    <T> T buildClientInfo();
    <T> T buildDeviceInfo();
    <T> T buildUserInfo();
    /**
     * build request Proto
     *
     * @return finally Req
     */
    MessageNano buildRequest(String param, P p);
}
