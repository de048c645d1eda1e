/*
 * An EditText that catches a NullPointerException raised from either long-click path and returns
 * true, so the click counts as handled and the exception goes no further.
 */
package com.pelvario.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class EditTextWorkAround : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    )

    // A NullPointerException thrown by the framework during a long click is swallowed
    override fun performLongClick(): Boolean {
        return try {
            super.performLongClick()
        } catch (e: NullPointerException) {
            true
        }
    }

    /**
     * This overload takes touch coordinates and gets the same guard, so a caught exception also
     * reports the long click as consumed.
     */
    override fun performLongClick(x: Float, y: Float): Boolean {
        return try {
            super.performLongClick(x, y)
        } catch (e: NullPointerException) {
            true
        }
    }
}
