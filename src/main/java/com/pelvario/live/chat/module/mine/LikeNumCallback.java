/*
 * Applies a like-count response to an AlbumDetailFragment. It scans the returned entries for the
 * one whose jid matches the fragment's jid and shows that count in tvLikeCount, with a rounded
 * background and a 12 dp icon on its left. When the list is null or nothing matches, the label is
 * left as it was. Failures are ignored.
 */
package com.pelvario.live.chat.module.mine;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.utility.DensityUtils2;

import java.util.Objects;

public final class LikeNumCallback implements ApiCallback {
    public final AlbumDetailFragment fragment;

    public LikeNumCallback(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        VeegoProto.EvaluateLikeNumResponse response = (VeegoProto.EvaluateLikeNumResponse) data;
        Objects.toString(response);
        VeegoProto.LikeNumInfo[] nums = response.likeNuminfo;
        if (nums != null) {
            for (VeegoProto.LikeNumInfo likeNumInfo : nums) {
                // Null entries are skipped. The return after the first match means a later entry
                // for the same jid is ignored.
                if (likeNumInfo != null && TextUtils.equals(fragment.jid, likeNumInfo.jid)) {
                    String likeNumStr = String.valueOf(likeNumInfo.likeNum);
                    fragment.binding.tvLikeCount.setVisibility(View.VISIBLE);
                    fragment.binding.tvLikeCount.setText(likeNumStr);
                    fragment.binding.tvLikeCount.setBackgroundResource(R.drawable.bg_white_corner100);
                    Drawable drawable = fragment.getResources().getDrawable(R.drawable.ic_random_likeme);
                    // setCompoundDrawables draws the drawable at its current bounds, so 12 dp
                    // square bounds are set first; without bounds the icon would not show.
                    int size = DensityUtils2.dpToPx(12.0f);
                    drawable.setBounds(0, 0, size, size);
                    fragment.binding.tvLikeCount.setCompoundDrawables(drawable, null, null, null);
                    return;
                }
            }
        }
    }

    @Override
    public void onFail(String msg) {
    }
}
