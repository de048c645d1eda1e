package fileloader;

import base.ApiExecutor;

import java.io.File;

import resource.Disposable;

public final class FileResource implements Disposable {
    public final Object data;

    /**
     * Wraps a non-null File. The file is never released, and its reported size is one.
     */
    public FileResource(File file) {
        ApiExecutor.requireNonNull(file);
        this.data = file;
    }

    @Override
    public final Object get() {
        return this.data;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Returns the runtime class of the stored file, which may be a File subclass.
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
