/*
 * Mutable holder for the credentials and channel of a login request; source defaults to an empty
 * string.
 */
package app.login;

public final class LoginParams {
    public String openId;
    public String loginToken;
    public int loginChannel;
    public String jid;
    public String migrateCode;

    public String source = "";

    /**
     * Mapping: userId goes to openId, userPwd to loginToken and ticket to jid.
     */
    public LoginParams(int loginType, String userId, String userPwd, String ticket) {
        this.openId = userId;
        this.loginToken = userPwd;
        this.loginChannel = loginType;
        this.jid = ticket;
    }

    public LoginParams() {
        // Leaves every string except source null.
        this.loginChannel = 4;
    }
}
