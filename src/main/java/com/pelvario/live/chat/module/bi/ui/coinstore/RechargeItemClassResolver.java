/*
 * Chooses the row binder for a SkuItem. Items placed as the first recharge get
 * FirstRechargeItemBinder, and every other placement, including null, gets DialogRechargeAdapter.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import account.AccountManager;

import com.pelvario.live.chat.module.bi.model.SkuItem;

import multitype.BinderTypeResolver;

import sku.SkuPlacement;

public final class RechargeItemClassResolver implements BinderTypeResolver {
    @Override
    public final Class getBinderClass(Object obj) {
        SkuItem skuItem = (SkuItem) obj;
        AccountManager.getInstance();
        return skuItem.getSkuPlacement() == SkuPlacement.FIRST_RECHARGE ? FirstRechargeItemBinder.class : DialogRechargeAdapter.class;
    }
}
