package app.beauty;

/**
 * Skin-softening blur on the camera input: a Gaussian blur whose step is intensity pixels, applied
 * only while active.
 */
public class TextureInput extends GaussianBlurFilter {
    public float intensity = 1f;
    public boolean active = true;

    @Override
    public boolean isEnabled() {
        return active && super.isEnabled();
    }
}
