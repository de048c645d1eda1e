package app.aztec;

import java.util.Comparator;

/** Orders encoding states by the bits they use. */
public final class StateComparator implements Comparator<EncodeState> {
    @Override
    public int compare(EncodeState a, EncodeState b) {
        return Integer.compare(a.bitCount, b.bitCount);
    }
}
