package app.encoder;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * State of a Data Matrix text encoding: the message, the read position, the codewords written so
 * far and the smallest symbol that holds them.
 */
public final class GiftInfo {
    public final String message;
    public int pos;
    public final StringBuilder result;
    public SymbolInfo symbolInfo;
    public int newEncodingMode = -1;

    public GiftInfo(String message) {
        this.message = message;
        this.result = new StringBuilder(message.length());
    }

    public char getNextChar() {
        return message.charAt(pos);
    }

    /** Codewords written so far. */
    public int getPosition() {
        return result.length();
    }

    public void writeChar(char codeword) {
        result.append(codeword);
    }

    public boolean hasMore() {
        return pos < message.length();
    }

    /** Picks a larger symbol once len codewords no longer fit the current one. */
    public void updateSymbol(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }
}
