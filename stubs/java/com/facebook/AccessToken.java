// Stand-in for the Facebook SDK's AccessToken (the SDK is not served by Maven Central): the user
// id and token a Facebook sign-in hands back.
package com.facebook;

public final class AccessToken {

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
