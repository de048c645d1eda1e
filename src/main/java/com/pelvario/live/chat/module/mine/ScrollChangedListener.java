/*
 * Drives the profile header effects from the scroll view's vertical offset. As the content scrolls
 * up to one image height, the avatar fades out, ivGift shrinks to half size and the header fades.
 * The divider colour is chosen from the header's measured height on every scroll callback.
 */
package com.pelvario.live.chat.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.ObservableScrollView;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.ProfileBinding5;

public final class ScrollChangedListener implements ObservableScrollView.OnScrollChangedListener {
    public final UserDetailFragment fragment;

    public ScrollChangedListener(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollChanged(ObservableScrollView scrollView,
                                int x, int y, int oldX, int oldY) {
        ProfileBinding5 binding = fragment.binding;
        ImageView coverView = binding.ivGift;
        // ivGift may start hidden; the first scroll callback makes it visible.
        if (coverView.getVisibility() == View.GONE) {
            coverView.setVisibility(View.VISIBLE);
        }
        int height = UIHelper.getImageHeight();
        // Capping at the image height freezes the effect once scrolled past it. For example, with
        // height 600 and y 150, alpha = 450 / 600 = 0.75 and scale = 0.5 + 0.375 = 0.875; at y of
        // 600 or more, alpha is 0 and scale is 0.5.
        int scrollY = Math.min(y, height);
        int visibleHeight = height - scrollY;
        float alpha = (float) visibleHeight / height;
        float scale = 0.5f + 0.5f * alpha;
        binding.ivAvatar.setAlpha(alpha);
        binding.ivGift.setScaleX(scale);
        binding.ivGift.setScaleY(scale);

        FrameLayout headerView = binding.flHeader;
        float y1 = 1 - ((float) scrollY / height);
        // y1 equals alpha here. Doubling it makes the header value pass 1.0 at half the image
        // height (y 300 for height 600) and reach 0 at the full height.
        headerView.setAlpha(y1 * 2);
        if (headerView.getMeasuredHeight() < UIHelper.getImageHeight()) {
            binding.divider1.setBackgroundColor(0xFF000000);
        } else {
            binding.divider1.setBackgroundResource(R.drawable.gradient_grey_enzyme);
        }
    }
}
