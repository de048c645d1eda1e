package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/** Renders contents as a barcode of the given format, one module a matrix cell. */
public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, EnumMap<EncodeHintType, ?> hints);
}
