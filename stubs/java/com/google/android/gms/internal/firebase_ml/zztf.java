// Stand-in for firebase-ml-vision's internal barcode format enum (firebase_ml.zztf; Firebase ML is not on Maven Central).
package com.google.android.gms.internal.firebase_ml;

public enum zztf {
    CODE_128, CODE_39, CODE_93, CODABAR, DATA_MATRIX, EAN_13, EAN_8, ITF, QR_CODE, UPC_A, UPC_E, PDF417, AZTEC
}
