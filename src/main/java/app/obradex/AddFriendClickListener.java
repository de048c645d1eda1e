/*
 * Handles the add button of the recommendation dialog. A click first reports an analytics event
 * with the user's jid. It then subscribes an RxJava chain over the anchor array and dismisses the
 * dialog without waiting for that chain. The chain runs an IndexedCallable on the io scheduler,
 * flattens its result, and maps each item in order through ResultMapper. Results and errors are
 * handled on the main thread. The mapper, the result consumer and the error handler share one
 * AtomicReference that starts as an empty string.
 */
package app.obradex;

import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import android.view.View;

import account.AppSession;
import analytics.EventReporter;
import callables.IndexedCallable;
import com.facebook.UploadStreamCallbacks;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import consumers.ResultConsumer;
import friend.ResultMapper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.util.ErrorMode;
import events.EventParams;

import java.util.concurrent.atomic.AtomicReference;

public final class AddFriendClickListener implements View.OnClickListener {

    /**
     * Dismissed at the end of every click, right after the chain is subscribed.
     */
    public final RecommendFriendDialog dialog;
    public final VCProto.AnchorInfo[] anchorInfos;

    public AddFriendClickListener(RecommendFriendDialog dialog, VCProto.AnchorInfo[] anchorInfos) {
        this.dialog = dialog;
        this.anchorInfos = anchorInfos;
    }

    @Override
    public void onClick(View v) {

        EventParams params = EventReporter.createParams();
        params.put("jid", AppSession.getMyJid());
        EventReporter.getInstance().report("event_recommend_friends_click_add", params);

        // Shared by ResultMapper, ResultConsumer and MultiTaskDispatcher, so whatever one stage
        // stores is what the later stages read.
        AtomicReference reference = new AtomicReference<>("");
        IndexedCallable callable = new IndexedCallable(anchorInfos, 11);
        ObservableFromCallable source = new ObservableFromCallable<>(callable);
        Observable wrapped = new ObservableHide<>(source);
        Scheduler background = Schedulers.io();
        Observable scheduled = wrapped.subscribeOn(background).flatMapIterable(new UploadStreamCallbacks(3)).observeOn(background);
        ResultMapper mapper = new ResultMapper(reference, 0);
        // Checks the prefetch of 2 handed to ObservableConcatMap below; a value below 1 would
        // throw IllegalArgumentException here.
        ObjectHelper.verifyPositive(2, "prefetch");
        Observable mapped;
        // a constant upstream is mapped directly instead of being concatenated
        if ((Object) scheduled instanceof ScalarCallable) {
            Object value = ((ScalarCallable) (Object) scheduled).call();
            mapped = value == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(value, mapper);
        } else {
            // ErrorMode.IMMEDIATE ends the whole chain on the first mapper error instead of
            // letting earlier items finish.
            mapped = new ObservableConcatMap<>(scheduled, mapper, 2, ErrorMode.IMMEDIATE);
        }
        // Mapping runs on io threads; results switch to the main thread so the consumers may touch
        // views.
        mapped.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(reference, 12), new MultiTaskDispatcher(reference, 8),
                        Functions.EMPTY_ACTION);
        dialog.dismissAllowingStateLoss();

    }
}
