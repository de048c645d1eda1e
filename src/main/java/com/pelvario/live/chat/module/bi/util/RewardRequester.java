/*
 * Shared holder that asks the server for reward info of type 2 and keeps only the newest request
 * alive. Each requestReward call disposes a previous request that is still running, then hands the
 * response to a ResponseDispatcher with this object and the caller's callback; errors are ignored.
 */
package com.pelvario.live.chat.module.bi.util;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.bi.ui.coinstore.RewardCallback;

import io.reactivex.disposables.Disposable;

import executor.ApiExecutor;


public final class RewardRequester {
    public static RewardRequester instance;
    public boolean loading;
    /** Whether the first-recharge offer is shown: the last reward answer had a countdown running. */
    public boolean firstRechargeEligible;

    public static RewardRequester getInstance() {
        if (instance == null) {
            synchronized (RewardRequester.class) {
                if (instance == null) {
                    instance = new RewardRequester();
                }
            }
        }
        return instance;
    }

    public Disposable disposable;

    public final void requestReward(RewardCallback callback) {

        // Disposing the earlier request means only the latest caller's callback gets a response.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        RequestParams params = new RequestParams();
        params.put("rewardType", 2);
        disposable = ApiExecutor.execute(ApiProvider.requestReward(params),
            new app.callback.ResponseDispatcher(1, this, callback), error -> { });
    }
}
