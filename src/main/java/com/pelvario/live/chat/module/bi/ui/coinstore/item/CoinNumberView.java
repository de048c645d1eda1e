/*
 * Shows the user's gems balance: bindData reads it from AccountManager. While the view is attached
 * to a window it is registered with AppSession as an account change listener, so each change
 * rewrites the text from the new account info. Registration is paired with attach and detach, so
 * updates stop once the view leaves the window.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore.item;

import android.content.Context;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.widgets.BaseView;

import app.databinding.SingleTextBinding3;

import account.AppSession;
import account.AccountChangeListener;
import account.AccountManager;

public class CoinNumberView extends BaseView<SingleTextBinding3, Object> implements AccountChangeListener {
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
    public void bindData(Object item) {
        mDataBinding.detail.setText(String.valueOf(AccountManager.getInstance().getGemsBalance()));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppSession.getInstance().addAccountChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppSession.getInstance().removeAccountChangeListener(this);
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        if (mDataBinding != null && accountInfo != null) {
            // A missing userAccount shows 0 instead of keeping the old balance.
            String balance = accountInfo.userAccount != null ?
                    String.valueOf(accountInfo.userAccount.gemsBalance) : String.valueOf(0L);
            mDataBinding.detail.setText(balance);
        }
    }
}
