/*
 * A plain Fragment that publishes each lifecycle callback as a FragmentLifecycleEvent on
 * lifecycleSubject, sending it after the superclass call on the way up and before it on the way
 * down. Only onAttach is final, so a subclass that overrides any other callback must call super
 * for its event to be sent.
 */
package app.ui.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lifecycle.FragmentLifecycleEvent;
import io.reactivex.subjects.PublishSubject;

public abstract class LifecycleSupportFragment extends Fragment {
    /**
     * A subscriber that joins after onCreate never receives CREATE, because a PublishSubject holds
     * no past events.
     */
    public final PublishSubject<FragmentLifecycleEvent> lifecycleSubject = PublishSubject.create();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentLifecycleEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentLifecycleEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentLifecycleEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentLifecycleEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentLifecycleEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Sent before super.onPause so subscribers react while the fragment is still resumed.
        lifecycleSubject.onNext(FragmentLifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.DETACH);
        super.onDetach();
    }
}
