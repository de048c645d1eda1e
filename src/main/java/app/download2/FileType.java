/*
 * Constants naming file kinds; FileUtils passes one to FileTypeFilter for matching.
 */
package app.download2;

public enum  FileType {
    MUSIC,
    STICKER,
    FILTER,

    ZIP,

    PNG,

    WEBP,

    SVGA
}
