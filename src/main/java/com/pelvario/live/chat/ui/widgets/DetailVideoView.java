/*
 * A titled block of square video cover thumbnails laid out in a FlexboxLayout, sized for three per
 * row from the screen width. setData clears the block and inflates one item per AnchorVideoInfo
 * through addBitmap, passing its list index as the position. A tap on an item reports that index
 * to an AdapterView.OnItemClickListener. The count and hint texts of the shared album layout are
 * hidden.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.types.AnchorVideoInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.flexbox.FlexboxLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils2;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.List;

import app.databinding.DualImageBinding2;
import app.databinding.TagsBinding;
import imageloader.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 相册 .
 * 视频封面列表 .
 */
public class DetailVideoView extends FrameLayout {

    private static final int COLUMNS = 3;
    private static final int MARGIN = 8;

    private int mSize, mMargin;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private TagsBinding mBinding;

    public DetailVideoView(Context context) {
        this(context, null);
    }

    public DetailVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final int width = UIHelper.getScreenWidth(context);
        mMargin = DensityUtils2.dpToPx(8.0F);
        // Side of each thumbnail: screen width minus eight margins, split over three columns.
        // Example: width 1080 px with 8 dp = 24 px gives (1080 - 192) / 3 = 296 px.
        mSize = (width - mMargin * 4 * 2) / COLUMNS;
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_album, this, true);
        mBinding.titleText.setText(R.string.private_videos);
        mBinding.hintText.setVisibility(View.GONE);
        mBinding.countText.setVisibility(View.GONE);
    }

    /**
     * When isGif is true, the source is loaded with Glide and 60 px rounded corners, but only if
     * it is non-empty. Otherwise ImageLoader loads it and the overlay's background is removed.
     * location is handed back unchanged as the click position.
     */
    public void addBitmap(final String source, boolean isGif, final int location) {
        final DualImageBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_detail_video, null, false);
        if (isGif) {
            if (binding.image != null && !TextUtils.isEmpty(source)) {
                RequestBuilder<Drawable> builder = Glide
                        .with(binding.image.getContext())
                        .load(source)
                        .transform(new RoundedCorners(60));

                builder.into(binding.image);
            }
        } else {
            ImageLoader.load(binding.image, source);
            binding.overlay.setBackground(null);
        }


        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(mSize, mSize);
        // Each item gets mMargin on all four sides, so three items use 3 * 296 + 6 * 24 = 1032 px
        // in the example above.
        params.setMargins(mMargin, mMargin, mMargin, mMargin);


        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The parent argument is null and the id is 0; only the clicked view and the
                    // position carry information.
                    mOnItemClickListener.onItemClick(null, binding.getRoot(), location, 0);
                }
            }
        });

        mBinding.flexLayout.addView(binding.getRoot(), params);
    }

    public void setData(List<AnchorVideoInfo> infos) {
        mBinding.flexLayout.removeAllViews();
        for (int i = 0; i < infos.size(); i++) {
            AnchorVideoInfo info = infos.get(i);
            // isGif is true exactly when the entry has no video URL, and the avatar URL is used as
            // the cover in both cases.
            addBitmap(info.avatarUrl, TextUtils.isEmpty(info.videoUrl), i);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
