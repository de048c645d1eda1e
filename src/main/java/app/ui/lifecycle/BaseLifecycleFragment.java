/*
 * A DialogFragment that publishes each lifecycle callback as a FragmentLifecycleEvent on
 * lifecycleSubject, so subscribers can stop work at a chosen stage. Attach, create, view-created,
 * start and resume are sent after the superclass call; pause, stop, destroy-view, destroy and
 * detach before it. Attach, create, start, pause, stop and detach are final, so subclasses cannot
 * suppress those events.
 */
package app.ui.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.lifecycle.FragmentLifecycleEvent;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseLifecycleFragment extends DialogFragment {
    /**
     * A PublishSubject keeps no past events, so a subscriber sees only events sent after it
     * subscribes.
     */
    public final PublishSubject<FragmentLifecycleEvent> lifecycleSubject = PublishSubject.create();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentLifecycleEvent.ATTACH);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentLifecycleEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentLifecycleEvent.CREATE_VIEW);
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentLifecycleEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentLifecycleEvent.RESUME);
    }

    @Override
    public final void onPause() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public final void onStop() {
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
    public final void onDetach() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.DETACH);
        super.onDetach();
    }
}
