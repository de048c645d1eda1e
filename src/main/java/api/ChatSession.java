/*
 * Authenticates with credentials and logs out, each as a Completable, and returns the current
 * user's entity ID synchronously.
 */
package api;

import app.model3.LoginCredentials;
import io.reactivex.Completable;

public interface ChatSession {
    Completable authenticate(LoginCredentials credentials);

    Completable logout();

    String getCurrentUserEntityID();
}
