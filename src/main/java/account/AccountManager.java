/*
 * Static read-only views of the account data held by AppSession, each returning null, zero or
 * false when no user account is loaded. Every call reads the session afresh, so results follow the
 * latest stored account info. The lazily built singleton holds no state of its own.
 */
package account;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class AccountManager {
    public static AccountManager instance;

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public static VCProto.AccountInfo getAccountInfo() {
        return AppSession.getInstance().accountInfo;
    }

    public static VCProto.UserInfo getUserInfo() {
        return AppSession.getInstance().userInfo;
    }

    public static boolean isLoggedIn() {
        return AppSession.getInstance().loggedIn.get();
    }

    public static VCProto.UserAccount getUserAccount() {
        // Null when either the account info or its user account is missing.
        return getAccountInfo() != null ? getAccountInfo().userAccount : null;
    }

    /**
     * Compares against getGemsBalance, which is 0 without an account, so an amount of 0 or less
     * passes even when nothing is loaded; a balance of 50 against an amount of 60 gives false.
     */
    public static boolean hasEnoughGems(int amount) {
        return getGemsBalance() >= amount;
    }

    public static long getGemsBalance() {
        VCProto.UserAccount userAccount = getUserAccount();
        return userAccount != null ? userAccount.gemsBalance : 0;
    }

    public static boolean isVip() {
        VCProto.UserAccount userAccount = getUserAccount();
        return userAccount != null && userAccount.isVip;
    }

    public static int getFreeMsgsBalance() {
        VCProto.UserAccount userAccount = getUserAccount();
        return userAccount != null ? userAccount.freeMsgsBalance : 0;
    }
}
