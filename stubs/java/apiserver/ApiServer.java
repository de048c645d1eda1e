// Stand-in for the app's own HTTP API server (the control center that answers GetApis, the named
// APIs, and the remote-config file), which can't be had here: a small working replacement on
// loopback that keeps users, friends and coins in memory while it runs. Its translate is itself a
// stand-in: no machine translation is had here, the text comes back marked with the target language
// ("[es] hola"). Payments are the Play side's and the channels': iab_verify credits only a purchase
// registered with its signed data (registerPurchase, checked against playKey), a web order is paid
// only through payOrder.
package apiserver;

import com.google.protobuf.nano.MessageNano;
import com.pelvario.live.chat.module.api.protocol.ProtoUtils;
import com.pelvario.live.chat.module.api.protocol.nano.BackUp;
import com.pelvario.live.chat.module.api.protocol.nano.ControlCenter;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ApiServer {
    /** Keys of the app's converter factories (ApiRepository, CCRepository) and of the config file. */
    public static final double API_KEY = 8.976251685E06;
    public static final double CC_KEY = 5.6481325225E06;
    /** PKCS#8 key whose certificate the app holds as the cert.x509.pem asset. */
    private static final String SIGN_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAKFl/EfL4a1/AQ8mP/U6fsOzdH23gcWy8uJ4y0aFVZbdZiKCw9si5u+RjEPP9krI8CRDEUwf52yI84USjbeNNvPUPwtigC9CtUNpBhq7dHbwfzg12M/vGp4xpB1KhHM1RBTqccpj2dJSaQYJL8r6dWofybWf2vxIcftbHAh4QOLdAgMBAAECgYBogAD9d4uyavYDmg91Nx+WlJ3LPELA/6F1cyKikXgeS1Fy7NnlC88ctE9uJLtiJoId6HLNqCaORont0lqByuQVqkfS8x1Vo/rfq/VcmeqcuGMXGuvk0raNtU9EvuXmRqklh03YhbjeC8aU+RpAcwyNjFi0rFGA1bQ8Fm1/3AKBAQJBAM6k8/xyXLkyJJkAn3nxxCyA3KoSyDSeNSIaMm/oURU6AWRfSOQTMEJv3D0xgP1VUnkfQUKQnHwd4egZ9XQePcECQQDH8oQrMBqHDC/mL8ULWcQtTSuW2zOgkmFTwSS9biLn9COUuWrASnfse7CKaa4J9SbRluIcfp6SGOFePq++1OQdAkAL2J74EOJJ55r7fnKl/fseBgEgatU5Vvx6yP+tNKc5TUr5IxE9qe/xTxJUG7tmSnbg5K7MDxg5cUkbEinlDzrBAkBb0rrx3oCAPo+MxalXIh1etI7tE7Os7Sx3Oz71I6wyG8NvXItyzYAvgUo89nVvqz7th75FWbzW2Ug+cMli+P/dAkEAqeLGjIz4tFpOK1VFBiSEBuqXhZaHTENYPGS9KDT/7322bbTJwTRzftHK/gNglatJcLD0v56d3V8Y/gQYsPVjsA==";
    /** The APIs this server answers; GetApis lists exactly these. */
    static final String[] APIS = {"login", "usr_pwd_login", "signout", "main_info", "veegoInfo",
            "account_info", "unit_price", "friend_list", "friend_apply_v2", "friend_handler", "iab_verify",
            "payment_history_token", "payment_channels_v2", "rating", "update_version", "maintenance_status", "get_migrate_code",
            "version_migrate",
            "update_manual_personal_info_v2",
            "evaluate_like_num",
            "copywriting_query", "copywriting_review",
            "friend_request_list", "friend_relative", "recommend_friend_list", "evaluate_like_list", "unlock_private", "create_order", "confirm",
            "get_manual_personal_info_v2", "reward", "translate", "friend_jid_list", "multi_online_status", "payment_report",
            "ranking_activity", "get_attribution", "free_match_receive", "match_type_check", "login_type", "sync_sms",
            "reward_sms_user", "friend_auto_add_friend"};

    /** One account. */
    static final class Account {
        String id, jid, token, openId, password;
        int channel, role = 1;
        long gems;
        boolean paid, vip;
        /** The profile (update_manual_personal_info_v2); no name (null) shows the account's id. */
        String avatarUrl = "", nickName, birthday = "", aboutMe = "";
        int gender;
        /** When the account last called an API (the offline time multi_online_status hands out). */
        long lastSeen;
        final LinkedHashSet<String> friends = new LinkedHashSet<>();
        final LinkedHashSet<String> requests = new LinkedHashSet<>();
        /** Who liked this account (evaluate_like_list). */
        final LinkedHashSet<String> likedBy = new LinkedHashSet<>();
        /** Quick replies (copywriting_query), in order; a new one waits for review (status 1, 2 passed). */
        final List<VCProto.PeldaRioInfo> replies = new ArrayList<>();
    }

    public final String xmppDomain;
    public final String xmppHost;
    public final int xmppPort;
    private final HttpServer http;
    /** Told each account's XMPP user name (the jid's local part), password (its token) and nickname when handed out. */
    public volatile AccountListener onAccount;

    /** Takes the accounts this server hands out (the XMPP server's side of one service). */
    public interface AccountListener {
        void accept(String user, String password, String nickname);
    }

    /** Payment channels besides Google Play (payment_channels_v2); null: the app offers Google Play only. */
    public volatile VCProto.PaymentChannel[] paymentChannels;
    /** The newest version (update_version): offered to clients whose version code is lower; null: none. */
    public volatile VCProto.SelfUpdate selfUpdate;
    /** The app to move to (update_version); null: no migration asked. */
    public volatile VCProto.MigrateInfo migrateInfo;
    /** Maintenance (maintenance_status): 0 none, 1 coming, 2 under way (the other APIs don't answer). */
    public volatile int maintenanceStatus;
    public volatile String maintenanceTitle = "", maintenanceDescription = "";
    /** Migrate codes handed out (get_migrate_code), each to its account, used once (version_migrate). */
    private final Map<String, Account> migrateCodes = new LinkedHashMap<>();
    /** The guide page a login hands a user (login's guideUrl); "" for none. */
    public volatile String guideUrl = "";
    /** Plays of the face match after which the app asks for a rating (main_info's ratingInfo); 0: never. */
    public volatile int ratingSwipeLeftCount;
    /** The ratings users gave (rating): star count, feedback and country, in order. */
    public final List<VCProto.RatingRequest> ratings = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The quick-reply limits main_info hands out (peldaRioConfig); null: quick replies are off. */
    public volatile VCProto.PeldaRioConfig peldaRioConfig;
    /** The match settings main_info hands out (matchInfo): free seconds of a match, then the flash price. */
    public volatile VCProto.MatchInfo matchInfo = matchInfo(20, 10, 20);
    /** Whether users may be asked to call back (main_info's enableCallback). */
    public volatile boolean enableCallback = true;
    /** Seconds before the match page's skip button may be tapped (veegoInfo's userShowHangupTimes). */
    public volatile int userShowHangupTimes = 6;
    /** The activity running now (ranking_activity); null: none (status 2). */
    public volatile VCProto.ActivityResponse activity;
    /** Payment results the app reported (payment_report), in order. */
    public final List<VCProto.PaymentReportRequest> paymentReports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Whether a user (bare jid) is signed in to the XMPP server (multi_online_status); null: nobody is. */
    public volatile java.util.function.Predicate<String> online;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Purchase tokens already credited, so one purchase is credited once. */
    private final LinkedHashSet<String> purchaseTokens = new LinkedHashSet<>();
    /** The Play key purchases are signed with (X.509, base64; registerPurchase); none by default: no purchase is taken. */
    public volatile String playKey;
    /** Purchases the Play side made (registerPurchase): product by purchase token. */
    private final Map<String, String> playPurchases = new LinkedHashMap<>();
    private int nextId = 10000;
    /** Orders of the web payment channels (create_order), by order id; paid once the payer pays on the order's page. */
    private final Map<String, Order> orders = new LinkedHashMap<>();

    /** One web-channel order. */
    static final class Order {
        String id, jid, sku, channelType;
        boolean paid, credited;
    }

    public ApiServer(int port, String xmppDomain, String xmppHost, int xmppPort) throws IOException {
        this.xmppDomain = xmppDomain;
        this.xmppHost = xmppHost;
        this.xmppPort = xmppPort;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/cc", ex -> handle(ex, true));
        http.createContext("/api/", ex -> handle(ex, false));
        http.createContext("/config.info", ex -> reply(ex, 200, remoteConfigBytes()));
        // An order's payment page (the channel's web page): it shows the order's state; the payment
        // itself is the channel's, which can't be had here (payOrder).
        http.createContext("/pay/", ex -> {
            String id = ex.getRequestURI().getPath().substring("/pay/".length());
            synchronized (this) {
                Order order = orders.get(id);
                reply(ex, order == null ? 404 : 200, ("order " + id + (order != null && order.paid ? " paid" : " unpaid"))
                        .getBytes(StandardCharsets.UTF_8));
            }
        });
        http.createContext("/remote_config", ex -> reply(ex, 200, remoteConfigBase64().getBytes(StandardCharsets.US_ASCII)));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String ccUrl() {
        return baseUrl() + "/cc";
    }

    public void stop() {
        http.stop(0);
    }

    /** The remote config (BackUp.RemoteConfig), zipped and encrypted as the app reads it. */
    public byte[] remoteConfigBytes() {
        BackUp.RemoteConfig config = new BackUp.RemoteConfig();
        config.ccUrl = ccUrl();
        config.biUrl = baseUrl() + "/bi";
        BackUp.XmppMap map = new BackUp.XmppMap();
        map.oldDomain = xmppDomain;
        map.newDomain = xmppHost;
        map.port = xmppPort;
        config.xmppDomain = new BackUp.XmppMap[]{map};
        try {
            return ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(config), API_KEY);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's stored server config (ConfigPreferences "api_remote_config") pointing at this server. */
    public String serverConfigJson() {
        return "{\"CCApiUrl\":\"" + ccUrl() + "\",\"TrackUrl\":\"" + baseUrl() + "/bi\",\"domainMap\":{\""
                + xmppDomain + "\":\"" + xmppHost + "\"},\"portMap\":{\"" + xmppDomain + "\":" + xmppPort
                + "},\"isCache\":false,\"source\":\"api-server\"}";
    }

    /** The value of the Firebase key api_config_b1. */
    public String remoteConfigBase64() {
        return Base64.getEncoder().encodeToString(remoteConfigBytes());
    }

    private void handle(HttpExchange ex, boolean cc) throws IOException {
        try {
            byte[] body = ProtoUtils.decryptAndUnzip(readAll(ex.getRequestBody()), cc ? CC_KEY : API_KEY);
            MessageNano response;
            if (cc) {
                response = getApis(ControlCenter.GetApisRequest.parseFrom(body));
            } else {
                String name = ex.getRequestURI().getPath().substring("/api/".length());
                synchronized (this) {
                    response = call(name, body);
                }
            }
            if (response == null) {
                reply(ex, 404, new byte[0]);
            } else {
                reply(ex, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(response), cc ? CC_KEY : API_KEY));
            }
        } catch (Exception e) {
            reply(ex, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private ControlCenter.GetApisResponse getApis(ControlCenter.GetApisRequest request) throws Exception {
        ControlCenter.GetApisResponse response = new ControlCenter.GetApisResponse();
        if (request.clientInfo == null || request.clientInfo.pkgName.isEmpty()) {
            response.status = 0;
            return response;
        }
        ControlCenter.ApiGroup group = new ControlCenter.ApiGroup();
        group.apis = new ControlCenter.Api[APIS.length];
        for (int i = 0; i < APIS.length; i++) {
            group.apis[i] = new ControlCenter.Api();
            group.apis[i].name = APIS[i];
            group.apis[i].url = baseUrl() + "/api/" + APIS[i];
        }
        ControlCenter.ApiGroupList list = new ControlCenter.ApiGroupList();
        list.groups = new ControlCenter.ApiGroup[]{group};
        response.apiGroupListBytes = MessageNano.toByteArray(list);
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(SIGN_KEY)));
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key);
        signature.update(response.apiGroupListBytes);
        response.sign = signature.sign();
        response.status = 1;
        return response;
    }

    MessageNano call(String name, byte[] body) throws IOException {
        if (maintenanceStatus == 2 && !name.equals("maintenance_status")) {
            return null;
        }
        switch (name) {
            case "copywriting_query": {
                VCProto.QueryPeldaRioInfoRequest request = VCProto.QueryPeldaRioInfoRequest.parseFrom(body);
                VCProto.QueryPeldaRioInfoResponse response = new VCProto.QueryPeldaRioInfoResponse();
                Account account = auth(request.userInfo);
                if (account == null) return response;
                response.peldaRioInfo = account.replies.toArray(new VCProto.PeldaRioInfo[0]);
                response.status = 1;
                return response;
            }
            case "copywriting_review": {
                VCProto.AddPeldaRioInfoRequest request = VCProto.AddPeldaRioInfoRequest.parseFrom(body);
                VCProto.AddPeldaRioInfoResponse response = new VCProto.AddPeldaRioInfoResponse();
                Account account = auth(request.userInfo);
                if (account == null || request.text.trim().isEmpty()) return response;
                response.peldaRioInfo = addReply(account, request.text, 1);
                response.status = 1;
                return response;
            }
            case "get_manual_personal_info_v2": {
                VCProto.GetManualPersonalInfoV2Request request = VCProto.GetManualPersonalInfoV2Request.parseFrom(body);
                VCProto.GetManualPersonalInfoV2Response response = new VCProto.GetManualPersonalInfoV2Response();
                Account account = auth(request.userInfo);
                if (account != null) {
                    response.status = 1;
                    response.nickName = name(account);
                    // 2: the user set it; 1: not set yet
                    response.nickNameStatus = account.nickName != null ? 2 : 1;
                    response.avatarUrl = account.avatarUrl;
                    response.avatarUrlStatus = account.avatarUrl.isEmpty() ? 1 : 2;
                    response.gender = account.gender;
                    response.birthday = account.birthday;
                    response.aboutMe = account.aboutMe;
                }
                return response;
            }
            case "reward": {
                // No first-recharge offer runs here (countDown 0); the answer carries the account's coins.
                VCProto.RewardRequest request = VCProto.RewardRequest.parseFrom(body);
                VCProto.RewardResponse response = new VCProto.RewardResponse();
                Account account = auth(request.userInfo);
                if (account != null) {
                    response.status = 1;
                    response.accountInfo = accountInfo(account);
                }
                return response;
            }
            case "translate": {
                // Stand-in: no machine translation here; the text comes back marked with its target language.
                VCProto.TranslateRequest request = VCProto.TranslateRequest.parseFrom(body);
                VCProto.TranslateResponse response = new VCProto.TranslateResponse();
                if (auth(request.userInfo) != null && !request.sourceText.isEmpty()) {
                    response.status = 1;
                    response.translatedText = "[" + request.targetLang + "] " + request.sourceText;
                }
                return response;
            }
            case "friend_jid_list": {
                VeegoProto.GetFriendsJidListRequest request = VeegoProto.GetFriendsJidListRequest.parseFrom(body);
                VeegoProto.GetFriendsJidListResponse response = new VeegoProto.GetFriendsJidListResponse();
                Account account = auth(request.userInfo);
                if (account == null) return response;
                List<String> jids = new ArrayList<>(account.friends);
                int from = request.pageJid.isEmpty() ? 0 : jids.indexOf(request.pageJid) + 1;
                int to = request.pageSize > 0 ? Math.min(jids.size(), from + request.pageSize) : jids.size();
                response.jids = jids.subList(Math.min(from, to), to).toArray(new String[0]);
                response.nextPageJid = nextPage(jids, request.pageJid, response.jids.length);
                response.status = 1;
                return response;
            }
            case "multi_online_status": {
                // 1 online (signed in to the XMPP server), 0 offline since the user's last API call.
                VCProto.GetMultiOnlineStatusRequest request = VCProto.GetMultiOnlineStatusRequest.parseFrom(body);
                VCProto.GetMultiOnlineStatusResponse response = new VCProto.GetMultiOnlineStatusResponse();
                if (auth(request.userInfo) == null) return response;
                java.util.function.Predicate<String> signedIn = online;
                List<VCProto.OnlineStatusInfo> infos = new ArrayList<>();
                List<String> jids = new ArrayList<>(java.util.Arrays.asList(request.userJids));
                jids.addAll(java.util.Arrays.asList(request.anchorJids));
                for (String jid : jids) {
                    Account user = accounts.get(jid);
                    if (user == null) continue;
                    VCProto.OnlineStatusInfo info = new VCProto.OnlineStatusInfo();
                    info.jid = jid;
                    info.onlineStatus = signedIn != null && signedIn.test(jid) ? 1 : 0;
                    info.offlineTime = info.onlineStatus == 1 ? 0 : user.lastSeen;
                    infos.add(info);
                }
                response.onlineStatusInfo = infos.toArray(new VCProto.OnlineStatusInfo[0]);
                response.status = 1;
                return response;
            }
            case "payment_report": {
                VCProto.PaymentReportRequest request = VCProto.PaymentReportRequest.parseFrom(body);
                VCProto.PaymentReportResponse response = new VCProto.PaymentReportResponse();
                if (auth(request.userInfo) != null) {
                    paymentReports.add(request);
                    response.status = 1;
                }
                return response;
            }
            case "ranking_activity": {
                VCProto.ActivityRequest request = VCProto.ActivityRequest.parseFrom(body);
                VCProto.ActivityResponse response = new VCProto.ActivityResponse();
                VCProto.ActivityResponse running = activity;
                if (auth(request.userInfo) != null) {
                    if (running != null) {
                        MessageNano.mergeFrom(response, MessageNano.toByteArray(running));
                    }
                    // 2: no activity runs
                    response.status = running != null ? 1 : 2;
                }
                return response;
            }
            case "get_attribution": {
                // No ad network brought an install here: the attribution is final (coolDown -1) and empty.
                VCProto.GetAttributionResultRequest.parseFrom(body);
                VCProto.GetAttributionResultResponse response = new VCProto.GetAttributionResultResponse();
                response.status = 1;
                response.coolDown = -1;
                return response;
            }
            case "free_match_receive": {
                // Free matches handed out: none are given here, so none are received or left.
                VCProto.GetMatchCountRequest request = VCProto.GetMatchCountRequest.parseFrom(body);
                VCProto.GetMatchCountResponse response = new VCProto.GetMatchCountResponse();
                if (auth(request.userInfo) != null) {
                    response.status = 1;
                }
                return response;
            }
            case "match_type_check": {
                // The match type a user starts with: no one has a default set here (0, random).
                VCProto.MatchTypeCheckRequest request = VCProto.MatchTypeCheckRequest.parseFrom(body);
                VCProto.MatchTypeCheckResponse response = new VCProto.MatchTypeCheckResponse();
                if (auth(request.userInfo) != null) {
                    response.status = 1;
                }
                return response;
            }
            case "login_type": {
                // The sign-ins login takes: every channel, and an account's id and password (usr_pwd_login).
                VCProto.LoginTypeRequest.parseFrom(body);
                VCProto.LoginTypeResponse response = new VCProto.LoginTypeResponse();
                response.status = 1;
                response.enableFacebook = response.enableGoogle = response.enableVistor = response.enableAccount = true;
                return response;
            }
            case "sync_sms": {
                VCProto.SMSSyncRequest request = VCProto.SMSSyncRequest.parseFrom(body);
                VCProto.SMSSyncResponse response = new VCProto.SMSSyncResponse();
                if (auth(request.userInfo) != null && accounts.containsKey(request.anchorJid)) {
                    response.status = 1;
                }
                return response;
            }
            case "reward_sms_user": {
                // No reward for messages runs here: nothing is rewarded (status 0).
                VCProto.RewardSMSUserRequest.parseFrom(body);
                return new VCProto.RewardSMSUserResponse();
            }
            case "login": {
                VCProto.LoginRequest request = VCProto.LoginRequest.parseFrom(body);
                String device = request.deviceInfo == null ? "" : request.deviceInfo.androidId;
                // a visitor (channel 4) is found by its device, other channels by their open id
                boolean visitor = request.channel == 4 && request.openId.isEmpty();
                String openId = visitor ? "device:" + device : request.openId;
                VCProto.LoginResponse response = new VCProto.LoginResponse();
                if (openId.isEmpty()) {
                    return response;
                }
                Account account = null;
                for (Account a : accounts.values()) {
                    // a visitor without a device id can't be found again, so it gets a new account
                    if (a.channel == request.channel && a.openId.equals(openId) && !openId.equals("device:")) account = a;
                }
                if (account == null) {
                    account = create(request.channel, openId);
                }
                response.status = 1;
                response.userInfo = userInfo(account);
                response.componentInfo = componentInfo();
                response.guideUrl = guideUrl;
                return response;
            }
            case "usr_pwd_login": {
                VCProto.UserPwdLoginRequest request = VCProto.UserPwdLoginRequest.parseFrom(body);
                VCProto.UserPwdLoginResponse response = new VCProto.UserPwdLoginResponse();
                for (Account a : accounts.values()) {
                    if (a.id.equals(request.uid) && a.password != null && a.password.equals(request.passwd)) {
                        response.status = 1;
                        response.userInfo = userInfo(a);
                        response.componentInfo = componentInfo();
                    }
                }
                return response;
            }
            case "signout": {
                VCProto.LogoutRequest request = VCProto.LogoutRequest.parseFrom(body);
                VCProto.LogoutResponse response = new VCProto.LogoutResponse();
                Account account = auth(request.userInfo);
                if (account != null) {
                    account.token = UUID.randomUUID().toString();
                    announce(account);
                    response.status = 1;
                }
                return response;
            }
            case "main_info": {
                VCProto.MainInfoRequest request = VCProto.MainInfoRequest.parseFrom(body);
                VCProto.MainInfoResponse response = new VCProto.MainInfoResponse();
                Account account = auth(request.userInfo);
                if (account != null) {
                    response.status = 1;
                    response.ttl = 300;
                    response.serverTime = System.currentTimeMillis();
                    response.clientIp = "127.0.0.1";
                    response.componentInfo = componentInfo();
                    response.accountInfo = accountInfo(account);
                    response.iabSkus = skus();
                    response.thirdPartyPayment = paymentChannels != null;
                    if (ratingSwipeLeftCount > 0) {
                        response.ratingInfo = new VCProto.RatingInfo();
                        response.ratingInfo.swipeLeftCount = ratingSwipeLeftCount;
                    }
                    response.propCategories = propCategories();
                    response.materialCategories = materialCategories();
                    response.matchInfo = matchInfo;
                    response.enableCallback = enableCallback;
                    response.peldaRioConfig = peldaRioConfig;
                    response.rule = recommendRule;
                }
                return response;
            }
            case "update_manual_personal_info_v2": {
                // The profile editor's fields; an empty text leaves that field as it was.
                VCProto.UpdateManualPersonalInfoV2Request request = VCProto.UpdateManualPersonalInfoV2Request.parseFrom(body);
                VCProto.UpdateManualPersonalInfoV2Response response = new VCProto.UpdateManualPersonalInfoV2Response();
                Account account = auth(request.userInfo);
                if (account != null) {
                    if (!request.avatarUrl.isEmpty()) {
                        account.avatarUrl = request.avatarUrl;
                    }
                    if (!request.nickName.isEmpty()) account.nickName = request.nickName;
                    if (!request.birthday.isEmpty()) account.birthday = request.birthday;
                    if (!request.aboutMe.isEmpty()) account.aboutMe = request.aboutMe;
                    account.gender = request.gender;
                    response.status = 1;
                }
                return response;
            }
            case "iab_verify": {
                VCProto.IABVerifyRequest request = VCProto.IABVerifyRequest.parseFrom(body);
                VCProto.IABVerifyResponse response = new VCProto.IABVerifyResponse();
                Account account = auth(request.userInfo);
                VCProto.IabSku sku = null;
                for (VCProto.IabSku s : skus()) {
                    if (s.sku.equals(request.sku)) sku = s;
                }
                // only a purchase the Play side made of this product, once
                if (account != null && sku != null && sku.sku.equals(playPurchases.get(request.purchaseToken))
                        && purchaseTokens.add(request.purchaseToken)) {
                    account.gems += sku.counts + sku.rewardCounts;
                    account.paid = true;
                    account.vip |= sku.months > 0;
                    response.status = 1;
                    // the purchase now belongs to the current user
                    response.ownerType = 1;
                    response.accountInfo = accountInfo(account);
                }
                return response;
            }
            case "veegoInfo": {
                VeegoProto.VeegoInfoRequest request = VeegoProto.VeegoInfoRequest.parseFrom(body);
                VeegoProto.VeegoInfoResponse response = new VeegoProto.VeegoInfoResponse();
                if (auth(request.userInfo) != null) {
                    response.status = 1;
                    response.ttl = 300;
                    response.matchMalePrice = 5;
                    response.matchFemalePrice = 5;
                    response.requestFriendPrice = 10;
                    response.userShowHangupTimes = userShowHangupTimes;
                }
                return response;
            }
            case "account_info": {
                VCProto.AccountServiceRequest request = VCProto.AccountServiceRequest.parseFrom(body);
                VCProto.AccountServiceResponse response = new VCProto.AccountServiceResponse();
                Account account = auth(request.userInfo);
                if (account != null) {
                    List<VCProto.AccountInfo> infos = new ArrayList<>();
                    String[] targets = request.targetJid.length == 0 ? new String[]{account.jid} : request.targetJid;
                    for (String jid : targets) {
                        Account target = accounts.get(jid);
                        if (target != null) infos.add(accountInfo(target));
                    }
                    response.accountInfo = infos.toArray(new VCProto.AccountInfo[0]);
                    response.status = 1;
                }
                return response;
            }
            case "unit_price": {
                VCProto.UnitPriceResponse response = new VCProto.UnitPriceResponse();
                List<VCProto.UnitPrice> prices = new ArrayList<>();
                for (Account a : accounts.values()) {
                    VCProto.UnitPrice price = new VCProto.UnitPrice();
                    price.jid = a.jid;
                    price.msgChatPrice = 1;
                    price.videoChatPrice = a.role == 2 ? 60 : 30;
                    price.vipChatPrice = 100;
                    price.flashChatPrice = 20;
                    price.privateChatPrice = 30;
                    prices.add(price);
                }
                response.unitPrices = prices.toArray(new VCProto.UnitPrice[0]);
                response.status = 1;
                return response;
            }
            case "unlock_private": {
                // A paid message opens for its price, taken off the reader's coins.
                VCProto.UnlockPrivateRequest request = VCProto.UnlockPrivateRequest.parseFrom(body);
                VCProto.UnlockPrivateResponse response = new VCProto.UnlockPrivateResponse();
                Account account = auth(request.userInfo);
                if (account != null && request.price >= 0 && account.gems >= request.price) {
                    account.gems -= request.price;
                    response.status = 1;
                    response.accountInfo = accountInfo(account);
                }
                return response;
            }
            case "friend_request_list": {
                VeegoProto.GetFriendRequestListRequest request = VeegoProto.GetFriendRequestListRequest.parseFrom(body);
                VeegoProto.GetFriendRequestListResponse response = new VeegoProto.GetFriendRequestListResponse();
                Account account = auth(request.userInfo);
                if (account == null) return response;
                List<String> jids = new ArrayList<>(account.requests);
                response.vcard = page(jids, request.pageJid, request.pageSize);
                response.nextPageJid = nextPage(jids, request.pageJid, response.vcard.length);
                response.friendRequestCount = jids.size();
                response.status = 1;
                return response;
            }
            case "evaluate_like_list": {
                VeegoProto.EvaluateLikeListRequest request = VeegoProto.EvaluateLikeListRequest.parseFrom(body);
                VeegoProto.EvaluateLikeListResponse response = new VeegoProto.EvaluateLikeListResponse();
                Account account = auth(request.userInfo);
                if (account == null) return response;
                List<String> jids = new ArrayList<>(account.likedBy);
                response.cards = page(jids, request.pageJid, request.pageSize);
                response.nextPageJid = nextPage(jids, request.pageJid, response.cards.length);
                response.status = 1;
                return response;
            }
            case "friend_relative": {
                VeegoProto.FriendRelativeRequest request = VeegoProto.FriendRelativeRequest.parseFrom(body);
                VeegoProto.FriendRelativeResponse response = new VeegoProto.FriendRelativeResponse();
                Account account = auth(request.userInfo);
                Account target = accounts.get(request.targetJid);
                if (account == null) return response;
                response.isFriend = account.friends.contains(request.targetJid);
                // 1: a request of this user waits at the target; 2: one of the target waits here
                response.hasFriendRequest = target != null && target.requests.contains(account.jid) ? 1
                        : account.requests.contains(request.targetJid) ? 2 : 0;
                response.status = 1;
                return response;
            }
            case "evaluate_like_num":
                return likeNumbers(VeegoProto.EvaluateLikeNumRequest.parseFrom(body));
            case "recommend_friend_list": {
                // Users this one has no relation with yet.
                VCProto.RecommendFriendListRequest request = VCProto.RecommendFriendListRequest.parseFrom(body);
                VCProto.RecommendFriendListResponse response = new VCProto.RecommendFriendListResponse();
                Account account = auth(request.userInfo);
                if (account == null) return response;
                List<VCProto.AnchorInfo> anchors = new ArrayList<>();
                for (Account other : accounts.values()) {
                    if (other != account && other.role != 3 && !account.friends.contains(other.jid)
                            && !account.requests.contains(other.jid) && !other.requests.contains(account.jid)) {
                        VCProto.AnchorInfo anchor = new VCProto.AnchorInfo();
                        anchor.jid = other.jid;
                        anchor.vcard = new VCProto.VCard();
                        anchor.vcard.nickName = name(other);
                        anchors.add(anchor);
                    }
                }
                response.anchorInfo = anchors.toArray(new VCProto.AnchorInfo[0]);
                response.status = 1;
                return response;
            }
            case "friend_list": {
                VeegoProto.GetAllFriendsListRequest request = VeegoProto.GetAllFriendsListRequest.parseFrom(body);
                VeegoProto.GetAllFriendsListResponse response = new VeegoProto.GetAllFriendsListResponse();
                Account account = auth(request.userInfo);
                if (account == null) return response;
                List<String> jids = new ArrayList<>(account.friends);
                int from = request.pageJid.isEmpty() ? 0 : jids.indexOf(request.pageJid) + 1;
                int size = request.pageSize > 0 ? request.pageSize : jids.size();
                List<VeegoProto.VeegoCard> cards = new ArrayList<>();
                for (int i = from; i < jids.size() && cards.size() < size; i++) {
                    Account friend = accounts.get(jids.get(i));
                    VeegoProto.VeegoCard card = new VeegoProto.VeegoCard();
                    card.jid = friend.jid;
                    card.isPaid = friend.paid;
                    card.vcard = new VCProto.VCard();
                    card.vcard.nickName = name(friend);
                    cards.add(card);
                }
                response.friends = cards.toArray(new VeegoProto.VeegoCard[0]);
                int last = from + cards.size();
                response.nextPageJid = last < jids.size() && last > 0 ? jids.get(last - 1) : "";
                response.status = 1;
                return response;
            }
            case "friend_apply_v2": {
                VeegoProto.FriendRequestRequest request = VeegoProto.FriendRequestRequest.parseFrom(body);
                VeegoProto.FriendRequestResponse response = new VeegoProto.FriendRequestResponse();
                Account account = auth(request.userInfo);
                Account target = accounts.get(request.targetJid);
                if (account != null && target != null && target != account) {
                    target.requests.add(account.jid);
                    response.status = 1;
                }
                return response;
            }
            case "friend_auto_add_friend": {
                // adding a recommended user asks to be their friend, as friend_apply_v2 does
                VeegoProto.AddFriendRequest request = VeegoProto.AddFriendRequest.parseFrom(body);
                VeegoProto.AddFriendResponse response = new VeegoProto.AddFriendResponse();
                Account account = auth(request.userInfo);
                Account target = accounts.get(request.targetJid);
                if (account != null && target != null && target != account) {
                    target.requests.add(account.jid);
                    response.status = 1;
                }
                return response;
            }
            case "friend_handler": {
                VeegoProto.HandleFriendRequest request = VeegoProto.HandleFriendRequest.parseFrom(body);
                VeegoProto.HandleFriendResponse response = new VeegoProto.HandleFriendResponse();
                Account account = auth(request.userInfo);
                Account requester = accounts.get(request.targetJid);
                if (account != null && requester != null && account.requests.remove(requester.jid)) {
                    if (request.accept) {
                        account.friends.add(requester.jid);
                        requester.friends.add(account.jid);
                    }
                    response.status = 1;
                }
                return response;
            }
            case "payment_channels_v2": {
                VCProto.PaymentChannelsV2Request request = VCProto.PaymentChannelsV2Request.parseFrom(body);
                VCProto.PaymentChannelsV2Response response = new VCProto.PaymentChannelsV2Response();
                if (auth(request.userInfo) != null && paymentChannels != null) {
                    response.status = 1;
                    response.channels = paymentChannels;
                }
                return response;
            }
            case "create_order": {
                VCProto.PaymentOrderRequest request = VCProto.PaymentOrderRequest.parseFrom(body);
                VCProto.PaymentOrderResponse response = new VCProto.PaymentOrderResponse();
                Account account = auth(request.userInfo);
                if (account != null && channelCounts(request.channelType, request.sku) > 0) {
                    Order order = new Order();
                    order.id = "order-" + (orders.size() + 1);
                    order.jid = account.jid;
                    order.sku = request.sku;
                    order.channelType = request.channelType;
                    orders.put(order.id, order);
                    response.status = 1;
                    response.orderId = order.id;
                    response.targetURL = baseUrl() + "/pay/" + order.id;
                }
                return response;
            }
            case "confirm": {
                // An order is credited once, and only after it was paid on its page.
                VCProto.PaymentVerifyRequest request = VCProto.PaymentVerifyRequest.parseFrom(body);
                VCProto.PaymentVerifyResponse response = new VCProto.PaymentVerifyResponse();
                Account account = auth(request.userInfo);
                Order order = orders.get(request.orderId);
                if (account != null && order != null && order.jid.equals(account.jid)) {
                    response.status = 1;
                    response.payStatus = order.paid ? "TXN_SUCCESS" : "PENDING";
                    if (order.paid && !order.credited) {
                        order.credited = true;
                        account.gems += channelCounts(order.channelType, order.sku);
                        account.paid = true;
                    }
                    response.accountInfo = accountInfo(account);
                }
                return response;
            }
            case "payment_history_token": {
                // The payment history web page reads its orders with this token.
                VCProto.PaymentHistoryTokenRequest request = VCProto.PaymentHistoryTokenRequest.parseFrom(body);
                VCProto.PaymentHistoryTokenResponse response = new VCProto.PaymentHistoryTokenResponse();
                if (auth(request.userInfo) != null) {
                    response.status = 1;
                    response.token = UUID.randomUUID().toString();
                }
                return response;
            }
            case "update_version": {
                VCProto.UpdateRequest request = VCProto.UpdateRequest.parseFrom(body);
                VCProto.UpdateResponse response = new VCProto.UpdateResponse();
                int version = request.clientInfo == null ? 0 : request.clientInfo.versionCode;
                VCProto.SelfUpdate update = selfUpdate;
                VCProto.MigrateInfo migrate = migrateInfo;
                if (update != null && update.versionCode > version) {
                    response.selfUpdate = update;
                    response.isSelfUpdate = true;
                }
                response.isMigrate = migrate != null;
                // The app stores the update with both parts (UpdateInfo.ServerInfo reads all their fields):
                // what it asks for and, for the other part, the client's own version or no migration.
                if (response.isSelfUpdate || response.isMigrate) {
                    if (response.selfUpdate == null) {
                        response.selfUpdate = new VCProto.SelfUpdate();
                        response.selfUpdate.versionCode = version;
                        response.selfUpdate.versionName = request.clientInfo == null ? "" : request.clientInfo.versionName;
                    }
                    response.migrateInfo = migrate != null ? migrate : new VCProto.MigrateInfo();
                }
                response.status = 1;
                return response;
            }
            case "maintenance_status": {
                VCProto.MaintananceStatusResponse response = new VCProto.MaintananceStatusResponse();
                response.status = 1;
                response.maintananceStatus = maintenanceStatus;
                response.title = maintenanceTitle;
                response.description = maintenanceDescription;
                return response;
            }
            case "get_migrate_code": {
                VCProto.GetMigrateCodeRequest request = VCProto.GetMigrateCodeRequest.parseFrom(body);
                VCProto.GetMigrateCodeResponse response = new VCProto.GetMigrateCodeResponse();
                Account account = auth(request.userInfo);
                if (account != null) {
                    response.migrateCode = UUID.randomUUID().toString();
                    migrateCodes.put(response.migrateCode, account);
                    response.channel = account.channel;
                    response.status = 1;
                }
                return response;
            }
            case "version_migrate": {
                // The other install signs in to the account the code names; a visitor's account moves to its device.
                VCProto.MigrateRequest request = VCProto.MigrateRequest.parseFrom(body);
                VCProto.MigrateResponse response = new VCProto.MigrateResponse();
                Account account = migrateCodes.remove(request.migrateCode);
                if (account != null && account.channel == request.channel) {
                    if (account.channel == 4 && request.deviceInfo != null) {
                        account.openId = "device:" + request.deviceInfo.androidId;
                    }
                    response.status = 1;
                    response.userInfo = userInfo(account);
                    response.componentInfo = componentInfo();
                }
                return response;
            }
            case "rating": {
                VCProto.RatingRequest request = VCProto.RatingRequest.parseFrom(body);
                VCProto.RatingResponse response = new VCProto.RatingResponse();
                if (auth(request.userInfo) != null && request.rating >= 1 && request.rating <= 5) {
                    ratings.add(request);
                    response.status = 1;
                }
                return response;
            }
            default:
                return null;
        }
    }

    /** The cards of up to size users of jids after pageJid ("" for the first page). */
    private VeegoProto.VeegoCard[] page(List<String> jids, String pageJid, int size) {
        int from = pageJid.isEmpty() ? 0 : jids.indexOf(pageJid) + 1;
        List<VeegoProto.VeegoCard> cards = new ArrayList<>();
        for (int i = from; i < jids.size() && cards.size() < (size > 0 ? size : jids.size()); i++) {
            Account user = accounts.get(jids.get(i));
            VeegoProto.VeegoCard card = new VeegoProto.VeegoCard();
            card.jid = user.jid;
            card.isPaid = user.paid;
            card.vcard = new VCProto.VCard();
            card.vcard.nickName = name(user);
            cards.add(card);
        }
        return cards.toArray(new VeegoProto.VeegoCard[0]);
    }

    /** The last jid of a page when more follow, else "". */
    private static String nextPage(List<String> jids, String pageJid, int count) {
        int last = (pageJid.isEmpty() ? 0 : jids.indexOf(pageJid) + 1) + count;
        return last < jids.size() && last > 0 ? jids.get(last - 1) : "";
    }

    /**
     * A purchase the Play side made, as its signed data (the purchase JSON: productId, purchaseToken)
     * and signature: taken when the signature checks out against playKey; iab_verify credits it once.
     */
    public synchronized boolean registerPurchase(String signedData, String signature) {
        String key = playKey;
        if (key == null) return false;
        try {
            Signature check = Signature.getInstance("SHA1withRSA");
            check.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key))));
            check.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (!check.verify(Base64.getDecoder().decode(signature))) return false;
        } catch (Exception e) {
            return false;
        }
        com.google.gson.JsonObject purchase = com.google.gson.JsonParser.parseString(signedData).getAsJsonObject();
        playPurchases.put(purchase.get("purchaseToken").getAsString(), purchase.get("productId").getAsString());
        return true;
    }

    /** The payer paid a web-channel order at its channel (create_order); confirm credits it once. */
    public synchronized void payOrder(String orderId) {
        orders.get(orderId).paid = true;
    }

    /** Sets the password jid's account logs in with (usr_pwd_login); returns its id, the login name. */
    public synchronized String setPassword(String jid, String password) {
        Account account = accounts.get(jid);
        account.password = password;
        return account.id;
    }

    /** A user signed in elsewhere (a test's own peer); returns its jid. */
    public synchronized String addUser() {
        return create(1, "user:" + nextId).jid;
    }

    /** A quick reply of jid's with its review status (1 in review, 2 passed), as copywriting_review adds it. */
    public synchronized void addReply(String jid, String text, int status) {
        addReply(accounts.get(jid), text, status);
    }

    private VCProto.PeldaRioInfo addReply(Account account, String text, int status) {
        VCProto.PeldaRioInfo reply = new VCProto.PeldaRioInfo();
        reply.id = String.valueOf(nextId++);
        reply.text = text;
        reply.status = status;
        account.replies.add(reply);
        return reply;
    }

    /** jid's quick replies as "text:status". */
    public synchronized List<String> replies(String jid) {
        List<String> texts = new ArrayList<>();
        for (VCProto.PeldaRioInfo reply : accounts.get(jid).replies) texts.add(reply.text + ":" + reply.status);
        return texts;
    }

    /** b accepted a's friend request. */
    public synchronized void befriend(String a, String b) {
        accounts.get(a).friends.add(b);
        accounts.get(b).friends.add(a);
    }

    /** from asked to be to's friend (as friend_apply_v2 does). */
    public synchronized void requestFriend(String from, String to) {
        accounts.get(to).requests.add(from);
    }

    /** The users whose friend requests wait at jid's account, in order. */
    public synchronized List<String> requests(String jid) {
        return new ArrayList<>(accounts.get(jid).requests);
    }

    /** from liked to (as an evaluation after a call does). */
    public synchronized void like(String from, String to) {
        accounts.get(to).likedBy.add(from);
    }

    /** The coins a payment channel (payment_channels_v2) gives for a product; 0 if it doesn't sell it. */
    private int channelCounts(String channelType, String sku) {
        VCProto.PaymentChannel[] channels = paymentChannels;
        for (VCProto.PaymentChannel channel : channels == null ? new VCProto.PaymentChannel[0] : channels) {
            for (VCProto.PayInfo info : channel.channelType.equals(channelType) ? channel.payInfos : new VCProto.PayInfo[0]) {
                if (info.sku.equals(sku)) return info.counts;
            }
        }
        return 0;
    }

    private Account create(int channel, String openId) {
        Account account = new Account();
        account.id = String.valueOf(nextId++);
        // the app reads a user's id between "_" and "@"
        account.jid = "user_" + account.id + "@" + xmppDomain;
        account.token = UUID.randomUUID().toString();
        account.channel = channel;
        account.openId = openId;
        // the app reads role 1 as a star (anchor), 2 as a user and 3 as a visitor
        account.role = channel == 4 ? 3 : 2;
        accounts.put(account.jid, account);
        announce(account);
        return account;
    }

    private void announce(Account account) {
        AccountListener listener = onAccount;
        if (listener != null) {
            listener.accept(account.jid.substring(0, account.jid.indexOf('@')), account.token, name(account));
        }
    }

    /** The profile photo's address the account's user last saved ("" before any). */
    public synchronized String avatarUrl(String jid) {
        return accounts.get(jid).avatarUrl;
    }

    /** Whether jid and token are an account this server handed out (for the XMPP stand-in). */
    public synchronized boolean isValidLogin(String jid, String token) {
        return auth(userInfo(jid, token)) != null;
    }

    private static VCProto.UserInfo userInfo(String jid, String token) {
        VCProto.UserInfo info = new VCProto.UserInfo();
        info.jid = jid;
        info.vcToken = token;
        return info;
    }

    /** How often and how many times the app may offer recommended friends (main_info's rule); null: never. */
    public volatile VCProto.RecommendFriendListRuleInfo recommendRule;
    /** evaluate_like_num: how many users liked each of the asked users. */
    private VeegoProto.EvaluateLikeNumResponse likeNumbers(VeegoProto.EvaluateLikeNumRequest request) {
        VeegoProto.EvaluateLikeNumResponse response = new VeegoProto.EvaluateLikeNumResponse();
        if (auth(request.userInfo) == null) return response;
        List<VeegoProto.LikeNumInfo> infos = new ArrayList<>();
        for (String jid : request.targetJids) {
            Account target = accounts.get(jid);
            if (target != null) {
                VeegoProto.LikeNumInfo info = new VeegoProto.LikeNumInfo();
                info.jid = jid;
                info.likeNum = target.likedBy.size();
                infos.add(info);
            }
        }
        response.likeNuminfo = infos.toArray(new VeegoProto.LikeNumInfo[0]);
        response.status = 1;
        return response;
    }

    /** A star (anchor) account; the app knows stars by their jid. Returns its jid. */
    public synchronized String addAnchor() {
        Account account = new Account();
        account.id = String.valueOf(nextId++);
        account.jid = "anchor_" + account.id + "@" + xmppDomain;
        account.token = UUID.randomUUID().toString();
        account.role = 1;
        accounts.put(account.jid, account);
        announce(account);
        return account.jid;
    }

    /** The account the request's jid and token name, or null. */
    private Account auth(VCProto.UserInfo user) {
        Account account = user == null ? null : accounts.get(user.jid);
        if (account != null && account.token.equals(user.vcToken)) {
            account.lastSeen = System.currentTimeMillis();
            return account;
        }
        return null;
    }

    /** The name others see: the one the user set, else the account's id. */
    private static String name(Account account) {
        return account.nickName != null ? account.nickName : account.id;
    }

    private static VCProto.UserInfo userInfo(Account account) {
        VCProto.UserInfo info = new VCProto.UserInfo();
        info.id = account.id;
        info.jid = account.jid;
        info.vcToken = account.token;
        info.role = account.role;
        return info;
    }

    private static VCProto.AccountInfo accountInfo(Account account) {
        VCProto.AccountInfo info = new VCProto.AccountInfo();
        info.id = account.id;
        info.jid = account.jid;
        info.role = account.role;
        info.userAccount = new VCProto.UserAccount();
        info.userAccount.gemsBalance = account.gems;
        info.userAccount.paid = account.paid;
        info.userAccount.isVip = account.vip;
        return info;
    }

    /** The gifts this server sells, one category (main_info's propCategories). */
    private static VCProto.PropCategory[] propCategories() {
        VCProto.PropCategory category = new VCProto.PropCategory();
        category.categoryId = 1;
        category.categoryName = "Gifts";
        category.vpbProps = new VCProto.VPBProp[]{prop("rose", "Rose", 10, 1), prop("crown", "Crown", 50, 2)};
        return new VCProto.PropCategory[]{category};
    }

    private static VCProto.VPBProp prop(String id, String title, int price, int priority) {
        VCProto.VPBProp prop = new VCProto.VPBProp();
        prop.id = id;
        prop.title = title;
        prop.gemsPrice = price;
        prop.priority = priority;
        prop.isActive = true;
        return prop;
    }

    /** The stickers and emoji this server hands out (main_info's materialCategories), free. */
    private VCProto.MaterialCategory[] materialCategories() {
        return new VCProto.MaterialCategory[]{
                materialCategory(1, "Emoji", 1, "smile", "laugh", "wink", "heart"),
                materialCategory(2, "Stickers", 0, "hello", "thanks", "bye")};
    }

    private VCProto.MaterialCategory materialCategory(int id, String name, int type, String... materials) {
        VCProto.MaterialCategory category = new VCProto.MaterialCategory();
        category.categoryId = id;
        category.categoryName = name;
        category.categoryType = type;
        category.packageUrl = baseUrl() + "/material/" + id;
        category.materials = new VCProto.Material[materials.length];
        for (int i = 0; i < materials.length; i++) {
            VCProto.Material material = category.materials[i] = new VCProto.Material();
            material.id = id + "-" + materials[i];
            material.name = materials[i];
            material.categoryType = type;
            material.priority = i + 1;
        }
        return category;
    }

    /** Match settings: free seconds of a match, seconds to wait for one, the price to go on after the free time. */
    private static VCProto.MatchInfo matchInfo(int freeSeconds, int timeOut, int flashPrice) {
        VCProto.MatchInfo info = new VCProto.MatchInfo();
        info.remainingTime = freeSeconds;
        info.matchTimeOut = timeOut;
        info.matchFlashPrice = flashPrice;
        return info;
    }

    /** Takes a gift's price (from this server's own list) off the buyer's coins; false when it can't. */
    public synchronized boolean buyGift(String jid, String giftId) {
        Account account = accounts.get(jid);
        for (VCProto.PropCategory category : propCategories()) {
            for (VCProto.VPBProp prop : category.vpbProps) {
                if (account != null && prop.id.equals(giftId) && account.gems >= prop.gemsPrice) {
                    account.gems -= prop.gemsPrice;
                    return true;
                }
            }
        }
        return false;
    }

    /** The account's coins (a test's own call may set them: the account bought them earlier). */
    public synchronized long gems(String jid) {
        return accounts.get(jid).gems;
    }

    public synchronized void setGems(String jid, long gems) {
        accounts.get(jid).gems = gems;
    }

    /** The coin and VIP products this server sells. */
    private static VCProto.IabSku[] skus() {
        return new VCProto.IabSku[]{sku("coins_100", "inapp", 100, 0, 0, "0.99"),
                sku("coins_600", "inapp", 500, 100, 0, "4.99"), sku("vip_month", "subs", 0, 0, 1, "9.99")};
    }

    private static VCProto.IabSku sku(String id, String type, int counts, int reward, int months, String price) {
        VCProto.IabSku sku = new VCProto.IabSku();
        sku.sku = id;
        sku.type = type;
        sku.counts = counts;
        sku.rewardCounts = reward;
        sku.months = months;
        sku.price = price;
        sku.currency = "USD";
        sku.isActive = true;
        // The store groups products by placement (sku.SkuPlacement): coins 1, subscriptions 2.
        sku.placement = "subs".equals(type) ? 2 : 1;
        return sku;
    }

    private VCProto.ComponentInfo componentInfo() {
        VCProto.ComponentInfo info = new VCProto.ComponentInfo();
        info.hubDomain = "hub." + xmppDomain;
        info.pushDomain = "push." + xmppDomain;
        info.followDomain = "follow." + xmppDomain;
        info.reportDomain = "report." + xmppDomain;
        info.uploadDomain = "upload." + xmppDomain;
        info.helpDomain = "help." + xmppDomain;
        info.anchorlistDomain = "anchorlist." + xmppDomain;
        info.anchorvideoDomain = "anchorvideo." + xmppDomain;
        info.centerPubsubDomain = "pubsub." + xmppDomain;
        info.giftDomain = "gift." + xmppDomain;
        info.matchDomain = "match." + xmppDomain;
        info.userListDomain = "userlist." + xmppDomain;
        return info;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Runs the server: ApiServer [port [xmppDomain [xmppHost [xmppPort [password ...]]]]]; each password
     * makes an account that logs in (usr_pwd_login) with its printed id and that password.
     */
    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : "chat.local", args.length > 2 ? args[2] : "127.0.0.1",
                args.length > 3 ? Integer.parseInt(args[3]) : 5222);
        for (int i = 4; i < args.length; i++) {
            System.out.println("account id=" + server.setPassword(server.addUser(), args[i]) + " password=" + args[i]);
        }
        System.out.println("ccApiUrl=" + server.ccUrl());
        System.out.println("api_config_b1=" + server.remoteConfigBase64());
        System.out.println("api_remote_config=" + server.serverConfigJson());
    }
}
