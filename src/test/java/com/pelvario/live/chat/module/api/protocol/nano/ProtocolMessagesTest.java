package com.pelvario.live.chat.module.api.protocol.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

import org.junit.Test;

public class ProtocolMessagesTest {

    private static VCProto.ClientInfo clientInfo() {
        VCProto.ClientInfo info = new VCProto.ClientInfo();
        info.pkgName = "com.pelvario.live.chat";
        info.versionCode = 42;
        return info;
    }

    @Test
    public void loginRequestRoundTrips() throws Exception {
        VCProto.LoginRequest request = new VCProto.LoginRequest();
        request.clientInfo = clientInfo();
        request.jid = "u1@chat";
        request.token = "t0k";
        request.channel = 3;

        VCProto.LoginRequest parsed = VCProto.LoginRequest.parseFrom(MessageNano.toByteArray(request));

        assertEquals("u1@chat", parsed.jid);
        assertEquals("t0k", parsed.token);
        assertEquals(3, parsed.channel);
        assertEquals(42, parsed.clientInfo.versionCode);
        assertTrue(MessageNano.messageNanoEquals(request, parsed));
    }

    @Test
    public void mainInfoResponseRoundTripsRepeatedAndNestedFields() throws Exception {
        VCProto.MainInfoResponse response = new VCProto.MainInfoResponse();
        response.status = 1;
        response.serverTime = 1700000000000L;
        response.enableVip = true;
        response.filterChannel = new String[] {"gp", "web"};
        VCProto.AppInfo app = new VCProto.AppInfo();
        app.packageName = "com.example";
        app.componentName = new String[] {"Main"};
        response.appInfo = new VCProto.AppInfo[] {app};
        VCProto.IabSku sku = new VCProto.IabSku();
        sku.sku = "vip_month";
        sku.discount = 0.5f;
        VCProto.IabSku coins = new VCProto.IabSku();
        coins.sku = "coins_100";
        coins.counts = 100;
        response.iabSkus = new VCProto.IabSku[] {sku, coins};
        response.componentInfo = new VCProto.ComponentInfo();
        response.componentInfo.matchDomain = "match.example";

        byte[] bytes = MessageNano.toByteArray(response);
        assertEquals(bytes.length, response.getSerializedSize());
        VCProto.MainInfoResponse parsed = VCProto.MainInfoResponse.parseFrom(bytes);

        assertEquals(1, parsed.status);
        assertEquals(1700000000000L, parsed.serverTime);
        assertTrue(parsed.enableVip);
        assertArrayEquals(new String[] {"gp", "web"}, parsed.filterChannel);
        assertArrayEquals(new String[] {"Main"}, parsed.appInfo[0].componentName);
        assertEquals(Arrays.asList("vip_month", "coins_100"),
                Arrays.asList(parsed.iabSkus[0].sku, parsed.iabSkus[1].sku));
        assertEquals(0.5f, parsed.iabSkus[0].discount, 0f);
        assertEquals(100, parsed.iabSkus[1].counts);
        assertEquals("match.example", parsed.componentInfo.matchDomain);
        assertTrue(MessageNano.messageNanoEquals(response, parsed));
    }

    @Test(expected = InvalidProtocolBufferNanoException.class)
    public void truncatedBufferFails() throws Exception {
        VCProto.LoginRequest request = new VCProto.LoginRequest();
        request.clientInfo = clientInfo();
        request.jid = "u1@chat";
        byte[] bytes = MessageNano.toByteArray(request);

        VCProto.LoginRequest.parseFrom(Arrays.copyOf(bytes, bytes.length - 3));
    }
}
