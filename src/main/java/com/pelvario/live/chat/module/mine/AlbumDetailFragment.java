/*
 * Extends the user detail screen with the user's like count and a grid of album photos. After the
 * base showUserInfo runs, it requests the like count for this jid, which LikeNumCallback handles.
 * It then inflates one image cell per album URL into glStats, and each cell opens its image
 * through ImageClickListener when tapped. It also keeps the profile's own avatar URL and passes
 * the jids in the second argument when querying online status.
 */
package com.pelvario.live.chat.module.mine;

import android.view.LayoutInflater;
import android.widget.GridLayout;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.DensityUtils;

import androidx.databinding.DataBindingUtil;
import app.databinding.ImageViewBinding;
import io.reactivex.Observable;
import imageloader.ImageLoader;

public class AlbumDetailFragment extends UserDetailFragment {
    public static final int DEFAULT_ALBUM_INDEX = 0;

    @Override
    public final void showUserInfo() {
        super.showUserInfo();
        ApiProvider.requestLikeNumber(bindUntilDestroy(), new String[]{jid}, new LikeNumCallback(this));
        if (profile != null && profile.getAlbums() != null) {
            int screenWidth = DensityUtils.screenWidth();
            // Two columns of album images
            int width = (screenWidth - DensityUtils.dpToPx(36)) / 2;
            // Cells are 1.35 times taller than wide, with 6 dp margins on every side. For example,
            // a 1080 px screen at 3x density gives width (1080 - 108) / 2 = 486 px, height 656 px
            // and margins of 18 px.
            int height = (int) (width * 1.35f);
            int space = DensityUtils.dpToPx(6);
            for (String album : profile.getAlbums()) {
                ImageViewBinding imageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.view_detail_album, null, false);
                ImageLoader.load(imageBinding.imageView, album);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                layoutParams.setMargins(space, space, space, space);
                imageBinding.getRoot().setOnClickListener(new ImageClickListener(this, album));
                binding.glStats.addView(imageBinding.getRoot(), layoutParams);
            }
        }
    }

    @Override
    public final Observable<VCProto.GetMultiOnlineStatusResponse> requestOnlineStatus(String[] userJids) {
        // The base class puts the jids in the first argument and null in the second; here the
        // order is reversed.
        return ApiProvider.requestMultiOnlineStatus(null, userJids);
    }

    @Override
    public final void updateAvatar() {
        // Loads the stored avatar URL unchanged, so the random-avatar replacement done by the base
        // updateAvatar is skipped.
        loadAvatar(profile.getAvatarUrl());
    }

    @Override
    public final void initViews() {
        super.initViews();
    }
}
