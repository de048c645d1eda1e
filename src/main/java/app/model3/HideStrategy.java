/*
 * Immutable key and value pair; both fields are fixed at construction and may be null.
 */
package app.model3;

public final class HideStrategy {
    public final String key;
    public final String value;
    
    public HideStrategy(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
