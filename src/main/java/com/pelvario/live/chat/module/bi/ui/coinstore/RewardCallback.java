/*
 * Handles the answer to a reward request made for CoinStoreViewModel. On success it drops the view
 * model's head row when that row is the first-recharge offer (kind 0) and the user is no longer
 * eligible, then republishes the list. Failures are ignored.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.util.RewardRequester;

import java.util.List;

public final class RewardCallback implements ApiCallback {

    public final CoinStoreViewModel viewModel;

    public RewardCallback(CoinStoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFail(String reason) {

    }

    @Override
    public void onSuccess(Object response) {
        VCProto.RewardResponse data = (VCProto.RewardResponse) response;
        CoinStoreViewModel viewModel = this.viewModel;
        List<CoinStoreItem> items = viewModel.skuItems.getValue();

        CoinStoreItem firstItem = null;
        if (items != null && !items.isEmpty()) {
            // An empty but non-null list has no first item, so get(0) is only called once the
            // size has been checked.
            firstItem = items.get(0);
        }

        if (firstItem != null && firstItem.kind == 0 && !RewardRequester.getInstance().firstRechargeEligible) {
            // The same list object is modified and set again; LiveData still notifies observers,
            // who then see the shorter list.
            items.remove(0);
            viewModel.skuItems.setValue(items);
        }
    }
}
