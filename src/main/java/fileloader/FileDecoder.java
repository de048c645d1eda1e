/*
 * Glide decoder that claims File sources and wraps each one unchanged in a FileResource, ignoring
 * width, height and options.
 */
package fileloader;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class FileDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(Object object, Options options) throws IOException {
        File source = (File) object;
        // Always true, so any File source is accepted. A non-File object throws ClassCastException
        // at the cast first.
        return true;
    }

    @Override
    public final Resource decode(Object object, int width, int height, Options options) throws IOException {
        
        File file = (File) object;
        return new FileResource(file);
    }
}
