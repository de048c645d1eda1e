/*
 * Defers data loading until the fragment is both visible to the user and has its view prepared.
 * lazyLoad runs in whichever of setUserVisibleHint or onViewPrepared completes the pair second.
 * onDestroy clears both flags so a new instance lifecycle starts over.
 */
package app.fragments;

import android.content.Context;

import app.ui.lifecycle.LifecycleSupportFragment;

public class LazyLoadFragment extends LifecycleSupportFragment {
    public boolean loaded = false;
    public boolean prepared = false;

    @Override
    public final Context getContext() {
        return super.getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loaded = false;
        prepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Marking loaded on first visibility means later visibility changes never reload. For
        // example, if the view is not yet prepared, loaded becomes true here and onViewPrepared
        // performs the load.
        if (isVisibleToUser && !loaded) {
            loaded = true;
            if (prepared) {
                toString();
                lazyLoad();
            }
        }
    }

    /**
     * 延时执行加载数据
     *
     * @see #onViewPrepared()
     */
    public void lazyLoad() {}

    /**
     * 视图准备好后调用, 如果此时已经可见则执行{@link #lazyLoad()}
     */
    public void onViewPrepared() {
        // This handles the visible-first order: loaded is true and prepared is still false, so the
        // load runs once. A second call to onViewPrepared finds prepared true and skips it.
        if (loaded && !prepared) {
            toString();
            lazyLoad();
        }
        prepared = true;
    }
}
