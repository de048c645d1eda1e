package app.aztec;

import app.bits.BitVector;

/**
 * One link of an Aztec encoding path, read backwards through previous: either a code of a given
 * bit length or a run of bytes in binary shift.
 */
public abstract class StateToken {
    public static final StateToken EMPTY = new Code(null, 0, 0);

    public final StateToken previous;

    StateToken(StateToken previous) {
        this.previous = previous;
    }

    public abstract void appendTo(BitVector bits, byte[] text);

    public final StateToken add(int value, int bitCount) {
        return new Code(this, value, bitCount);
    }

    public final StateToken addBinaryShift(int start, int byteCount) {
        return new BinaryShift(this, start, byteCount);
    }

    static final class Code extends StateToken {
        final int value;
        final int bitCount;

        Code(StateToken previous, int value, int bitCount) {
            super(previous);
            this.value = value;
            this.bitCount = bitCount;
        }

        @Override
        public void appendTo(BitVector bits, byte[] text) {
            bits.appendBits(value, bitCount);
        }
    }

    static final class BinaryShift extends StateToken {
        final int start;
        final int byteCount;

        BinaryShift(StateToken previous, int start, int byteCount) {
            super(previous);
            this.start = start;
            this.byteCount = byteCount;
        }

        /**
         * B/S (31) and a 5-bit length for up to 31 bytes; up to 62 bytes are split into two runs
         * of that form, and longer runs use a zero 5-bit length and an 11-bit length - 31.
         */
        @Override
        public void appendTo(BitVector bits, byte[] text) {
            for (int i = 0; i < byteCount; i++) {
                if (i == 0 || (i == 31 && byteCount <= 62)) {
                    bits.appendBits(31, 5);
                    if (byteCount > 62) {
                        bits.appendBits(byteCount - 31, 16);
                    } else if (i == 0) {
                        bits.appendBits(Math.min(byteCount, 31), 5);
                    } else {
                        bits.appendBits(byteCount - 31, 5);
                    }
                }
                bits.appendBits(text[start + i], 8);
            }
        }
    }
}
