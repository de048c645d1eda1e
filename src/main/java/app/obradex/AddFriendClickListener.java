package app.obradex;

import android.view.View;

import account.AppSession;
import analytics.EventReporter;
import callables.IndexedCallable;
import com.facebook.u6e5u6df_2;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import consumers.ResultConsumer;
import friend.ResultMapper;
import io.reactivex.internal.functions.Functions;
import functions.Preconditions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import operators.EmptySource;
import operators.ScalarSources;
import operators.ScheduledSource;
import operators.WrappedSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import scalars.ConstantCallable;
import io.reactivex.schedulers.Schedulers;
import support.FailureMode;
import tracking.EventParams;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Click handler that reports the add event, sends requests for all given anchors on background
 * threads, delivers the results on the main thread, and closes the dialog.
 */
public final class AddFriendClickListener implements View.OnClickListener {

    public final RecommendFriendDialog dialog;
    public final VCProto.AnchorInfo[] anchorInfos;

    public AddFriendClickListener(RecommendFriendDialog dialog, VCProto.AnchorInfo[] anchorInfos) {
        this.dialog = dialog;
        this.anchorInfos = anchorInfos;
    }

    @Override
    public void onClick(View v) {

        EventParams params = EventReporter.newParams();
        params.put("jid", AppSession.getJid());
        EventReporter.getInstance().report("event_recommend_friends_click_add", params);

        // Shared holder that is handed to the mapper and to both result handlers.
        AtomicReference reference = new AtomicReference<>("");
        IndexedCallable callable = new IndexedCallable(anchorInfos, 11);
        ObservableFromCallable source = new ObservableFromCallable<>(callable);
        Observable wrapped = new WrappedSource<>(source);
        Scheduler background = Schedulers.io();
        ScheduledSource scheduled = wrapped.subscribeOn(background).map(new u6e5u6df_2(3)).observeOn(background);
        ResultMapper mapper = new ResultMapper(reference, 0);
        // The prefetch of 2 passed to ConcatMapSource has to be positive.
        Preconditions.checkPositive(2, "prefetch");
        Observable mapped;
        // a constant upstream is mapped directly instead of being concatenated
        if ((Object) scheduled instanceof ConstantCallable) {
            Object value = ((ConstantCallable) (Object) scheduled).call();
            mapped = value == null ? EmptySource.INSTANCE : new ScalarSources.MappedSource<>(mapper, value);
        } else {
            // ConcatMap keeps mapped results in upstream order and stops at the first error,
            // because of FailureMode.IMMEDIATE.
            mapped = new ObservableConcatMap<>(scheduled, mapper, 2, FailureMode.IMMEDIATE);
        }
        mapped.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(reference, 12), new MultiTaskDispatcher(reference, 8),
                        Functions.ON_ERROR_MISSING);
        // Dismissal happens right after subscribing without waiting for results, which arrive
        // later on the main thread.
        dialog.dismissAllowingStateLoss();

    }
}
