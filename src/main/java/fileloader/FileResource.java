/*
 * Glide Resource holding a File as given; get returns it, recycle does nothing, and the size is
 * fixed at 1.
 */
package fileloader;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public final class FileResource implements Resource {
    public final Object data;

    public FileResource(File file) {
        // A null file throws here, so get and getResourceClass never see null.
        Preconditions.checkNotNull(file);
        this.data = file;
    }

    @Override
    public final Object get() {
        return this.data;
    }

    @Override
    public final Class<File> getResourceClass() {
        // The class comes from the held object at runtime.
        return (Class<File>) this.data.getClass();
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
