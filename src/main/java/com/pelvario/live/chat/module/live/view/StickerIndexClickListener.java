/*
 * Click handler tied to one position of a StickerView's adapter. A click on a position that is not
 * already selected stores it as the owner's selectedIndex and reports it to the optional
 * graduatedChangedListener. It then refreshes the whole adapter so every row redraws its
 * selection; clicking the selected position does nothing.
 */
package com.pelvario.live.chat.module.live.view;

import android.view.View;

public final class StickerIndexClickListener implements View.OnClickListener {
    public final StickerView.BeautyAdapter adapter;
    public final int index;

    public StickerIndexClickListener(StickerView.BeautyAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        StickerView stickerView = this.adapter.owner;
        if (stickerView.selectedIndex != this.index) {
            stickerView.selectedIndex = this.index;
            if (stickerView.graduatedChangedListener != null) {
                stickerView.graduatedChangedListener.graduatedIndexChanged(stickerView.selectedIndex);
            }
            stickerView.beautyAdapter.notifyDataSetChanged();
        }
    }
}
