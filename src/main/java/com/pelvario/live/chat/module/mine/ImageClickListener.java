package com.pelvario.live.chat.module.mine;

import android.view.View;

import com.pelvario.live.chat.module.display.MiDisplayPictureActivity;

/**
 * Opens an album picture full screen, starting the shared-element transition from the tapped view.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final AlbumDetailFragment fragment;
    public final String album;

    public ImageClickListener(AlbumDetailFragment fragment, String album) {
        this.fragment = fragment;
        this.album = album;
    }

    @Override
    public final void onClick(View view) {
        MiDisplayPictureActivity.start(fragment.getActivity(), view, "message_picture", album);
    }
}
