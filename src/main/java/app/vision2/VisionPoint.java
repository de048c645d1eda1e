/*
 * Immutable point whose equals, hashCode and toString treat it as three coordinates: x, y and a z
 * that is always null.
 */
package app.vision2;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.zzlg;

/**
 * Represents a point.
 */
public final class VisionPoint {
  public final Float x;
  public final Float y;

  public VisionPoint(
      Float x, Float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof VisionPoint)) {
      return false;
    }
    VisionPoint point = (VisionPoint) other;
    // The boxed Float fields are compared by value through Objects.equal, so points with null in
    // the same places are equal. The last comparison, of null with null, is always true.
    return Objects.equal(this.x, point.x)
        && Objects.equal(this.y, point.y)
        && Objects.equal(null, null);
  }

  @Override
  public final int hashCode() {
    // A null third slot is hashed along with x and y, which matches the three-part comparison in
    // equals.
    return Objects.hashCode(x, y, null);
  }

  @Override
  public final String toString() {
    return zzlg.zzaw("FirebaseVisionPoint")
        .zzh("x", x)
        .zzh("y", y)
        .zzh("z", null)
        .toString();
  }

}
