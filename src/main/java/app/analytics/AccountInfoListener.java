/*
 * Pushes account changes into analytics user properties. On each change with a non-null user
 * account, it copies the gem balance as "coins", the VIP flag, the phone and the paid flag into
 * one map and hands it to the manager's updateUserProperties.
 */
package app.analytics;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;

import account.AccountChangeListener;

public final class AccountInfoListener implements AccountChangeListener {
    public final ThinkingAnalyticsManager analyticsManager;

    public AccountInfoListener(ThinkingAnalyticsManager thinkingAnalyticsManager) {
        this.analyticsManager = thinkingAnalyticsManager;
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // A null AccountInfo or a missing user account returns without calling the manager, so no
        // partial property map is ever sent.
        if (accountInfo != null && accountInfo.userAccount != null) {
            HashMap map = new HashMap<>();
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            map.put("coins", userAccount != null ? userAccount.gemsBalance : 0L);
            map.put("is_vip", accountInfo.userAccount.isVip);
            map.put("phone", accountInfo.phone);
            map.put("is_paid", accountInfo.userAccount.paid);
            this.analyticsManager.updateUserProperties(map);
        }
    }
}
