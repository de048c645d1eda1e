/*
 * Static helpers shared by the chat screens. Most prop lookups go through getAllProps, which takes
 * a fresh copy of the session's main info on each call and flattens its prop categories, so
 * results follow the latest session data without caching. Other helpers check gems, VIP role and
 * purchased materials against AccountManager and AppSession, resolve call sources, drive the
 * shared AudioPlayer singleton, and handle small view and timing tasks. The only mutable static
 * state is the lazily created main-thread handler.
 */
package app.chat.util;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.MaterialType;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.live.view.AbsWidgetView;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.AudioPlayer;
import com.pelvario.live.chat.utility.ResultCallback;

import account.AccountManager;
import account.AppSession;
import analytics.EventReporter;
import io.reactivex.internal.functions.Functions;
import app.messages.items.ChatContact;
import demand.DemandGiftStore;
import demandinfo.DemandGift;
import demandinfo.DemandGiftState;
import gift.GiftPropConverter;
import app.chat.message.ChatManager;
import events.EventParams;
import io.reactivex.disposables.Disposable;
import executor.ApiExecutor;
import app.chat2.ChatTranslateInfo;
import app.chat2.ChatTranslateResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ChatUtils {
    /**
     * Created on first use with the main looper and reused for every later post.
     */
    public static Handler handler;

    /**
     * Removing pending copies first means repeated calls with the same Runnable collapse into a
     * single run; a delay of 0 still queues the runnable instead of running it inline.
     */
    public static void postToMainThread(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(runnable);

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(runnable, 0);
    }

    /**
     * Logs the attribution event with target, root and source keys, then sends the same three
     * values through ApiProvider; errors from that request reach only the empty consumer.
     */
    public static void reportAttribution(String profile_jid, String materialId, String sceneInfo) {
        EventParams params = androidx.activity.EventParamsHelper.createParams("target_jid", profile_jid, "root", materialId);
        params.put("source", sceneInfo);
        EventReporter.reportEvent("event_upload_root", params);
        ApiExecutor.subscribe(ApiProvider.requestAttribution(profile_jid, materialId, sceneInfo),
                new com.facebook.u6e6u65f_2(20), Functions.emptyConsumer());
    }

    /**
     * Scans every known prop, inactive ones included, and returns the first id match, or null when
     * nothing matches or main info is unavailable.
     */
    public static VCProto.VPBProp findPropById(String propId) {
        ArrayList<VCProto.VPBProp> vpbProps = getAllProps();
        for (int i = 0; i < vpbProps.size(); i++) {
            if (TextUtils.equals(propId, vpbProps.get(i).id)) {
                return vpbProps.get(i);
            }
        }
        return null;
    }

    /**
     * True only when a demand-gift state exists, it holds a gift, and that gift's propId equals
     * this prop's id; a null prop gives false.
     */
    public static boolean isResultProp(VCProto.VPBProp gift) {
        DemandGiftState resultProps = DemandGiftStore.current;
        if (resultProps != null) {
            DemandGift propResult = resultProps.demandGift;
            if (propResult != null && gift != null && TextUtils.equals(gift.id, propResult.propId)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVipChatEnabled() {
        VCProto.MainInfoResponse response = AppSession.getInstance().getMainInfoCopy();
        return response != null && response.enableVipChat;
    }

    /**
     * Disposes each entry not yet disposed; a throwing dispose is logged and the loop goes on. The
     * set itself is not cleared.
     */
    public static void disposeAll(HashSet<Disposable> disposables) {
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                try {
                    if (disposable.isDisposed() == false) {
                        disposable.dispose();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A failing lookup is logged and treated like a missing call, so the result falls back to the
     * default source.
     */
    public static String getCallSourceById(String id) {
        Call call = null;
        try {
            call = XMPPCallManager.shared().getCallById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getCallSource(call);
    }

    /**
     * A null call, or a call with an empty source, maps to "app_receiver".
     */
    public static String getCallSource(Call call) {
        String source = null;
        if (call != null && TextUtils.isEmpty(call.getSource()) == false) {
            source = call.getSource();
        } else {
            source = "app_receiver";
        }
        return source;
    }

    /**
     * Works in two passes. The first copies non-null categories when the main info status is 1,
     * and the second keeps only categories with at least one active prop. Each kept category gets
     * its vpbProps array replaced by the active subset, which also changes the objects inside the
     * passed mainInfo. Example: [A active, B inactive, null] becomes [A], and a category holding
     * only inactive props is removed.
     */
    public static ArrayList<VCProto.PropCategory> filterActiveProps(VCProto.MainInfoResponse mainInfo) {
        ArrayList<VCProto.PropCategory> result = new ArrayList<>();
        if (mainInfo != null && mainInfo.status == 1 && mainInfo.propCategories != null && mainInfo.propCategories.length > 0) {
            for (VCProto.PropCategory category : mainInfo.propCategories) {
                if (category != null) {
                    result.add(category);
                }
            }
        }
        Iterator<VCProto.PropCategory> iterator = result.iterator();
        while (iterator.hasNext()) {
            VCProto.PropCategory category = iterator.next();
            if (category != null && category.vpbProps != null && category.vpbProps.length > 0) {
                ArrayList<VCProto.VPBProp> activeProps = new ArrayList<>();
                for (VCProto.VPBProp vpbProp : category.vpbProps) {
                    if (vpbProp != null && vpbProp.isActive) {
                        activeProps.add(vpbProp);
                    }
                }
                if (activeProps.size() > 0) {
                    category.vpbProps = activeProps.toArray(new VCProto.VPBProp[activeProps.size()]);
                } else {
                    iterator.remove();
                }
            } else {
                iterator.remove();
            }
        }
        return result;
    }

    /**
     * Example: 2,500,000 gives 2.5.
     */
    public static double toMillions(long val) {
        return (double) val / 1000000.0;
    }

    /**
     * A negative balance always fails, even for a cost of 0: balance -1 with gems 0 gives false.
     * Otherwise the balance must be at least gems.
     */
    public static boolean isGemBalanceSufficient(int gems) {
        return AccountManager.getInstance().getGemsBalance() >= 0 && AccountManager.getInstance().getGemsBalance() >= gems;
    }

    /**
     * Only role 1 is gated, and it passes when the account info copy marks the user as VIP; every
     * other role passes.
     */
    public static boolean checkVipRequirement(int role) {
        boolean isVipRole = role == 1;
        if (isVipRole) {
            VCProto.AccountInfo accountInfo = AppSession.getInstance().getAccountInfoCopy();
            boolean isVip = accountInfo != null && accountInfo.userAccount != null && accountInfo.userAccount.isVip;
            return isVip;
        }
        return true;
    }

    /**
     * Keeps non-null categories whose categoryType equals the enum's value. The list is empty when
     * main info is missing, its status is not 1, or it has no categories.
     */
    public static ArrayList<VCProto.MaterialCategory> getMaterialCategories(MaterialType type, VCProto.MainInfoResponse mainInfo) {
        ArrayList<VCProto.MaterialCategory> result = new ArrayList<>();
        if (mainInfo != null && mainInfo.status == 1 && mainInfo.materialCategories != null && mainInfo.materialCategories.length > 0) {
            for (VCProto.MaterialCategory category : mainInfo.materialCategories) {
                if (category != null && category.categoryType == type.getValue()) {
                    result.add(category);
                }
            }
        }
        return result;
    }

    /**
     * Flattens all props of all categories, skipping null props but not inactive ones; the list is
     * empty unless main info exists with status 1.
     */
    public static ArrayList<VCProto.VPBProp> getAllProps() {
        ArrayList<VCProto.VPBProp> result = new ArrayList<>();
        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().getMainInfoCopy();
        if (mainInfo != null && mainInfo.status == 1) {
            if (mainInfo.propCategories != null) {
                for (VCProto.PropCategory category: mainInfo.propCategories) {
                    if (category.vpbProps != null) {
                        for (VCProto.VPBProp vpbProp : category.vpbProps) {
                            if (vpbProp != null) {
                                result.add(vpbProp);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Role 1 users never pay, and a null material needs no purchase. Otherwise a priced material
     * must be bought unless its categoryId is in purchasedEmojis. With price 10 and purchases [3,
     * 7], categoryId 7 gives false and 5 gives true. With no purchase list, any price above 0
     * gives true.
     */
    public static boolean isMaterialPurchaseRequired(VCProto.MaterialCategory material) {
        VCProto.UserInfo userInfo = AppSession.getInstance().getUserInfoCopy();
        if (userInfo != null && userInfo.role == 1) {
            return false;
        }

        if (material == null) {
            return false;
        }
        VCProto.UserAccount userAccount = AccountManager.getInstance().getUserAccount();
        if (userAccount == null || userAccount.purchasedEmojis == null || userAccount.purchasedEmojis.length <= 0) {
            return material.price > 0;
        }
        boolean isBought = false;
        for (int id : userAccount.purchasedEmojis) {
            if (material.categoryId == id) {
                isBought = true;
                break;
            }
        }
        return !isBought && material.price > 0;
    }

    /**
     * Builds a raw map of billing fields from a Purchase; only the first SKU is used, stored under
     * two keys, and a null purchase yields an empty map.
     */
    public static HashMap buildPurchaseParams(com.android.billingclient.api.Purchase purchase) {
        HashMap<String, String> paramsMap = new HashMap<>();
        if (purchase != null) {
            if (!purchase.getSkus().isEmpty()) {
                paramsMap.put("fb_iap_product_id", purchase.getSkus().get(0));
                paramsMap.put("sku", purchase.getSkus().get(0));
            }
            paramsMap.put("orderId", purchase.getOrderId());
            paramsMap.put("fb_iap_purchase_token", purchase.getPurchaseToken());
            paramsMap.put("fb_iap_purchase_time", String.valueOf(purchase.getPurchaseTime()));
            paramsMap.put("fb_iap_subs_auto_renewing", String.valueOf(purchase.isAutoRenewing()));
            paramsMap.put("fb_iap_package_name", purchase.getPackageName());
        }
        return paramsMap;
    }

    public static void stopAudioPlayer() {
        AudioPlayer audioPlayer = AudioPlayer.getInstance();
        audioPlayer.release();
    }

    /**
     * Keeps the old player's callbacks, releases the shared player, then installs a fresh looping
     * MediaPlayer with those callbacks on all four listeners and prepares it asynchronously.
     */
    public static void playRingtone() {
        AudioPlayer player = AudioPlayer.getInstance();
        // Bundled raw ring resource, played in a loop
        Uri uri = Uri.parse("android.resource://com.pelvario.live.chat/2131755025");
        AudioPlayer.PlayerCallbacks listener = player.callbacks;
        player.release();
        try {
            MediaPlayer mediaPlayer = player.player = new MediaPlayer();
            player.uri = uri;
            mediaPlayer.setDataSource(App.instance, uri);
            player.player.setLooping(true);
            player.player.setOnCompletionListener(listener);
            player.player.setOnErrorListener(listener);
            player.player.setOnBufferingUpdateListener(listener);
            player.player.setOnPreparedListener(listener);
            player.player.prepareAsync();
        } catch (Exception e) {
            // Clears both fields so a failed setup leaves no half-built player in the shared
            // AudioPlayer.
            player.player = null;
            player.uri = null;
            e.printStackTrace();
        }
    }

    /**
     * Returns the demand-gift description text only when it is non-null and this prop is the
     * current demand gift; otherwise returns the generic description string resource.
     */
    public static String getPropDescription(VCProto.VPBProp gift) {
        String desc = "";
        DemandGiftState giftsResult = DemandGiftStore.current;
        if (giftsResult != null && giftsResult.demandGift != null && giftsResult.demandGift.getDescription() != null) {
            desc = giftsResult.demandGift.getDescription().text;
        }
        if (desc != null && isResultProp(gift)) {
            return desc;
        }
        return App.instance.getString(R.string.gift_demand_desc);
    }

    /**
     * VIP status short-circuits the gem check.
     */
    public static boolean isVipOrGemsSufficient(int gems) {
        return AppSession.getInstance().isVip() || isGemBalanceSufficient(gems);
    }

    /**
     * Calls hideView on every view without stopping early, so all are hidden. Returns true if any
     * call returned true, and false when no views are given.
     */
    public static boolean hideViews(boolean animation, ResultCallback<Boolean> callback, AbsWidgetView... views) {
        if (views.length <= 0) {
            return false;
        }
        boolean result = false;
        for (AbsWidgetView i : views) {
            if (i.hideView(callback, animation)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Starts transparent and fades in over 300 ms. A preload bitmap, when given, is shown and
     * fades to full opacity; otherwise the result fades only to half opacity.
     */
    public static void showImageWithFade(ImageView target, Bitmap result, Bitmap preLoadBitmap) {
        target.setAlpha(0f);
        target.setImageBitmap(preLoadBitmap != null ? preLoadBitmap : result);
        AnimationHelper.alphaAnimator(target, 300, new LinearInterpolator(), 0f, preLoadBitmap == null ? 0.5f : 1.0F).start();
    }

    /**
     * Null when there is no current chat contact or profile; otherwise the avatar URL that
     * AppSession resolves for that profile.
     */
    public static String getCurrentUserAvatar() {
        ChatContact currentContact = ChatManager.getInstance().contact;
        UserProfile currentProfile = currentContact == null ? null : currentContact.profile;
        return currentProfile != null ? AppSession.resolveAvatarUrl(currentProfile) : null;
    }

    public static String getFirstAlbum(UserProfile userProfile) {
        return (userProfile != null && userProfile.getAlbums() != null && userProfile.getAlbums().size() > 0) ? userProfile.getAlbums().get(0) : null;
    }

    /**
     * sinceTime is an elapsedRealtime value in ms. Zero or a negative value gives 0, and later
     * times clamp to 0. Partial seconds round up: 1500 ms gives 2, and 1 ms gives 1.
     */
    public static long elapsedSeconds(long sinceTime) {
        long interval = sinceTime > 0 ? Math.max(0, SystemClock.elapsedRealtime() - sinceTime) : 0;
        return (long) Math.ceil(interval / 1000f);
    }

    /**
     * Null for a null result or an unknown giftId.
     */
    public static VCProto.VPBProp findPropForResult(ChatTranslateResult translateResult) {
        if (translateResult == null) {
            return null;
        }
        for (VCProto.VPBProp gift : getAllProps()) {
            if (TextUtils.equals(translateResult.giftId, gift.id)) {
                return gift;
            }
        }
        return null;
    }

    /**
     * Fills title, display price and gem price from the first prop matching giftId, changing and
     * returning the same object; without a match the object is returned unchanged.
     */
    public static ChatTranslateInfo fillTranslateInfo(ChatTranslateInfo translateJson) {
        if (translateJson == null) {
            return translateJson;
        }
        for (VCProto.VPBProp gift : getAllProps()) {
            if (TextUtils.equals(translateJson.giftId, gift.id)) {
                translateJson.title = gift.title;
                translateJson.displayPrice = GiftPropConverter.convert(gift);
                translateJson.giftPrice = gift.gemsPrice;
                break;
            }
        }
        return translateJson;
    }
}
