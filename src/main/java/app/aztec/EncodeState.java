package app.aztec;

/**
 * A point on an Aztec encoding path: the current mode (0 upper, 1 lower, 2 digit, 3 mixed, 4
 * punctuation), the tokens so far, the open binary-shift run and the bits used.
 */
public final class EncodeState {
    public static final EncodeState INITIAL = new EncodeState(StateToken.EMPTY, 0, 0, 0);

    public final StateToken token;
    public final int mode;
    public final int binaryShiftByteCount;
    public final int bitCount;

    public EncodeState(StateToken token, int mode, int binaryShiftByteCount, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryShiftByteCount = binaryShiftByteCount;
        this.bitCount = bitCount;
    }

    /** Latches to mode (if not in it) and appends value in that mode's code size. */
    public EncodeState latchAndAppend(int mode, int value) {
        int bits = bitCount;
        StateToken next = token;
        if (mode != this.mode) {
            int latch = TextCompactor.LATCH_TABLE[this.mode][mode];
            next = next.add(latch & 0xFFFF, latch >> 16);
            bits += latch >> 16;
        }
        int codeSize = mode == 2 ? 4 : 5;
        return new EncodeState(next.add(value, codeSize), mode, 0, bits + codeSize);
    }

    /** Shifts to mode for one value and stays in the current mode. */
    public EncodeState shiftAndAppend(int mode, int value) {
        int codeSize = this.mode == 2 ? 4 : 5;
        StateToken next = token.add(TextCompactor.SHIFT_TABLE[this.mode][mode], codeSize).add(value, 5);
        return new EncodeState(next, this.mode, 0, bitCount + codeSize + 5);
    }

    /** Adds the byte at index to the binary-shift run, latching to upper first from digit or punctuation. */
    public EncodeState addBinaryShiftChar(int index) {
        StateToken next = token;
        int nextMode = mode;
        int bits = bitCount;
        if (mode == 4 || mode == 2) {
            int latch = TextCompactor.LATCH_TABLE[mode][0];
            next = next.add(latch & 0xFFFF, latch >> 16);
            bits += latch >> 16;
            nextMode = 0;
        }
        int delta = binaryShiftByteCount == 0 || binaryShiftByteCount == 31 ? 18 : binaryShiftByteCount == 62 ? 9 : 8;
        EncodeState result = new EncodeState(next, nextMode, binaryShiftByteCount + 1, bits + delta);
        if (result.binaryShiftByteCount == 2047 + 31) {
            result = result.endBinaryShift(index + 1);
        }
        return result;
    }

    /** Closes an open binary-shift run that ends before index. */
    public EncodeState endBinaryShift(int index) {
        if (binaryShiftByteCount == 0) {
            return this;
        }
        return new EncodeState(token.addBinaryShift(index - binaryShiftByteCount, binaryShiftByteCount), mode, 0, bitCount);
    }

    /** True when this state, moved to other's mode, costs no more bits than other. */
    public boolean isBetterThanOrEqualTo(EncodeState other) {
        int bits = bitCount + (TextCompactor.LATCH_TABLE[mode][other.mode] >> 16);
        if (other.binaryShiftByteCount > 0 && binaryShiftByteCount > other.binaryShiftByteCount) {
            bits += 10;
        }
        return bits <= other.bitCount;
    }
}
