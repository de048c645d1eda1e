package app.ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.activity.AppHelper;

import colors.ColorHelper;

import material.MaterialAttr;

import theme.AttributeResolver;

/** Provides the elevation overlay color. */
public final class ElevationOverlayProvider {

  /**
   * Math.round(5.1) is 5, so the accent overlay is drawn at alpha 5 of 255.
   */
  public static final int ACCENT_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);

  public final boolean enabled;
  public final int overlayColor;

  public final int overlayAccentColor;

  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    boolean enabled = AttributeResolver.resolveBoolean(
        context, MaterialAttr.elevationOverlayEnabled, false);

    int overlayColor =
        AppHelper.ۦَ(context, MaterialAttr.elevationOverlayColor, 0);

    int overlayAccentColor =
        AppHelper.ۦَ(
            context, MaterialAttr.elevationOverlayAccentColor, 0);

    int surfaceColor = AppHelper.ۦَ(context, MaterialAttr.colorSurface, 0);

    float displayDensity = context.getResources().getDisplayMetrics().density;

    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.overlayAccentColor = overlayAccentColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }

  public final int compositeOverlay(float elevation, int backgroundColor) {
    // The background is forced opaque before comparing, so a translucent surface colour still
    // matches surfaceColor. Any other colour, or a disabled overlay, returns the input unchanged.
    if (enabled && ColorHelper.setAlphaComponent(backgroundColor, 255) == surfaceColor) {
      // Compute the opacity (alpha) of the overlay. This is a value derived from the elevation,
      // used with a fixed-color overlay to compose the elevation overlay effect. As elevation
      // increases this alpha value increases.
      float elevationOverlayAlpha = 0;
      // A density or elevation of zero or less leaves alpha at 0. This avoids dividing by zero and
      // passing a negative value to log1p.
      if (!(displayDensity <= 0) && !(elevation <= 0)) {
        // Grows logarithmically with the elevation in dp, capped at 1.
        float dp = elevation / displayDensity;
        // For example, elevation 8 at density 2 gives 4 dp. Then log1p(4) ≈ 1.609, times 4.5 is ≈
        // 7.24, plus 2 is ≈ 9.24, which gives an alpha of ≈ 0.092.
        elevationOverlayAlpha = Math.min(((float) Math.log1p(dp) * 4.5f + 2) / 100.0f, 1.0f);
      }

      // Retain the input alpha. This should be used for composition on top of the result color
      // from this class.
      int backgroundAlpha = Color.alpha(backgroundColor);

      // First apply a fixed color overlay with the calculated opacity.
      int result =
          AppHelper.ۥَ(
              elevationOverlayAlpha,
              // Opaque surface to apply the overlay to.
              ColorHelper.setAlphaComponent(backgroundColor, 0xFF),
              // The fixed elevation overlay color.
              overlayColor);

      // If there is an accent color overlay then also apply it with a fixed alpha.
      if (elevationOverlayAlpha > 0 && overlayAccentColor != 0) {
        // The accent is added only when the elevation overlay is visible and an accent colour is
        // set. Zero elevation therefore gets no accent either.
        result =
            ColorHelper.compositeColors(
                ColorHelper.setAlphaComponent(overlayAccentColor, ACCENT_OVERLAY_ALPHA), result);
      }

      // Set the opacity of the result to the background alpha.
      result = ColorHelper.setAlphaComponent(result, backgroundAlpha);

      return result;
    } else {
      return backgroundColor;
    }
  }

}
