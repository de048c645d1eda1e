/*
 * Immutable pair of booleans, showBanner and dismissable, fixed at construction.
 */
package app.model2;

public final class Flags {
    public final boolean showBanner;
    public final boolean dismissable;

    public Flags(boolean showBanner, boolean dismissable) {
        this.showBanner = showBanner;
        this.dismissable = dismissable;
    }
}
