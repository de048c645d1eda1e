/*
 * Immutable label value with a text, a display name and a confidence clamped into 0 to 1, compared
 * and hashed on all three fields.
 */
package app.ml;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.zzlx;

public final class ConfidenceLabel {
    public final String text;
    public final String displayName;
    public final float confidence;

    public ConfidenceLabel(String text, String displayName, float confidence) {
        this.text = zzlx.zzay(text);
        this.displayName = displayName;
        // Float.compare orders NaN above every value and -0.0 below 0.0, so -0.5 and -0.0 become
        // 0.0, 1.3 and NaN become 1.0, and 0.7 is kept.
        this.confidence = Float.compare(confidence, 0.0f) < 0 ? 0.0f : (Float.compare(confidence, 1.0f) > 0 ? 1.0f : confidence);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ConfidenceLabel)) {
            return false;
        }
        ConfidenceLabel confidenceLabel = (ConfidenceLabel) object;
        return Objects.equal(this.displayName, confidenceLabel.displayName)
            && Objects.equal(this.text, confidenceLabel.text)
            && Float.compare(this.confidence, confidenceLabel.confidence) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent.
        return Objects.hashCode(this.displayName, this.text, this.confidence);
    }
}
