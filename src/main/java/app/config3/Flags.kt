package app.config3

/**
 * Holds a global on/off flag
 */
object Flags {
    /**
     * Starts false and is a single value shared process-wide.
     */
    var enabled: Boolean = false
}
