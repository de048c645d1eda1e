package api;

import app.model3.LoginCredentials;
import fe.u6e6u654_2;

public interface ChatSession {
    u6e6u654_2 authenticate(LoginCredentials credentials);

    u6e6u654_2 logout();

    /**
     * The only method here returning a plain value instead of a wrapper.
     */
    String getCurrentUserEntityID();
}
