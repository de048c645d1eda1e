package matchconfig;

/**
 * The mode a call's state tracker runs in ("normal" for a call screen) and the match type it
 * reports.
 */
public final class ModeConfig {
    public final String mode;
    public String matchType;

    public ModeConfig(String mode) {
        this.mode = mode;
    }
}
