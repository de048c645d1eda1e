/*
 * A Runnable bound to a match fragment and a type fixed at construction. Type 0 runs the
 * fragment's insufficient-balance recharge check. Any other type detaches the fragment's root
 * view, refreshes the local view from the fragment's visibility flag and restarts the lottie
 * animation.
 */
package com.pelvario.live.chat.module.match.fachat

import android.view.View
import android.view.ViewGroup

class FragmentAction internal constructor(private val fragment: FaChatMatchFragment, private val type: Int) : Runnable {
    override fun run() {
        // Type 0 asks for a recharge; any other type refreshes the local view.
        when (type) {
            0 -> fragment.checkInsufficientAndRecharge("video_insufficient_recharge")

            else -> {
                val view: View = fragment.viewBinding.root
                // A view can have only one parent, so the root is first taken out of whatever
                // group currently holds it.
                if (view.parent is ViewGroup) {
                    (view.parent as ViewGroup).removeView(view)
                }
                fragment.updateLocalView(fragment.isLocalVisible)
                fragment.contentBinding.layout.lottieView.playAnimation()
            }
        }
    }
}
