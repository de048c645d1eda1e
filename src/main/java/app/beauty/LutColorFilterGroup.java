package app.beauty;

/**
 * The colour stage of the camera chain: skin tone (whitening, redden, pinking).
 */
public final class LutColorFilterGroup extends FilterGroup {

  public final SkinToneFilter skinTone = new SkinToneFilter();
  /** Set when a skin tone value was changed through the renderer. */
  public boolean paramsChanged = false;

  public LutColorFilterGroup() {
    skinTone.name = "SkinToneFilter";
    addFilter(skinTone);
  }
}
