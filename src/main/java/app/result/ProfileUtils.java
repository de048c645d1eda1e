/*
 * Helpers around the activity dialog image. loadImageInfo downloads an image through
 * ResultConsumer and maps the file to an ImageInfo with ResultMapper type 0. The work runs on the
 * io scheduler, results are delivered on the main thread, and the chain is bound to the activity's
 * lifetime. applyAspectRatio then sets a ConstraintLayout child's dimension ratio from that
 * ImageInfo, optionally first pushing a view below the status bar. buildUrl appends platform, jid,
 * language and package query parameters to a URL suffix.
 */
package app.result;

import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleCreate;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.UIHelper;

import app.callback2.ViewCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.trello.rxlifecycle3.RxLifecycle;
import campaign.ActivityEntry;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import account.AppSession;

import java.io.File;

import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Single;

public final class ProfileUtils {

    public static String buildUrl(String urlSuffix) throws Exception {
        return com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.builderOf(urlSuffix, "?plat=android&jid=")
                .append(AppSession.getMyJid()).append("&lang=").append(LocaleSetter.getInstance().getLocale().getLanguage())
                .append("&packageName=com.example.app&versionCode=15").toString();
    }

    public static void applyAspectRatio(final ProfileUtils.ImageInfo imgInfo,
                                        ConstraintLayout parent, int viewId, ViewCallback callback, View view) {
        ConstraintLayout.LayoutParams layoutParams;
        int i;
        // When a callback is given and reports a count of 0, view must be non-null. Its top margin
        // grows by the status bar height on each such call.
        if (callback != null) {
            i = callback.getCount();
            if (i == 0) {
                layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                i = layoutParams.topMargin;
                layoutParams.topMargin = i + UIHelper.getStatusBarHeight(App.instance);
                view.setLayoutParams(layoutParams);
            }
        }
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning keeps the parent's current constraints, so only the ratio changes when applied.
        constraintSet.clone(parent);
        // Dimension ratio "1:<aspectRatio>" for the view with the given id
        String configString = "1:" + imgInfo.aspectRatio;
        // Example: a 400x600 image has aspectRatio 1.5, giving "1:1.5", so the view's height
        // becomes 1.5 times its width.
        constraintSet.getConstraint(viewId).layout.dimensionRatio = configString;
        constraintSet.applyTo(parent);
    }

    @SuppressLint("CheckResult")
    public static void loadImageInfo(final RxAppCompatActivity activity,
                                     String imageUrl,
                                     ActivityEntry.Callback<ImageInfo> callback) {
        ResultConsumer consumer = new ResultConsumer(0, activity, imageUrl);
        SingleCreate fileDownloader = new SingleCreate(consumer);


        ResultMapper mapper = new ResultMapper(0);
        SingleMap requestObservable = new SingleMap(fileDownloader, mapper);


        // The download and bounds decode run off the main thread, and the result arrives on the
        // main thread for UI work.
        Single downloadSingle = requestObservable.subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // The Single ends once the activity emits DESTROY, so the callback is not driven after the
        // activity is gone.
        SingleSource resultObservable = RxLifecycle.bindUntilEvent
                (activity.lifecycle(), com.trello.rxlifecycle3.android.ActivityEvent.DESTROY
                ).apply(downloadSingle);


        // Both consumers wrap the same callback; the observer passes success to the first and
        // errors to the second.
        ActionRouter actionRouter = new ActionRouter(callback, 5);
        EventDispatcher localCallback = new EventDispatcher(callback, 2);

        resultObservable.subscribe(new ConsumerSingleObserver
                (actionRouter, localCallback));

    }

    /**
     * Downloaded image file with its height divided by its width.
     */
    public static final class ImageInfo {
        public final File file;
        public final float aspectRatio;

        public ImageInfo(File file, float aspectRatio) {
            this.file = file;
            this.aspectRatio = aspectRatio;
        }
    }

}
