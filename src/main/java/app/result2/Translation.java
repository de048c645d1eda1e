/*
 * Holds a masking result for Gson: result text, rule version and a flag bit field. setFlag and
 * hasFlag address bits by index; setFlag(3, true) on flags 0 gives 8, and hasFlag(3) then returns
 * true.
 */
package app.result2;

import com.google.gson.annotations.SerializedName;

public final class Translation {
    /**
     * Marked transient so Gson leaves it out of serialized output.
     */
    public transient String rawText;

    @SerializedName("versionCode")
    public int versionCode = -1;

    @SerializedName("flag")
    public int flags = 0;

    @SerializedName("result")
    public String resultText = null;

    public final boolean hasFlag(int bit) {
        return (flags >> bit & 0x01) > 0;
    }

    /**
     * True once a translated text has arrived.
     */
    public final boolean isTranslated() {
        return resultText != null && !resultText.isEmpty();
    }

    public final boolean hasMaskedContent() {
        // Bits 2 and 3 record changes made by the pre-rules and the post-rules.
        return hasFlag(2) || hasFlag(3);
    }

    public final void setFlag(int bit, boolean flag) {
        if (flag) flags |= 0x01 << bit;
        else flags &= ~(0x01 << bit);
    }
}
