/*
 * Extends the video chat presenter with a per-minute limit check and prefetching of prop
 * animations. onResume starts checkLimit, which posts a MINUTE_TIP message to the shared handler
 * one minute ahead. handleMessage then runs the check again, so the loop repeats until onPause
 * removes the pending message. Each shown or received prop goes to applyProp, which starts a
 * download only when the prop has an animation with no path yet. loadBitmaps loads up to five
 * images in parallel and gives the collected bitmaps to a consumer once every request has
 * finished.
 */
package com.pelvario.live.chat.module.live.present;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import account.AppSession;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.live.view.VideoChatView;
import com.pelvario.live.chat.utility.UIHelper;

import download.DownloadManager;
import android.text.TextUtils;
import io.reactivex.functions.Consumer;
import callback.AsyncCallback;
import gift.GiftPropConverter;
import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LivePresenter extends VideoChatPresenter {

    /**
     * What-code of the handler message that drives the once-a-minute limit check.
     */
    private static final int MINUTE_TIP = 2;

    public LivePresenter(FragmentActivity activity, VideoChatView view) {
        super(activity, view);
    }

    @Override
    public boolean handleMessage(Message msg) {
        super.handleMessage(msg);
        // The super call's return value is not used; only MINUTE_TIP is reported as handled here.
        switch (msg.what) {
            case MINUTE_TIP:
                // Removing queued copies first keeps at most one MINUTE_TIP pending, since
                // checkLimit posts a new one, for example after onResume ran while one was already
                // waiting.
                handler.removeMessages(MINUTE_TIP);
                checkLimit();
                return true;
        }
        return false;
    }

    /**
     * Runs once a minute while resumed; the minutes are checked only while the call is connected.
     * Each call re-arms the next check even when not running, so the loop stays alive until onPause
     * removes it.
     */
    public void checkLimit() {
        if (running && videoView.isConnected()) {
            int validTime = getMinutes();
            // The countdown is shown only when getMinutes fails isValidMinutes, the user is not
            // VIP and the target passes UIHelper.isAnchor. For example, 3 minutes gives a 180000
            // ms countdown, and it is restarted on each later check while the condition holds.
            if (!isValidMinutes(validTime) && !AppSession.isVip() && UIHelper.isAnchor(targetJid)) {
                VideoChatView viewProxy = this.videoView;
                viewProxy.setMinutes(validTime);
                viewProxy.startCountDown(TimeUnit.MINUTES.toMillis(validTime));
            }
        }
        //每分钟检测一次
        handler.sendEmptyMessageDelayed(MINUTE_TIP, TimeUnit.MINUTES.toMillis(1));
    }

    @Override
    public void onPropShown(VCProto.VPBProp prop, String sender, String receiver) {
        super.onPropShown(prop, sender, receiver);
        applyProp(prop);
    }

    @Override
    public void onPropReceived(VCProto.VPBProp prop, String sender, String sound, String text) {
        super.onPropReceived(prop, sender, sound, text);
        applyProp(prop);
    }

    //检查道具缓存
    public static void applyProp(VCProto.VPBProp prop) {
        // Nothing is fetched when the prop has no animation or GiftPropConverter already returns a
        // path for it.
        if (GiftPropConverter.hasNoAnimation(prop) || GiftPropConverter.getAnimationPath(prop) != null) {
            return;
        }
        // The svga URL wins; the animate URL is used only when the svga URL is null or empty.
        DownloadManager.getInstance().startDownload(TextUtils.isEmpty(prop.svgaUrl) ? prop.animateUrl : prop.svgaUrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeMessages(MINUTE_TIP);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLimit();
    }

    public final void loadBitmaps(List<String> urls, Consumer<List<Bitmap>> consumer) {
        // At most five URLs are loaded. The one-element array is a counter the callbacks can
        // share, since captured locals must be effectively final.
        int length = Math.min(urls.size(), 5);
        int[] remaining = new int[]{length};
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            String url = urls.get(i);
            ImageLoader.loadBitmap(context, url, new AsyncCallback<Bitmap>() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // Bitmaps are added in completion order, not URL order.
                    bitmaps.add(bitmap);
                    remaining[0] = remaining[0] - 1;
                    if (remaining[0] == 0) {
                        try {
                            consumer.accept(bitmaps);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Drawable error) {
                    // A failed load still counts down but adds nothing, so the consumer may get
                    // fewer bitmaps than URLs. With an empty URL list no request starts and the
                    // consumer is not called.
                    remaining[0] = remaining[0] - 1;
                    if (remaining[0] == 0) {
                        try {
                            consumer.accept(bitmaps);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
