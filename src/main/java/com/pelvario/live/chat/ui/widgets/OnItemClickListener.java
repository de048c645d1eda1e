package com.pelvario.live.chat.ui.widgets;

/**
 * Click callback that passes the clicked item's data of type D.
 */
public interface OnItemClickListener<D> {
    void onItemClick(D data);
}
