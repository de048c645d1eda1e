/*
 * Callback through which the match screen is told to reset its animation.
 */
package app.match;

public interface FaceConnectCallback {
    void resetAnimation();
}
