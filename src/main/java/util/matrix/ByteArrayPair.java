/*
 * Holds two byte arrays together; the arrays are stored as passed, without copying, and stay
 * mutable.
 */
package util.matrix;

public final class ByteArrayPair {
    public final byte[] firstBytes;

    public final byte[] secondBytes;

    public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }
}
