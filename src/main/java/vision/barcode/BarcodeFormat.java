/*
 * Holds a barcode format value. When the class loads, it builds a table from single-bit integer
 * codes to zztf constants.
 */
package vision.barcode;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.zztf;

import java.util.HashMap;

public final class BarcodeFormat {
    /**
     * Only the no-argument constructor sets this, always to 0, so every instance carries the same
     * value.
     */
    public final int value;

    public BarcodeFormat() {
        this.value = 0;
    }

    /**
     * Because value is always 0, any two BarcodeFormat instances compare equal, and hashCode
     * agrees because it hashes the same boxed value.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof BarcodeFormat) && this.value == ((BarcodeFormat) obj).value;
    }

    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(this.value));
    }

    static {
        // The table is built here but not kept in any field.
        HashMap<Integer, zztf> formats = new HashMap<>();
        formats.put(1, zztf.CODE_128);
        formats.put(2, zztf.CODE_39);
        formats.put(4, zztf.CODE_93);
        formats.put(8, zztf.CODABAR);
        formats.put(16, zztf.DATA_MATRIX);
        formats.put(32, zztf.EAN_13);
        formats.put(64, zztf.EAN_8);
        formats.put(128, zztf.ITF);
        formats.put(256, zztf.QR_CODE);
        formats.put(512, zztf.UPC_A);
        formats.put(1024, zztf.UPC_E);
        formats.put(2048, zztf.PDF417);
        formats.put(4096, zztf.AZTEC);
    }
}
