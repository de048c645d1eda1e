// Stand-in for the WebRTC engine (org.webrtc, not served by Maven Central): a device/renderer, with
// only the members the app calls.
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    Context getEglBaseContext();

    void release();

    static EglBase create() {
        return new EglBase() {
            private final Context context = new Context() {
            };

            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }
}
