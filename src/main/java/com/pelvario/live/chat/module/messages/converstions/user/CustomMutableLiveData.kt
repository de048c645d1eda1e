/*
 * A MutableLiveData whose observe registers each observer with observeForever and files it under
 * its owner. The class also registers itself as a lifecycle observer on that owner. On ON_DESTROY
 * it removes all of that owner's observers. As a result, observers get values even while their
 * owner is stopped, until the owner is destroyed.
 */
package com.pelvario.live.chat.module.messages.converstions.user

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

class CustomMutableLiveData<T> : MutableLiveData<T>(), LifecycleObserver {
    /**
     * Keyed by owner, so duplicate owners share one list; the same observer added twice is stored
     * twice.
     */
    private val observersByOwner: HashMap<LifecycleOwner, ArrayList<Observer<in T>>> = hashMapOf()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        observersByOwner.forEach { (lifecycleOwner, _) ->
            if (owner == lifecycleOwner) {
                observersByOwner.remove(lifecycleOwner)?.forEach {
                    removeObserver(it)
                }
                owner.lifecycle.removeObserver(this@CustomMutableLiveData)
                // Returns right after removing the entry so that iteration does not continue over
                // the map it just changed.
                return
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (observersByOwner[owner] == null) {
            observersByOwner[owner] = arrayListOf()
        }
        observersByOwner[owner]?.add(observer)
        // With observeForever, delivery is not paused when the owner is inactive; cleanup relies
        // entirely on onDestroy above.
        observeForever(observer)
        owner.lifecycle.addObserver(this)
    }
}
