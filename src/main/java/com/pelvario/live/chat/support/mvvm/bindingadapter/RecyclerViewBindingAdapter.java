/*
 * Assigns the given layout manager to a RecyclerView; no adapter is set here.
 */
package com.pelvario.live.chat.support.mvvm.bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBindingAdapter {
    public static void setAdapter(RecyclerView recyclerView , RecyclerView.LayoutManager layoutManager){
        recyclerView.setLayoutManager(layoutManager);
    }
}
