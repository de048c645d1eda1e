/*
 * Binds one prop of the video chat prop grid and sizes its cell to half the parent's height. It
 * shows a playing badge or a free tag, the gem price, and a selected and enabled state taken from
 * GiftPropConverter and its prop handler. The prop image is loaded through Glide. Taps go to the
 * click listener, and each bind reports the prop key and adapter position to the bind listener.
 */
package com.pelvario.live.chat.module.live.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.chat.util.ChatUtils;
import app.databinding.ToggleBarBinding;
import app.prop.handler.BasePropHandler;
import app.prop.handler.PropHandler;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.live.adapter.LiveItemAdapter;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.BindViewChangeListener;
import com.pelvario.live.chat.utility.DensityUtils;

import imageoptions.ImageOptions;
import imageoptions.ImageOptionsBuilder;
import prop.GiftPropConverter;
import imageloader.ImageLoader;

/**
 * 视频道具item
 *
 */
public final class VideoPropDelegate extends BaseItemDelegate<VCProto.VPBProp, ToggleBarBinding> {

    @Nullable
    public final OnItemClickListener<VCProto.VPBProp> clickListener;

    /**
     * Holds the LiveItemAdapter passed to the constructor, so that adapter acts as the bind
     * listener.
     */
    @Nullable
    public final BindViewChangeListener bindListener;

    /**
     * Pixel width and height for the image options, read only while the shared options are still
     * unset.
     */
    public final int imageSize;

    @Nullable
    public ViewGroup parentGroup;

    public VideoPropDelegate(@Nullable OnItemClickListener<VCProto.VPBProp> clickListener,
                             @Nullable LiveItemAdapter bindListener,
                             int imageSize) {
        this.clickListener = clickListener;
        this.bindListener = bindListener;
        this.imageSize = imageSize;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.video_prop_item;
    }

    @Override
    public final ChatViewHolder<ToggleBarBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is stored so that each bind can size cells from its height.
        this.parentGroup = parent;
        return super.createViewHolder(inflater, parent);
    }

    @Override
    public final ChatViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public final void bindViewHolder(ChatViewHolder<ToggleBarBinding> holder, VCProto.VPBProp item) {
        super.bindViewHolder(holder, item);
        View itemView = holder.itemView;

        // Skipped while the parent has no height. Two rows fill the parent less one dp, so a 301px
        // parent at 1x density gives 150px. Layout params are set only when the height differs,
        // which avoids a new layout request on each rebind.
        if (parentGroup != null && parentGroup.getHeight() > 0) {
            int itemHeight = (parentGroup.getHeight() - DensityUtils.dpToPx(parentGroup.getContext(), 1)) / 2;
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (lp.height != itemHeight) {
                lp.height = itemHeight;
                itemView.setLayoutParams(lp);
            }
        }

        ToggleBarBinding binding = holder.binding;
        // A playing prop shows the playing badge and never the free tag. Otherwise the free tag
        // shows only when obtainMethod is 1.
        if (ChatUtils.isPlayingVideo(item)) {
            binding.playingView.setVisibility(View.VISIBLE);
            binding.freeTag.setVisibility(View.GONE);
        } else {
            binding.playingView.setVisibility(View.GONE);
            binding.freeTag.setVisibility(item.obtainMethod == 1 ? View.VISIBLE : View.GONE);
        }

        binding.gemsPriceText.setText(String.valueOf(item.gemsPrice));

        // Free props always show unselected and enabled. Other props are selected only when
        // handled and the current handler is non-null and reports them selected; their enabled
        // state comes from GiftPropConverter.
        if (GiftPropConverter.isFreeProp(item)) {
            binding.setSelectedState(false);
            binding.setEnabledState(true);
        } else {
            boolean selected = false;
            if (GiftPropConverter.isHandled(item)) {
                PropHandler handler = GiftPropConverter.getPropHandler();
                selected = handler != null && ((BasePropHandler) handler).isSelected(item);
            }
            binding.setSelectedState(selected);
            binding.setEnabledState(GiftPropConverter.isEnabled(item));
        }

        View propContainer = binding.propContainer;
        RequestBuilder<Drawable> request = Glide.with(propContainer)
                .load(GiftPropConverter.getImageUrl(item));
        // The options are built once and shared by all prop items
        if (ImageLoader.options == null) {
            // The options live in a static field of ImageLoader, so the imageSize of whichever
            // delegate binds first is used for every later load.
            ImageOptionsBuilder<ImageOptions> builder = new ImageOptions();
            ImageLoader.options = builder.setWidth(imageSize).setHeight(imageSize);
        }
        request.apply(ImageLoader.options).into(binding.propImage);

        // The click is attached to the container rather than the whole item view.
        propContainer.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        });

        // Reported on every bind, rebinds included, with the holder's current adapter position.
        if (bindListener != null) {
            bindListener.onBindViewChangeListener(GiftPropConverter.getPropKey(item), holder.getAdapterPosition());
        }
    }
}
