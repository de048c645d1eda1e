/*
 * Binds one sticker material to a toggle-style list row. Each bind compares the material's
 * resolved download URL with the "selected_sticker_path" preference to pick a highlighted or
 * transparent background. It then sets the local path and enabled state on the binding and loads
 * the thumbnail. Finally it installs a click handler that notifies the injected item listener and
 * reports the URL and adapter position to the optional bind listener.
 */
package com.pelvario.live.chat.module.live.view;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

import android.text.TextUtils;
import android.view.View;



import com.bumptech.glide.Glide;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.BindViewChangeListener;
import com.pelvario.live.chat.utility.UIHelper;

import app.chat.util.UrlResolver;
import app.databinding.ToggleBinding2;
import app.preferences.ConfigPreferences;

public final class StickerItemBinder extends BaseItemDelegate<VCProto.Material, ToggleBinding2> {
    public final OnItemClickListener<VCProto.Material> itemClickListener;
    public final BindViewChangeListener bindViewChangeListener;

    public StickerItemBinder(OnItemClickListener<VCProto.Material> onItemClickListener, BindViewChangeListener bindViewChangeListener) {
        this.itemClickListener = onItemClickListener;
        this.bindViewChangeListener = bindViewChangeListener;
    }

    @Override
    public final int getViewType() {
        return 36;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.video_sticker_item;
    }

    @Override
    public final void convert(ChatViewHolder<ToggleBinding2> holder, VCProto.Material material) {
        super.convert(holder, material);
        ToggleBinding2 binding = holder.binding;
        // The highlight is worked out again on every bind, so a recycled row never keeps an old
        // background.
        if (TextUtils.equals(UrlResolver.resolveUrl(material.downloadUrl), ConfigPreferences.getInstance().getString("selected_sticker_path"))) {
            binding.getRoot().setBackground(App.instance.getResources().getDrawable(R.drawable.filter_item_selected_bg));
        } else {
            binding.getRoot().setBackground(App.instance.getResources().getDrawable(R.drawable.transparent_bg));
        }
        binding.setLocalPath(download.DownloadManager.getInstance().resolvePath(material.downloadUrl));
        // A row is enabled when its file is already downloaded or when it is the "none" entry,
        // whose downloadUrl holds the ic_none resource id as a string instead of a URL.
        binding.setEnabled(UIHelper.hasDownloaded(material.downloadUrl) || TextUtils.equals(material.downloadUrl, String.valueOf(R.drawable.ic_none)));
        if (TextUtils.equals(material.downloadUrl, String.valueOf(R.drawable.ic_none))) {
            binding.icon.setImageResource(R.drawable.ic_none);
        } else {
            // Clearing the image first stops a recycled row from showing the previous sticker
            // while Glide loads the new thumbnail.
            binding.icon.setImageResource(0);
            Glide.with(binding.getRoot()).load(material.thumbUrl).into(binding.icon);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(material);
                }
                // Only this row's binding is marked selected; other rows recompute their
                // background on their next bind.
                binding.setSelected(true);
            }
        });
        if (bindViewChangeListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder has no bound
            // position at this moment.
            bindViewChangeListener.onBindViewChangeListener(material.downloadUrl, holder.getAdapterPosition());
        }
    }
}
