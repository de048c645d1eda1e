/*
 * Base type that stores a caller-supplied label, which stays public and mutable after
 * construction.
 */
package app.download;

public abstract class TaskBase {
    public String label = null;

    public TaskBase(String label) {
        this.label = label;
    }
}
