/*
 * Shows the user's coin balance. bindData reads the current count from CoinManager. While attached
 * to a window, the view stays registered with AccountInfoNotifier, and each account change
 * rewrites the number. Attach adds the listener and detach removes it, so only displayed views
 * receive updates.
 */
package com.pelvario.live.chat.module.billing.coin.item;

import android.content.Context;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.billing.vip.BaseView;

import core.chat.live.app.databinding.CoinNumberBinding;
import core.chat.live.app.module.account.AccountInfoNotifier;
import core.chat.live.app.module.account.CoinManager;
import core.chat.live.app.module.account.AccountInfoListener;

public class CoinNumberView extends BaseView<CoinNumberBinding, Object> implements AccountInfoListener {
    public CoinNumberView(Context context) {
        super(context);
    }

    @Override
    public int getBindLayout() {
        return R.layout.view_coins_number;
    }

    @Override
    public void init() {
    }

    @Override
    public void bindData(Object data) {
        mDataBinding.numberText.setText(String.valueOf(CoinManager.getInstance().getCoinCount()));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AccountInfoNotifier.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AccountInfoNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // Updates are skipped before the binding exists or when the notification carries no
        // account info.
        if (mDataBinding != null && accountInfo != null) {
            mDataBinding.numberText.setText(
                    String.valueOf(CoinManager.getCoinCount(accountInfo.userAccount)));
        }
    }
}
