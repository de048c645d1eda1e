/*
 * Stores a growable sequence of bits packed 32 per int, with bit i held in word i/32 at position
 * i%32, and size counting the bits in use. Appends grow the backing array through ensureCapacity
 * first, and then set the bit at index size.
 */
package app.bits;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int size;

    public int[] bits;

    public BitVector() {
        size = 0;
        bits = new int[1];
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        BitVector bitVector = new BitVector((int[])bits.clone(), size);
        return bitVector;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        else {
            BitVector bitVector = (BitVector)o;
            return size == bitVector.size && Arrays.equals(bits, bitVector.bits);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bits) + size * 31;
    }

    @Override
    public final String toString() {
        // Capacity allows one space per group of 8 bits, one character per bit, and one spare; for
        // example, size 10 prints " XXXXXXXX XX" with spaces before bits 0 and 8.
        StringBuilder stringBuilder = new StringBuilder(size / 8 + size + 1);
        for (int i = 0; i < size; ++i) {
            if ((i & 0x7) == 0) {
                stringBuilder.append(' ');
            }
            stringBuilder.append(get(i) ? 'X' : '.');
        }
        return stringBuilder.toString();
    }

    public final boolean get(int i) {
        // For example, i=35 reads word 1, bit 3.
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public final void ensureCapacity(int i) {
        int[] is = bits;
        // is.length << 5 is the capacity in bits, and the new length rounds up: i=33 needs 2
        // words. The old words are copied, and the added words start at zero.
        if (i > (is.length << 5)) {
            int[] is2 = new int[(i + 31) / 32];
            System.arraycopy(is, 0, is2, 0, is.length);
            bits = is2;
        }
    }

    public final void appendBit(boolean bl) {
        ensureCapacity(size + 1);
        if (bl) {
            int[] is = bits;
            int i = size;
            int i2 = i / 32;
            is[i2] = (1 << (i & 0x1F)) | is[i2];
        }
        ++size;
    }

    public final void appendBits(int i, int i2) {
        if (i2 < 0 || i2 > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        // Reserves room for all i2 bits once, so the appendBit calls below do not grow the array
        // one step at a time.
        ensureCapacity(size + i2);
        while (i2 > 0) {
            // Takes the low i2 bits of i from the highest down: appendBits(5, 3) appends 1, 0, 1.
            boolean bit = ((i >> (i2 - 1)) & 0x1) == 1;
            appendBit(bit);
            --i2;
        }
    }

    /**
     * Uses the given array directly; clone passes it a cloned array so the copies stay
     * independent.
     */
    public BitVector(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }
}
