package payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import apiserver.ApiServer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.AccountManager;
import account.AppSession;
import app.config2.RemoteConfigManager;
import billing.BillingType;
import events.EventParams;
import payment.PaymentManager;
import payment.PurchaseCallback;
import server.config.ServerConfig;

/**
 * Buying coins through the app's payment code against the Play Billing stand-in and the API server
 * stand-in: coins come only from the server's verification of a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayPurchaseTest {
    private ApiServer server;
    private Activity activity;
    private PaymentManager paymentManager;
    private VCProto.IABVerifyResponse verified;
    private int results;

    @Before
    public void setUp() throws Exception {
        BillingClient.testReset();
        server = new ApiServer(0, "chat.local", "127.0.0.1", 5222);
        RemoteConfigManager.getInstance().serverConfig = new ServerConfig(server.ccUrl(), server.baseUrl() + "/bi",
                new EventParams(), new EventParams(), false, "test");
        VCProto.LoginResponse login = ApiProvider.requestLogin(RequestParams.create().put("loginChannel", 4)).blockingFirst();
        AppSession.getInstance().setUserInfo(login.userInfo);
        VCProto.MainInfoResponse mainInfo = ApiProvider.requestMainInfo().blockingFirst();
        AppSession.getInstance().mainInfo = mainInfo;
        AppSession.getInstance().setAccountInfo(mainInfo.accountInfo);

        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PaymentManager.PaymentConfig config = new PaymentManager.PaymentConfig();
        config.context = activity;
        config.fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        config.callback = new PurchaseCallback() {
            @Override
            public void onPurchaseVerified(VCProto.IABVerifyResponse response, boolean restored, BillingType type, Purchase info) {
                verified = response;
                results++;
            }

            @Override
            public void onSkusLoaded(Map<Integer, List<SkuItem>> items) {
            }
        };
        paymentManager = new PaymentManager(config);
        idle();
    }

    @After
    public void tearDown() {
        paymentManager.destroy();
        server.stop();
        BillingClient.testReset();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static SkuDetails details(String sku) throws Exception {
        return new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"price\":\"$0.99\","
                + "\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}");
    }

    private SkuItem storeItem(String sku) throws Exception {
        VCProto.IabSku iabSku = (VCProto.IabSku) payment.cache.SkuCache.getAllSkus().get(sku);
        return SkuItem.parse(iabSku).mergeStoreSku(details(sku));
    }

    @Test
    public void unpaidStoreGrantsNoCoins() throws Exception {
        long before = AccountManager.getGemsBalance();
        BillingClient.testAddSkuDetails(details("coins_100"));

        paymentManager.startPurchase(storeItem("coins_100"));
        idle();

        assertEquals(0, results);
        assertNull(verified);
        assertEquals(before, AccountManager.getGemsBalance());
    }

    @Test
    public void purchaseWithABadSignatureIsNotSentForVerification() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        ((GooglePayManager) paymentManager.channelMap.get("GOOGLEPAY")).billingConnection.publicKey =
                Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        long before = AccountManager.getGemsBalance();
        BillingClient.testAddSkuDetails(details("coins_100"));

        BillingClient.testQueuePurchase(new Purchase("{\"productId\":\"coins_100\",\"purchaseToken\":\"forged\"}",
                Base64.encodeToString(new byte[256], Base64.NO_WRAP)));
        paymentManager.startPurchase(storeItem("coins_100"));
        idle();

        assertNull(verified);
        assertEquals(before, AccountManager.getGemsBalance());
    }
}
