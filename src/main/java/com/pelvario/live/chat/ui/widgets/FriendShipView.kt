/*
 * A framed row that shows the friend relationship with another user through an icon, a toast-style
 * text and an action button. Callers set the listener and the profile, then push relationship
 * changes through updateFriendRelationship, which stores the new state and redraws through
 * updateRelationUI. The profile name is read only during a redraw, so setUserProfile should come
 * before the relationship update that needs the name. Clicks on the whole view and on the action
 * button both reach the same listener.
 */
package com.pelvario.live.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.databinding.ButtonRowBinding

import com.pelvario.live.chat.R
import com.pelvario.live.chat.model.FriendRelationship
import com.pelvario.live.chat.model.UserProfile

import java.util.concurrent.TimeUnit

class FriendShipView : FrameLayout {

    /**
     * Assigned in initView, which both constructors call before anything reads it.
     */
    private lateinit var mBinding: ButtonRowBinding

    /**
     * Starts as UNKNOWN, so the first redraw in initView shows the add-friend icon with the text
     * and the button hidden.
     */
    private var mFriendRelationship = FriendRelationship.UNKNOWN

    private var mUserProfile: UserProfile? = null

    private var mClickListener: OnClickListener? = null

    /**
     * Read only by the FRIEND branch of updateRelationUI; when it is true, that branch sets the
     * friend text and fades it out after a delay.
     */
    private var mAgreedFriend = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        // Passes this whole view, while the action button's handler passes the button itself, so
        // the listener may receive either view.
        setOnClickListener { mClickListener?.onClick(this) }
        setBackgroundResource(R.drawable.friend_shape_bg)
        val view =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.friend_content, this, true
            )
        // Throws ClassCastException if the binding generated for this layout is not a
        // ButtonRowBinding.
        mBinding = view as ButtonRowBinding
        updateRelationUI()
    }

    private fun updateRelationUI() {
        when (mFriendRelationship) {
            FriendRelationship.SEND_FRIEND -> {
                mBinding.statusIcon.setImageResource(R.drawable.ic_sent_friend_request)
                mBinding.toastText.visibility = VISIBLE
                // The text starts collapsed and transparent, then grows and fades in over 200 ms,
                // and the end listener pins scaleX and alpha at 1.
                mBinding.toastText.scaleX = 0f
                mBinding.toastText.alpha = 0f
                mBinding.toastText.text =
                    resources.getString(R.string.send_friend_request, mUserProfile?.name ?: "")
                mBinding.toastText.animate().scaleX(1f).alpha(1f).setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.toastText.scaleX = 1f
                            mBinding.toastText.alpha = 1f
                        }
                    }).start()
                mBinding.actionButton.visibility = GONE
            }

            FriendRelationship.RECEIVE_FRIEND_REQUEST -> {
                mBinding.statusIcon.setImageResource(R.drawable.ic_receive_friend_request)
                mBinding.toastText.visibility = VISIBLE
                mBinding.toastText.scaleX = 0f
                mBinding.toastText.alpha = 0f
                mBinding.toastText.text =
                    resources.getString(R.string.friend_request_tip, mUserProfile?.name ?: "")
                mBinding.toastText.animate().scaleX(1f).alpha(1f).setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.toastText.scaleX = 1f
                            mBinding.toastText.alpha = 1f
                        }
                    }).start()
                // Only this state shows the action button; every other branch hides it.
                mBinding.actionButton.visibility = VISIBLE
                mBinding.actionButton.setOnClickListener { view -> mClickListener?.onClick(view) }
            }

            FriendRelationship.FRIEND -> {
                if (mAgreedFriend) {
                    val string =
                        resources.getString(R.string.friend_toast, mUserProfile?.name ?: "")
                    mBinding.toastText.text = string
                    // The fade and shrink start after 2000 ms and last 400 ms, and then the text
                    // becomes GONE. This branch does not set visibility, so the text shows only if
                    // an earlier state left it visible.
                    mBinding.toastText.animate()
                        .alpha(0f)
                        .scaleX(0f)
                        .setDuration(400)
                        .setStartDelay(TimeUnit.SECONDS.toMillis(2))
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                mBinding.toastText.visibility = View.GONE
                            }
                        })
                        .start()
                }
                mBinding.statusIcon.setImageResource(R.drawable.btn_friends)
                mBinding.actionButton.visibility = GONE
            }

            // Both states look the same: the add-friend icon, with no text and no button.
            FriendRelationship.UNKNOWN, FriendRelationship.NON_FRIEND -> {
                mBinding.statusIcon.setImageResource(R.drawable.btn_add_friends)
                mBinding.toastText.visibility = GONE
                mBinding.actionButton.visibility = GONE
            }

            else -> {}
        }
    }

    companion object {
        /** The whole view's click: forwards to the listener set by setClickEvent. */
        @JvmStatic
        fun onInitClick(view: FriendShipView, v: View) {
            view.mClickListener?.onClick(view)
        }
    }

    fun setClickEvent(listener: OnClickListener) {
        mClickListener = listener
    }

    /**
     * Stores the profile without redrawing, so the new name appears only on the next relationship
     * change.
     */
    fun setUserProfile(mUserProfile: UserProfile?) {
        this.mUserProfile = mUserProfile
    }

    fun updateFriendRelationship(relationship: FriendRelationship) {
        // Passing the current state again does nothing, so repeated calls do not replay an
        // animation.
        if (mFriendRelationship != relationship) {
            if (relationship == FriendRelationship.FRIEND && (mFriendRelationship != FriendRelationship.NON_FRIEND || mFriendRelationship != FriendRelationship.UNKNOWN)) {
                mAgreedFriend = true
            } else {
                mAgreedFriend = false
            }
            mFriendRelationship = relationship
            Log.getStackTraceString(RuntimeException("relationship $relationship"))
            updateRelationUI()
        }
    }

}
