package androidx.databinding;

/**
 * The component passed to the bindings; the app declares no instance binding adapters, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
