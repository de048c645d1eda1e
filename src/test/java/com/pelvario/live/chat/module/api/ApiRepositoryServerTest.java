package com.pelvario.live.chat.module.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import apiserver.ApiServer;

import com.pelvario.live.chat.module.api.protocol.ProtoUtils;
import com.pelvario.live.chat.module.api.protocol.nano.BackUp;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.security.GeneralSecurityException;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The app's own Retrofit client (ApiRepository: VSApi, converter, payload format) against the
 * API server stand-in.
 */
public class ApiRepositoryServerTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer(0, "chat.local", "127.0.0.1", 5222);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private VCProto.LoginResponse visitorLogin(String androidId) {
        VCProto.LoginRequest request = new VCProto.LoginRequest();
        request.channel = 4;
        request.deviceInfo = new VCProto.DeviceInfo();
        request.deviceInfo.androidId = androidId;
        return ApiRepository.getApi().requestLogin(server.baseUrl() + "/api/login", request).blockingFirst();
    }

    @Test
    public void visitorLoginCreatesUserThenFindsItAndServesItsMainInfo() {
        VCProto.LoginResponse first = visitorLogin("device-1");
        assertEquals(1, first.status);
        assertTrue(first.userInfo.jid.endsWith("@chat.local"));
        assertEquals(first.userInfo.jid, visitorLogin("device-1").userInfo.jid);
        assertNotEquals(first.userInfo.jid, visitorLogin("device-2").userInfo.jid);

        VCProto.MainInfoRequest request = new VCProto.MainInfoRequest();
        request.userInfo = first.userInfo;
        VCProto.MainInfoResponse mainInfo =
                ApiRepository.getApi().requestMainInfo(server.baseUrl() + "/api/main_info", request).blockingFirst();
        assertEquals(1, mainInfo.status);
        assertEquals(first.userInfo.jid, mainInfo.accountInfo.jid);
    }

    @Test
    public void wrongTokenGetsErrorStatus() {
        VCProto.UserInfo user = visitorLogin("device-3").userInfo;
        user.vcToken = "forged";
        VCProto.AccountServiceRequest request = new VCProto.AccountServiceRequest();
        request.userInfo = user;
        VCProto.AccountServiceResponse response =
                ApiRepository.getApi().requestAccountService(server.baseUrl() + "/api/account_info", request).blockingFirst();
        assertEquals(0, response.status);
    }

    @Test
    public void purchaseCreditsCoinsOncePerToken() {
        VCProto.IABVerifyRequest request = new VCProto.IABVerifyRequest();
        request.userInfo = visitorLogin("device-4").userInfo;
        request.sku = "coins_600";
        request.purchaseToken = "token-1";
        String url = server.baseUrl() + "/api/iab_verify";
        VCProto.IABVerifyResponse first = ApiRepository.getApi().requestIabVerify(url, request).blockingFirst();
        assertEquals(1, first.status);
        assertEquals(600, first.accountInfo.userAccount.gemsBalance);
        assertTrue(first.accountInfo.userAccount.paid);
        assertEquals(0, ApiRepository.getApi().requestIabVerify(url, request).blockingFirst().status);
    }

    @Test
    public void remoteConfigDecryptsOnlyWithItsKey() throws Exception {
        byte[] data = Base64.getDecoder().decode(server.remoteConfigBase64());
        BackUp.RemoteConfig config = BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(data, ApiServer.API_KEY));
        assertEquals(server.ccUrl(), config.ccUrl);
        assertEquals("chat.local", config.xmppDomain[0].oldDomain);
        try {
            ProtoUtils.decryptAndUnzip(data, ApiServer.CC_KEY);
            fail("decrypted with the wrong key");
        } catch (java.io.IOException | GeneralSecurityException expected) {
            // a wrong key fails on padding or, rarely, on the gzip data that comes out
        }
        byte[] plain = {1, 2, 3};
        assertArrayEquals(plain, ProtoUtils.decryptAndUnzip(ProtoUtils.zipAndEncrypt(plain, 7.0), 7.0));
    }
}
