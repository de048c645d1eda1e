package app.billing;

import android.util.Base64;

import apiserver.ApiServer;

import com.android.billingclient.api.Purchase;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

/**
 * Purchases a test signs with its own key pair; the test hands the public half to the billing
 * connection it buys through (the app's own key has no private half anywhere) and to the API server.
 */
public final class TestPurchases {
    private static final KeyPair KEYS;

    static {
        try {
            KEYS = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String publicKey() {
        return Base64.encodeToString(KEYS.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    public static Purchase signed(String json) throws Exception {
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(KEYS.getPrivate());
        signer.update(json.getBytes());
        return new Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
    }

    /** A purchase the Play side made: signed, and registered with the API server, handed this key. */
    public static Purchase made(ApiServer server, String json) throws Exception {
        Purchase purchase = signed(json);
        server.playKey = publicKey();
        server.registerPurchase(purchase.getOriginalJson(), purchase.getSignature());
        return purchase;
    }
}
