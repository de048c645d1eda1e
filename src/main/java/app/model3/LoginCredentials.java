/*
 * Mutable bundle of login data: token, account credentials, server domain, host and port, an
 * attempt counter and the login method.
 */
package app.model3;

public final class LoginCredentials {
    public String token;
    public String username;
    public String password;
    public String secret;
    public String domain;
    public String host;
    public int port;
    public int attempts;
    public LoginCredentials.LoginType loginType;
    public enum LoginType
    {
        Username,
        Facebook,
        Twitter,
        Google,
        Anonymous,
        Register,
        Custom
    }
}
