/*
 * Resolves logical API names to URLs using an API list from a control-center service, whose
 * signature is checked and which is cached on disk for 12 hours. getApiUrlByName reads the cached
 * response or fetches a new one. parseApisResponse verifies it, stores a freshly fetched copy and
 * picks the first group, and parseApiGroup returns the url matching the name. apisForceUpdate
 * skips the disk cache and always asks the network. The request helpers chain a caller's request
 * after the name resolves. A per-call AtomicBoolean shared by the fetch and parse steps decides
 * whether the response is written to disk, and failures surface as GetApiException.
 */
package com.pelvario.live.chat.module.api;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.model.ClientInfoCache;
import com.pelvario.live.chat.model.DeviceInfoCache;
import com.pelvario.live.chat.module.api.protocol.GetApiException;
import com.pelvario.live.chat.module.api.protocol.nano.ControlCenter;
import com.pelvario.live.chat.utility.ResponseCache;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.observable.ObservableMap;

public class ApiClient {

  /**
   * Logical API names passed to requestApi and getApiUrlByName; each must equal an Api.name in the
   * verified group exactly (TextUtils.equals), or the lookup fails with code -5.
   */
  public static final String API_NAME_PAYMENT_CHANNELS_V2 = "payment_channels_v2";
  public static final String API_NAME_PAYMENT_ORDER = "create_order";
  public static final String API_NAME_PAYMENT_VERIFY = "confirm";
  public static final String API_PAYMENT_REPORT = "payment_report";
  public static final String API_NAME_FRIEND_INVITE = "friend_apply_v2";
  public static final String API_NAME_AMPLITUDE_EVENTS = "events";
  public static final String API_NAME_FRIEND_RELATIVE = "friend_relative";
  public static final String API_NAME_FRIEND_HANDLE = "friend_handler";
  public static final String API_NAME_LIKE_QUERY_MATCH_REMAINING = "like_query_match_remaining";
  public static final String API_NAME_ATTRIBUTION = "attribution_info";
  public static final String API_GET_ATTRIBUTION_RESULT = "get_attribution";
  public static final String API_NAME_LOGIN = "login";
  public static final String API_NAME_CHECK_REGISTER = "checkRegister";
  public static final String API_NAME_GET_ANCHOR_LANGUAGES = "get_anchor_servelangs";
  public static final String API_NAME_IAB_VERIFY = "iab_verify";
  public static final String API_NAME_GAME_SERVER_RESPONSE = "game_apis";
  public static final String API_MAINTENANCE_STATUS = "maintenance_status";
  public static final String API_RECOMMEND_FRIEND_LIST = "recommend_friend_list";
  public static final String API_DRAW_ACTIVITY = "draw_activity";
  public static final String API_PRIZE_REQUEST = "get_draw_prize";
  public static final String API_RECHARGE_PRIZE = "get_recharge_prizes";
  public static final String API_MATCH_ANCHOR = "match_anchor_list_hot";
  public static final String API_GET_FRIEND_REQUEST_LIST = "friend_request_list";
  public static final String API_NAME_FREE_MATCH_RECEIVE = "free_match_receive";
  public static final String API_GET_PAID_FRIEND_LIST = "paid_friend_list";
  public static final String API_CHANGE_GODDESS_VIDEOCHAT_PRICE = "set_friend_video_price";
  public static final String API_NAME_UPATE_GODDESS_STATUS = "update_goddess_status";
  public static final String API_NAME_GET_GODDESS_LIST = "get_goddess_list";
  public static final String API_NAME_VEEGO_INFO = "veegoInfo";
  public static final String API_NAME_COLLECT_WEBRTC_LOG = "collect_webrtc_log";
  public static final String API_NAME_FREE_CALL = "free_call_info_v2";
  public static final String API_NAME_REDUCE_CARD_VIDEO_REMAINING = "reduce_card_video_remaining";
  /**
   * Holds the same string as API_NAME_AMPLITUDE_EVENTS, so both constants resolve to the same
   * entry in the group.
   */
  public static final String API_NAME_BI = "events";
  public static final String API_NAME_BI_EVENTS = "get_event_control";
  public static final String API_NAME_CARD_INFO = "get_anchor_card_info";
  public static final String API_NAME_LIVE_TOKEN = "livetoken";
  public static final String API_NAME_WORK_INFO = "check_work_info";
  public static final String API_USER_AUTO_GREET = "user_auto_greet";
  public static final String API_NAME_DEFAULT_MATCH_TYPE = "match_type_check";
  public static final String API_NAME_MATCH_QC_VIDEOS = "match_qc_videos_v2";
  public static final String API_FRIEND_CHECK_GROUP_RELATION = "friends_relative";
  public static final String API_NAME_CONFIRM_WORK = "confirm_work";
  public static final String API_NAME_REWARD = "reward";
  public static final String API_NAME_EVALUATE = "evaluate";
  public static final String API_NAME_QUESTION_ANSWER = "story_question_text";
  public static final String API_NAME_TRANSLATE = "translate";
  public static final String API_NAME_ADD_ICE_BREAK = "copywriting_review";
  public static final String API_NAME_DELETE_ICE_BREAK = "copywriting_delete";
  public static final String API_NAME_QUERY_ICE_BREAK = "copywriting_query";
  public static final String API_NAME_USER_PWD_LOGIN = "usr_pwd_login";
  public static final String API_NAME_SIGNOUT = "signout";
  public static final String API_NAME_UNFRIEND = "friend_dismiss";
  public static final String API_NAME_LIKE_LIST = "evaluate_like_list";
  public static final String API_NAME_USER_CLICK_LIKE = "user_click_like";
  public static final String API_NAME_LIKE_NUM = "evaluate_like_num";
  public static final String API_NAME_VPB_DEAL = "vpb_deal";
  public static final String API_NAME_ACCOUNT_SERVICE = "account_info";
  public static final String API_NAME_LOG_FILE_UPLOAD = "log_file_upload";
  public static final String API_NAME_UNIT_PRICE = "unit_price";
  public static final String API_WEB_JUMP_INFO = "web_jump_info";
  public static final String API_NAME_PHONE_BINDING = "phone_binding";
  public static final String API_NAME_UPDATE = "update_version";
  public static final String API_NAME_VCARD = "get_vcard";
  public static final String API_NAME_UPDATE_VCARD = "update_vcard";
  public static final String API_NAME_RECORD_PROFILE_UPDATE = "record_profile_update";
  public static final String API_NAME_UPLOAD_VIDEO = "video_upload_service";
  public static final String API_GET_USER_INFO_V2 = "get_manual_personal_info_v2";
  public static final String API_UPDATE_USER_INFO_V2 = "update_manual_personal_info_v2";
  public static final String API_NAME_ACTIVITY = "ranking_activity";
  public static final String API_NAME_GAME_TOKEN = "get_game_token";
  public static final String API_NAME_GAME_LOBBY = "game_lobby";
  public static final String API_NAME_MAIN_INFO = "main_info";
  public static final String API_NAME_AUTO_ADD_FRIEND = "friend_auto_add_friend";
  public static final String API_NAME_REWARD_SMS_ANCHOR = "reward_sms_anchor";
  public static final String API_NAME_REWARD_SMS_USER = "reward_sms_user";
  public static final String API_NAME_REWARD_SMS_STATUS = "reward_sms_status";
  public static final String API_NAME_NEW_USER_REWARD = "new_user_reward";
  public static final String API_NAME_RATING = "rating";
  public static final String API_NAME_RANK = "rank";
  public static final String API_NAME_GET_LOGIN_METHOD = "login_type";
  public static final String API_NAME_UNLOCK_MESSAGE = "unlock_private";
  public static final String API_NAME_DEDUCTION_INVITE = "deduction_invite";
  public static final String API_NAME_MULTI_ONLINE_STATUS = "multi_online_status";
  public static final String API_USER_ONLINE_STATUS = "user_online_status";
  public static final String API_NAME_PAYMENT_HISTORY_TOKEN = "payment_history_token";
  public static final String API_NAME_GET_FRIENDS = "friend_list";
  public static final String API_NAME_GET_FRIENDS_JID = "friend_jid_list";
  public static final String API_NAME_SMS_SYNC = "sync_sms";
  public static final String API_NAME_MSG_AUTO_GREET_LIST = "msg_auto_greet_list";
  public static final String API_NAME_MSG_AUTO_GREET_REPLY = "user_msg_auto_greet";
  public static final String API_NAME_MIGRATE_CODE = "get_migrate_code";
  public static final String API_NAME_MIGRATE_REQUEST = "version_migrate";
  public static final String API_NAME_ANCHOR_LIST_HOT = "anchor_list_hot";
  public static final String API_NAME_ANCHOR_LIST_NEW = "anchor_list_new";
  /**
   * Lifetime of the on-disk API list: 12 hours, i.e. 43,200,000 ms, compared against the cache
   * file's last-modified time.
   */
  public static final long CACHE_PERIOD = TimeUnit.HOURS.toMillis(12L);

  private static boolean getTestUrls = false;
  /**
   * A single dedicated thread on which every resolved URL and error is delivered (observeOn in
   * getApiUrlByName and apisForceUpdate), so downstream mappers run one at a time and in order.
   */
  private static Scheduler sGetApiScheduler = Schedulers.from(Executors.newSingleThreadExecutor());

  /**
   * Request body for the control-center call, combining the client and device descriptions built
   * below; a new one is built for each network fetch.
   */
  public static ControlCenter.GetApisRequest buildGetApisRequest() {
    ControlCenter.GetApisRequest request = new ControlCenter.GetApisRequest();
    request.clientInfo = buildClientInfo();
    request.deviceInfo = buildDeviceInfo();
    return request;
  }

  /**
   * Copies each app identity field from ClientInfoCache into a new proto message; nothing is
   * computed here.
   */
  public static ControlCenter.ClientInfo buildClientInfo() {
    ClientInfoCache clientInfoCache = ClientInfoCache.get();
    ControlCenter.ClientInfo clientInfo = new ControlCenter.ClientInfo();
    clientInfo.channel = clientInfoCache.getChannel();
    clientInfo.fileMD5 = clientInfoCache.getFileMD5();
    clientInfo.pkgName = clientInfoCache.getPkgName();
    clientInfo.signatureMD5 = clientInfoCache.getSignatureMD5();
    clientInfo.versionCode = clientInfoCache.getVersionCode();
    clientInfo.versionName = clientInfoCache.getVersionName();
    return clientInfo;
  }

  /**
   * Copies device fields from DeviceInfoCache into a new proto message, one cache getter per
   * field.
   */
  public static ControlCenter.DeviceInfo buildDeviceInfo() {
    DeviceInfoCache deviceInfoCache = DeviceInfoCache.get();
    ControlCenter.DeviceInfo deviceInfo = new ControlCenter.DeviceInfo();
    deviceInfo.androidId = deviceInfoCache.getAndroidId(true);
    deviceInfo.configLanguage = deviceInfoCache.getConfigLanguage();
    deviceInfo.deviceCountry = deviceInfoCache.getDeviceCountry();
    deviceInfo.fingerprint = deviceInfoCache.getFingerprint();
    deviceInfo.imei = deviceInfoCache.getImei();
    deviceInfo.localLanguage = deviceInfoCache.getLocalLanguage();
    deviceInfo.mac = deviceInfoCache.getMac();
    deviceInfo.model = deviceInfoCache.getModel();
    deviceInfo.netCarrier = deviceInfoCache.getNetCarrier();
    deviceInfo.networkCountry = deviceInfoCache.getNetworkCountry();
    deviceInfo.networkType = deviceInfoCache.getNetworkType();
    deviceInfo.product = deviceInfoCache.getProduct();
    deviceInfo.sdkInt = deviceInfoCache.getSdkInt();
    deviceInfo.vendor = deviceInfoCache.getVendor();
    return deviceInfo;
  }

  /**
   * Network-only variant used by apisForceUpdate: it never consults the disk file and takes the
   * current cache key from CCRepository.
   */
  private static Observable<ControlCenter.GetApisResponse> apisForceUpdateResponse(
  ) {
    CCApi ccApi = CCRepository.getCCApi();
    return ccApi.getAPIs(
        CCRepository.getCCApiCacheKey(),
        buildGetApisRequest());
  }

  /**
   * Returns the cached GetApisResponse when the file named by the MD5 of cacheKey exists and is
   * younger than CACHE_PERIOD, otherwise null. The bytes are the raw signed response, so they pass
   * through signature verification again in parseApisResponse.
   */
  private static ControlCenter.GetApisResponse checkControlCenterCache(String cacheKey) {
    ControlCenter.GetApisResponse gar = null;
    ResponseCache fileCache = ResponseCache.getInstance();
    // File.lastModified yields 0 for a missing file, which the check below treats as no cache.
    long lastModified = new File(fileCache.cacheDir, ResponseCache.md5(cacheKey)).lastModified();
    // Example: a file written 11 hours ago has an age of 39,600,000 ms, below 43,200,000, so it is
    // used; at 13 hours it is ignored and the network is asked instead.
    boolean isCacheValid = lastModified > 0
        && System.currentTimeMillis() - lastModified < CACHE_PERIOD;
    if (isCacheValid) {
      byte[] data = null;
      InputStream is = null;
      // Any read or parse failure is caught by the outer catch, leaving gar null so the caller
      // falls back to the network.
      try {
        // read data from disk
        try {
          is = fileCache.openEntry(cacheKey);
          // available() only sizes the initial buffer; the loop still reads until end of stream,
          // so a low estimate just makes the buffer grow.
          ByteArrayOutputStream buffer = new ByteArrayOutputStream(is.available());
          // Reads in 4 KB chunks: a 10,000-byte file arrives as 4096, 4096 and 1808 bytes, then
          // read returns -1.
          byte[] fileContent = new byte[1024 * 4];
          for (int n; (n = is.read(fileContent)) != -1; ) {
            buffer.write(fileContent, 0, n);
          }
          data = buffer.toByteArray();
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        } catch (IOException e) {
          e.printStackTrace();
        } finally {
          // Runs on every path, so the entry stream is closed even when reading throws.
          ResponseCache.closeQuietly(is);
        }

        // parse bytes to proto buffer
        gar = ControlCenter.GetApisResponse.parseFrom(data);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return gar;
  }

  /**
   * Cache first, then network. On a hit it emits the cached response and clears the shared flag,
   * so parseApisResponse does not rewrite the file. On a miss the flag stays true and the fetched
   * response will be stored.
   */
  private static Observable<ControlCenter.GetApisResponse> getApisResponse(
      String cacheKey,
      AtomicBoolean validCache) {
    ControlCenter.GetApisResponse gar = checkControlCenterCache(cacheKey);
    if (gar == null) {
      CCApi ccApi = CCRepository.getCCApi();
      return ccApi.getAPIs(
          cacheKey,
          buildGetApisRequest());
    } else {
      validCache.set(false);
      return Observable.just(gar);
    }
  }

  /**
   * Turns a raw response into its first API group. The response is written to disk only when
   * updateCache is true and the group list verified and is non-empty, so a rejected response is
   * never cached.
   */
  private static ControlCenter.ApiGroup parseApisResponse(
      ControlCenter.GetApisResponse response,
      final AtomicBoolean updateCache) {
    // Status 1 is the only accepted server status; any other value raises code -1 before any
    // verification.
    if (response.status == 1) {
      ControlCenter.ApiGroupList getApisGroupFromResponse = getApisGroupFromResponse(response);
      if (getApisGroupFromResponse != null
          && getApisGroupFromResponse.groups != null
          && getApisGroupFromResponse.groups.length > 0) {
        // The write uses CCRepository's current cache key, the same source getApiUrlByName reads
        // with, so a later lookup finds this file.
        if (updateCache.get()) {
          ResponseCache fileCache = ResponseCache.getInstance();
          String cacheKey = CCRepository.getCCApiCacheKey();
          // Stores the whole response, signature included, rather than the parsed groups; this is
          // why cached data can go through the same verification on the next read.
          byte[] data = MessageNano.toByteArray(response);
          File file = new File(fileCache.cacheDir, ResponseCache.md5(cacheKey));
          FileOutputStream fos = null;
          try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
          } catch (FileNotFoundException e) {
            e.printStackTrace();
          } catch (IOException e) {
            e.printStackTrace();
          } finally {
            ResponseCache.closeQuietly(fos);
          }
        }
      } else {
        // Code -4: the list was decoded but held no groups.
        throw new GetApiException("api group not found", -4);
      }
      // Only the first group is consulted; later groups in the list are ignored by every lookup.
      return getApisGroupFromResponse.groups[0];
    } else {
      throw new GetApiException("server status code:" + response.status, -1);
    }
  }

  /**
   * Checks the RSA signature over apiGroupListBytes against the certificate bundled in the app
   * assets, and parses the list only after it matches, so bytes that fail the check are never
   * decoded into groups. Every failure, including an unreadable certificate or a bad signature,
   * reaches the caller as a GetApiException.
   */
  public static ControlCenter.ApiGroupList getApisGroupFromResponse(
      ControlCenter.GetApisResponse gar) throws GetApiException {
    try {
      // The asset stream is closed by readPublicKey, which takes ownership of it.
      InputStream inputStream = App.instance.getAssets().open("cert.x509.pem");
      Certificate publicKey = readPublicKey(inputStream);
      byte[] data = gar.apiGroupListBytes;
      boolean verify = verify(data, publicKey.getPublicKey(), gar.sign);
      if (!verify) {
        throw new GetApiException("verify server data failed:", -3);
      }
      return ControlCenter.ApiGroupList.parseFrom(data);
    } catch (Exception e) {
      e.printStackTrace();
      throw new GetApiException(
          "unknown exception:" + e.getMessage(), 0);
    }
  }

  /**
   * @param certPath certificate stream, closed afterwards
   * @return X509Certificate
   * @throws IOException
   * @throws GeneralSecurityException
   */
  public static X509Certificate readPublicKey(InputStream certPath)
      throws IOException, GeneralSecurityException {
    // The stream is closed in finally whether or not the certificate parses, so callers must not
    // reuse it.
    try {
      CertificateFactory cf = CertificateFactory.getInstance("X.509");
      return (X509Certificate) cf.generateCertificate(certPath);
    } finally {
      certPath.close();
    }
  }

  /**
   * @param data      Actual Content
   * @param publicKey public key
   * @param sign      signature of the data
   * @return true for verify success
   * @throws Exception
   */
  public static boolean verify(byte[] data, PublicKey publicKey, byte[] sign) throws Exception {
    // Re-creates the key from its X.509 encoding through an RSA KeyFactory, so a certificate whose
    // key is not RSA fails here with an exception rather than returning false.
    X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(publicKey.getEncoded());
    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
    PublicKey pubKey = keyFactory.generatePublic(bobPubKeySpec);

    // SHA1withRSA over the exact bytes given; a single changed byte in data or sign makes verify
    // return false.
    Signature signature = Signature.getInstance("SHA1withRSA");
    signature.initVerify(pubKey);
    signature.update(data);

    return signature.verify(sign);
  }

  /**
   * Linear scan of the group's APIs that returns the url of the first entry whose name equals
   * apiName; a null or empty list and a missing name both end in code -5.
   */
  private static String parseApiGroup(ControlCenter.ApiGroup items, String apiName) {
    if (items != null && items.apis != null && items.apis.length > 0) {
      for (ControlCenter.Api item : items.apis) {
        if (TextUtils.equals(apiName, item.name)) {
          return item.url;
        }
      }
    }
    throw new GetApiException(
        "apiName:" + apiName + " not found in ApiGroup",
        -5);
  }

  /**
   * Builds a lazy chain, so nothing is read or fetched until subscription. The steps are the
   * cache-or-network fetch, then verification and first-group selection, then the name lookup;
   * each subscription emits one URL or an error.
   */
  public static Observable<String> getApiUrlByName(final String apiName) {
    final String cacheKey = CCRepository.getCCApiCacheKey();
    // Per-call flag shared by the fetch and parse steps; true means the response came from the
    // network and should be written to disk.
    final AtomicBoolean validCache = new AtomicBoolean(true);
    // Starting from just(cacheKey) and flatMap defers the disk check to subscription time, so it
    // runs on the scheduler chosen with subscribeOn rather than on the caller's thread.
    Observable<ControlCenter.GetApisResponse> responses = Observable.just(cacheKey)
        .flatMap(new Function<String, Observable<ControlCenter.GetApisResponse>>() {
          @Override
          public Observable<ControlCenter.GetApisResponse> apply(String cacheKey) throws Exception {
            return getApisResponse(cacheKey, validCache);
          }
        });
    // ObservableMap works like map here: parseApisResponse runs on each emitted response, and a
    // thrown GetApiException becomes an onError.
    ObservableMap<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> apiGroups = new ObservableMap<>(responses,
        new Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup>() {
          @Override
          public ControlCenter.ApiGroup apply(ControlCenter.GetApisResponse response)
              throws Exception {
            return parseApisResponse(response, validCache);
          }
        });
    // observeOn moves the emitted URL and any error onto sGetApiScheduler, so whatever the caller
    // chains next runs on that thread.
    return new ObservableMap<>(apiGroups,
        new Function<ControlCenter.ApiGroup, String>() {
          @Override
          public String apply(ControlCenter.ApiGroup apiGroup) throws Exception {
            return parseApiGroup(apiGroup, apiName);
          }
        }).observeOn(sGetApiScheduler);
  }

  //force update cache
  public static Observable<String> apisForceUpdate(final String apiName) {
    // Same chain as getApiUrlByName, but the fetch always goes to the network and the flag is
    // never cleared, so a response that passes verification always replaces the disk cache.
    final String cacheKey = CCRepository.getCCApiCacheKey();
    final AtomicBoolean validCache = new AtomicBoolean(true);
    Observable<ControlCenter.GetApisResponse> responses = Observable.just(cacheKey)
        .flatMap(new Function<String, Observable<ControlCenter.GetApisResponse>>() {
          @Override
          public Observable<ControlCenter.GetApisResponse> apply(String cacheKey) throws Exception {
            // The incoming key is not used; apisForceUpdateResponse reads the key from
            // CCRepository itself.
            return apisForceUpdateResponse();
          }
        });
    ObservableMap<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> apiGroups = new ObservableMap<>(responses,
        new Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup>() {
          @Override
          public ControlCenter.ApiGroup apply(ControlCenter.GetApisResponse response)
              throws Exception {
            return parseApisResponse(response, validCache);
          }
        });
    return new ObservableMap<>(apiGroups,
        new Function<ControlCenter.ApiGroup, String>() {
          @Override
          public String apply(ControlCenter.ApiGroup apiGroup) throws Exception {
            return parseApiGroup(apiGroup, apiName);
          }
        }).observeOn(sGetApiScheduler);
  }

  /**
   * Refreshes the API list from the network, then hands the resolved URL to voidMapper to build
   * the actual request; the subscription happens on the io scheduler.
   */
  public static <T> Observable<T> requestApiForceUpdate(
      String api,
      Function<String, Observable<T>> voidMapper) {
    return apisForceUpdate(api).subscribeOn(Schedulers.io()).flatMap(voidMapper);
  }

  /**
   * Uses name resolution as a gate: the given observable is subscribed only after the URL
   * resolves, and the URL itself is not passed to it. A lookup error ends the chain before
   * observable is subscribed.
   */
  public static <T> Observable<T> requestApis(String api, final Observable<T> observable) {
    return getApiUrlByName(api).subscribeOn(Schedulers.io()).flatMap(new Function<String, Observable<T>>() {
      @Override
      public Observable<T> apply(String url) {
        return observable;
      }
    });
  }

  /**
   * Main entry point: resolves the name from cache or network on the io scheduler. voidMapper then
   * builds the request from the URL and runs on sGetApiScheduler because of the upstream
   * observeOn.
   */
  public static <T> Observable<T> requestApi(
      String api,
      Function<String, Observable<T>> voidMapper) {
    return getApiUrlByName(api).subscribeOn(Schedulers.io()).flatMap(voidMapper);
  }

  /**
   * Same as above, but the caller picks the scheduler that performs the subscription, and with it
   * the cache read and the fetch.
   */
  public static <T> Observable<T> requestApi(
      String api,
      Function<String, Observable<T>> voidMapper, Scheduler scheduler) {
    return getApiUrlByName(api).subscribeOn(scheduler).flatMap(voidMapper);
  }
}
