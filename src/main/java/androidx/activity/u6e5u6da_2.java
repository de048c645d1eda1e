package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * An owner that has a lifecycle and exposes a back-press dispatcher.
 */
public interface u6e5u6da_2 extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
