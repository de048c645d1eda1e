/*
 * Exposes a texture's GL target type and its texture id.
 */
package gl;

public interface TextureInfo {
    int getType();

    int getId();
}
