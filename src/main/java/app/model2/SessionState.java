/*
 * Immutable StateHolder that bundles an id and a Placeholder marker with the Counter and Flags
 * returned by its two getters. The id and marker are reachable only through the public fields.
 */
package app.model2;

public final class SessionState implements StateHolder {
    public final long id;
    public final Placeholder marker;
    public final Counter counter;
    public final Flags flags;

    public SessionState(long id, Placeholder marker, Counter counter, Flags flags) {
        this.id = id;
        this.marker = marker;
        this.counter = counter;
        this.flags = flags;
    }

    @Override
    public final Flags getFlags() {
        return this.flags;
    }

    @Override
    public final Counter getCounter() {
        return this.counter;
    }
}
