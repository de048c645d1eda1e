/*
 * A lifecycle owner that also hands out a back-press dispatcher.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface BackDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
