package common;

/** Outcome of a profile update: whether it succeeded, which field (type) and the new value. */
public final class OperationResult<S, T, D> {
    public final S success;
    public final T type;
    public final D data;

    public OperationResult(S success, T type, D data) {
        this.success = success;
        this.type = type;
        this.data = data;
    }
}
