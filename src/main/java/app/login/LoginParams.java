package app.login;

/**
 * Credentials and type for a login request; source defaults to an empty string rather than null.
 */
public final class LoginParams {
    public String accountId;
    public String secret;
    public int loginType;
    public String ticket;

    public String source = "";

    public LoginParams(int loginType, String userId, String userPwd, String ticket) {
        this.accountId = userId;
        this.secret = userPwd;
        this.loginType = loginType;
        this.ticket = ticket;
    }

    /**
     * The no-argument form fixes loginType at 4 and leaves the credential fields null.
     */
    public LoginParams() {
        this.loginType = 4;
    }
}
