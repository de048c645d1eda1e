/*
 * Holds a drawable resource, a title string and a selected index defaulting to zero.
 */
package com.pelvario.live.chat.module.live.view

import androidx.annotation.DrawableRes

data class BeautyItem(
        @DrawableRes val imageRes: Int,
        val titleRes: String,
        val selectedIndex: Int = 0
        )
