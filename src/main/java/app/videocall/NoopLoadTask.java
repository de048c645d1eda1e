/*
 * An ImageLoader whose run does nothing and throws nothing.
 */
package app.videocall;

import loader.ImageLoader;

public final class NoopLoadTask extends ImageLoader {
    @Override
    public final void run() throws Exception {
    }
}
