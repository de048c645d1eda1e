/*
 * Callback receiving the clicked view and its bound item of type D.
 */
package com.pelvario.live.chat.module.friends;

import android.view.View;

public interface OnItemClickListener<D> {
    void onItemClick(View view, D item);
}
