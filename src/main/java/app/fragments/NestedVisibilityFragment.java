/*
 * Tracks whether a fragment is actually visible to the user by combining its start state, hidden
 * state, user-visible hint and window attachment with the visibility of an enclosing
 * NestedVisibilityFragment. On attach a child adds itself to its parent's listeners under the
 * parent's lock and removes itself on detach. When a fragment's computed visibility changes it
 * notifies those children, which recompute their own. Every lifecycle hook funnels into
 * updateVisibility, which stores and dispatches a value only when the combined state differs from
 * visibleToUser.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class NestedVisibilityFragment extends LazyLoadFragment implements View.OnAttachStateChangeListener, UserVisibleListener {
    /**
     * Set only when the direct parent fragment is a NestedVisibilityFragment; null for a top-level
     * fragment, where started takes the place of parent visibility.
     */
    public NestedVisibilityFragment parent;
    public boolean started = false;
    /**
     * Last computed visibility, the value children read as their parentVisible.
     */
    public boolean visibleToUser = false;
    /**
     * Guards additions and removals of children in listeners.
     */
    public final Object lock = new Object();
    public final ArrayList<UserVisibleListener> listeners = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            if (parent instanceof NestedVisibilityFragment) {
                NestedVisibilityFragment owner = (NestedVisibilityFragment) parent;
                this.parent = owner;
                synchronized (owner.lock) {
                    owner.listeners.add(this);
                }
            }
        }
        // The argument only needs to differ from the cached state; the real value comes from the
        // parent, the view and the hint.
        updateVisibility(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDetach() {
        NestedVisibilityFragment owner = parent;
        if (owner != null) {
            synchronized (owner.lock) {
                if (owner.listeners.contains(this)) {
                    owner.listeners.remove(this);
                }
            }
        }
        // Visibility is updated while parent is still set, so the parent's state is read one last
        // time before the reference is dropped.
        super.onDetach();
        updateVisibility(false);
        parent = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        parent = null;
        listeners.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility(!hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        updateVisibility(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        updateVisibility(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        updateVisibility(true);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Removed so a recreated view registers afresh in onViewCreated.
        v.removeOnAttachStateChangeListener(this);
        updateVisibility(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility(isVisibleToUser);
    }

    // user visible listener

    public void dispatchVisibilityChanged(boolean isVisibleToUser) {
        // Each child recomputes from its own state, so a parent turning visible does not force a
        // hidden child visible.
        for (UserVisibleListener l : listeners) {
            if (l != null) {
                l.onVisibilityChanged(isVisibleToUser);
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
        updateVisibility(isVisibleToUser);
    }

    public final void updateVisibility(boolean isVisible) {
        // Top-level fragments count as visible to their parent only between onStart and onStop.
        boolean parentVisible = parent == null ? started : parent.visibleToUser;
        // If the request equals the cached state nothing is recomputed, e.g. onStop asking for
        // false while already invisible.
        if (isVisible == visibleToUser) {
            return;
        }
        // Example: onStart requests true, but with a parent whose visibleToUser is false the
        // result stays false and nothing is dispatched.
        boolean isVisibleToUser = parentVisible && super.isVisible() && getUserVisibleHint();

        //真正的可见状态发生变化的时候，才需要更新显示状态
        if (isVisibleToUser != visibleToUser) {
            visibleToUser = isVisibleToUser;
            dispatchVisibilityChanged(isVisibleToUser);
        }
    }

}
