package app.billing;

import java.io.File;

import resource.ResourceType;

/**
 * A downloaded resource file together with the format it is played in.
 */
public final class TypedFile {
    public final ResourceType type;
    public final File file;

    public TypedFile(ResourceType type, File file) {
        this.type = type;
        this.file = file;
    }
}
