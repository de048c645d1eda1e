/*
 * Keeps the match screen's tip and match count and starts the requests behind the default match
 * type and the free match count. Each request's Disposable is stored on the view model. Results
 * come back through handler objects built with this view model, not through return values.
 */
package com.pelvario.live.chat.module.match.fachat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import account.AppSession;
import app.callback.FallbackListener;
import app.callback.ResultDispatcher;
import disposal.DisposeUtils;
import executor.ApiExecutor;
import io.reactivex.disposables.Disposable;

public final class MatchViewModel extends ViewModel {
    public final MutableLiveData<MatchTip> tip = new MutableLiveData<>();
    public final MutableLiveData<VCProto.GetMatchCountResponse> matchCount = new MutableLiveData<>();

    public Disposable defaultMatchSubscription;
    public Disposable freeCountSubscription;

    /**
     * Returns the remaining free matches. It returns 0 when no count has arrived yet or the
     * response has status -1; for example, status 0 with surplusCount 3 gives 3.
     */
    public int getSurplusCount() {
        VCProto.GetMatchCountResponse preferenceCount = matchCount.getValue();
        return preferenceCount == null || preferenceCount.status == -1 ? 0 : preferenceCount.surplusCount;
    }

    public void loadDefaultMatchType() {
        AppSession appSession = AppSession.getInstance();
        // An anchor account needs no default match type: the request is skipped and no subscription is kept.
        if (appSession.isAnchorAccount()) {
            return;
        }
        defaultMatchSubscription = ApiExecutor.execute(ApiProvider.requestDefaultMatchType(),
                new ResultDispatcher(this, 13));
    }

    public static final class MatchTip {
        public int tipType;
        public String text;
    }

    public void loadFreeMatchCount() {
        // A request still running is disposed first, so its reply is no longer delivered and only
        // the newest request reports back.
        if (freeCountSubscription != null && !freeCountSubscription.isDisposed()) {
            DisposeUtils.dispose(freeCountSubscription);
        }
        freeCountSubscription = ApiExecutor.execute(ApiProvider.requestFreeMatchCount(),
                new FallbackListener(this, 21),
                new MultiTaskDispatcher(this, 14));
    }
}
