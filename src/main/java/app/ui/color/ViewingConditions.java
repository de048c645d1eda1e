/*
 * Derives one fixed set of color-appearance parameters when the class loads, from ColorMath's
 * white point, background luminance and conversion matrix, and exposes them as DEFAULT. The static
 * initializer maps the white point through the matrix, computes an adaptation degree, per-channel
 * discount factors, a luminance factor and background-dependent exponents, then passes them to the
 * constructor, which only stores them; rgbD is kept by reference.
 */
package app.ui.color;

import a0.ColorMath;

/** 观测 判定 条件 */
public final class ViewingConditions {

  /**
   * Its adaptingLuminance holds the background-to-white-Y ratio, c and nc both hold the induction
   * value, and n holds the surround factor.
   */
  public static final ViewingConditions DEFAULT;

  public final float adaptingLuminance;
  public final float aw;
  public final float c;
  public final float nc;
  public final float n;
  public final float ncb;
  public final float fl;
  public final float flRoot;
  public final float z;
  public final float[] rgbD;

  /* 由 白点 和 背景亮度 计算 默认 的 观测 条件 */
  static {
    float[] whitePoint = ColorMath.whitePoint;
    float luminance = (float) (ColorMath.backgroundLuminance() * 63.66197723675813 / 100.0);
    float[][] matrix = ColorMath.conversionMatrix;
    float whiteX = whitePoint[0];
    float[] firstRow = matrix[0];
    // Each matrix row is dotted with the white point's X, Y and Z to give that channel's white
    // response.
    float redPartX = firstRow[0] * whiteX;
    float whiteY = whitePoint[1];
    float redPartY = firstRow[1] * whiteY + redPartX;
    float whiteZ = whitePoint[2];
    float redWhite = firstRow[2] * whiteZ + redPartY;
    float[] secondRow = matrix[1];
    float greenPartX = secondRow[0] * whiteX;
    float greenPartY = secondRow[1] * whiteY + greenPartX;
    float greenWhite = secondRow[2] * whiteZ + greenPartY;
    float[] thirdRow = matrix[2];
    float bluePartX = whiteX * thirdRow[0];
    float bluePartY = whiteY * thirdRow[1] + bluePartX;
    float blueWhite = whiteZ * thirdRow[2] + bluePartY;
    float surroundOffset;
    float surroundBase;
    // The first pair sums to 0.69, the second to 0.655.
    if (1.0F >= 0.9) {
      surroundOffset = 0.100000046F;
      surroundBase = 0.59F;
    } else {
      surroundOffset = 0.12999998F;
      surroundBase = 0.525F;
    }
    float surroundFactor = surroundOffset + surroundBase;
    // For luminance 0 this gives 1 − exp(−42/92)·0.2778 ≈ 0.824; the clamp below keeps the degree
    // within 0 to 1.
    float degree = (1.0F - (float) Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
    double degreeValue = degree;
    if (degreeValue > 1.0) {
      degree = 1.0F;
    } else if (degreeValue < 0.0) {
      degree = 0.0F;
    }
    // With degree 1, each factor is 100 divided by the channel's white response; with degree 0, it
    // is 1.
    float[] discount = {100.0F / redWhite * degree + 1.0F - degree, 100.0F / greenWhite * degree + 1.0F - degree,
        100.0F / blueWhite * degree + 1.0F - degree};
    float k = 1.0F / (5.0F * luminance + 1.0F);
    float kFourth = k * k * k * k;
    float kRest = 1.0F - kFourth;
    // With luminance 0, k and kFourth are 1 and kRest is 0, so the factor is 0.
    float luminanceFactor = 0.1F * kRest * kRest * (float) Math.cbrt(luminance * 5.0) + kFourth * luminance;
    float ratio = ColorMath.backgroundLuminance() / whitePoint[1];
    double ratioValue = ratio;
    // For a ratio of 0.2, exponent is about 0.447 + 1.48 = 1.927 and induction is 0.725 / 0.725 ≈
    // 1.0.
    float exponent = (float) Math.sqrt(ratioValue) + 1.48F;
    float induction = 0.725F / (float) Math.pow(ratioValue, 0.2);
    float[] adapted = new float[3];
    adapted[0] = (float) Math.pow(discount[0] * luminanceFactor * redWhite / 100.0, 0.42);
    adapted[1] = (float) Math.pow(discount[1] * luminanceFactor * greenWhite / 100.0, 0.42);
    float adaptedBlue = (float) Math.pow(discount[2] * luminanceFactor * blueWhite / 100.0, 0.42);
    adapted[2] = adaptedBlue;
    float adaptedRed = adapted[0];
    float adaptedGreen = adapted[1];
    // The second argument weights the compressed red, green and blue white responses 2 : 1 : 0.05,
    // each computed as 400x/(x+27.13), then scales the sum by induction; x = 1 gives about 14.2
    // per channel.
    DEFAULT = new ViewingConditions(ratio,
        (400.0F * adaptedBlue / (adaptedBlue + 27.13F) * 0.05F
            + (adaptedRed * 400.0F / (adaptedRed + 27.13F) * 2.0F + adaptedGreen * 400.0F / (adaptedGreen + 27.13F))) * induction,
        induction, induction, surroundFactor, 1.0F,
        discount, luminanceFactor, (float) Math.pow(luminanceFactor, 0.25), exponent);
  }

  public ViewingConditions(float adaptingLuminance,
                           float aw, float c, float nc, float n, float ncb, float[] rgbD, float fl, float flRoot, float z) {
    this.adaptingLuminance = adaptingLuminance;
    this.aw = aw;
    this.c = c;
    this.nc = nc;
    this.n = n;
    this.ncb = ncb;
    this.rgbD = rgbD;
    this.fl = fl;
    this.flRoot = flRoot;
    this.z = z;
  }


}
