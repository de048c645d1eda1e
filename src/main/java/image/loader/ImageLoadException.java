/*
 * Unchecked exception with no fields or message, declared by ImageLoader.load.
 */
package image.loader;

public final class ImageLoadException extends RuntimeException {
}
