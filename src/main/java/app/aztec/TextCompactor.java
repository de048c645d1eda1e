package app.aztec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The Aztec character tables (code of each byte in each mode, latch and shift codes) and the
 * input bytes being encoded.
 */
public final class TextCompactor {
    /** Latch code (low 16 bits) and its bit length (high 16 bits), from mode to mode. */
    static final int[][] LATCH_TABLE = {
            {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
            {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
            {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
            {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
            {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
    };

    /** Code of each byte in each mode; 0 when the mode lacks it. */
    public static final int[][] CHAR_MAP = new int[5][256];

    /** Shift code from mode to mode; -1 where no shift exists. */
    public static final int[][] SHIFT_TABLE = new int[6][6];

    static {
        CHAR_MAP[0][' '] = 1;
        for (int c = 'A'; c <= 'Z'; c++) {
            CHAR_MAP[0][c] = c - 'A' + 2;
        }
        CHAR_MAP[1][' '] = 1;
        for (int c = 'a'; c <= 'z'; c++) {
            CHAR_MAP[1][c] = c - 'a' + 2;
        }
        CHAR_MAP[2][' '] = 1;
        for (int c = '0'; c <= '9'; c++) {
            CHAR_MAP[2][c] = c - '0' + 2;
        }
        CHAR_MAP[2][','] = 12;
        CHAR_MAP[2]['.'] = 13;
        int[] mixed = {'\0', ' ', 1, 2, 3, 4, 5, 6, 7, '\b', '\t', '\n', 11, '\f', '\r', 27, 28, 29, 30, 31,
                '@', '\\', '^', '_', '`', '|', '~', 127};
        for (int i = 0; i < mixed.length; i++) {
            CHAR_MAP[3][mixed[i]] = i;
        }
        int[] punct = {'\0', '\r', '\0', '\0', '\0', '\0', '!', '\'', '#', '$', '%', '&', '\'', '(', ')', '*', '+',
                ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '[', ']', '{', '}'};
        for (int i = 0; i < punct.length; i++) {
            if (punct[i] > 0) {
                CHAR_MAP[4][punct[i]] = i;
            }
        }
        for (int[] row : SHIFT_TABLE) {
            Arrays.fill(row, -1);
        }
        SHIFT_TABLE[0][4] = 0;
        SHIFT_TABLE[1][4] = 0;
        SHIFT_TABLE[1][0] = 28;
        SHIFT_TABLE[3][4] = 0;
        SHIFT_TABLE[2][4] = 0;
        SHIFT_TABLE[2][0] = 15;
    }

    public final byte[] text;

    public TextCompactor(byte[] text) {
        this.text = text;
    }

    /** Drops every state that another one in the list does at least as well as. */
    public static List<EncodeState> simplifyStates(Iterable<EncodeState> states) {
        List<EncodeState> result = new ArrayList<>();
        for (EncodeState candidate : states) {
            boolean add = true;
            for (Iterator<EncodeState> it = result.iterator(); it.hasNext(); ) {
                EncodeState kept = it.next();
                if (kept.isBetterThanOrEqualTo(candidate)) {
                    add = false;
                    break;
                }
                if (candidate.isBetterThanOrEqualTo(kept)) {
                    it.remove();
                }
            }
            if (add) {
                result.add(candidate);
            }
        }
        return result;
    }
}
