/*
 * Shows one page of emoji items as a four-column RecyclerView grid and reports taps to a listener
 * given at construction. bindData replaces the inner adapter's items and refreshes it. Each bound
 * cell is resized so that two rows with spacing fill the grid height, and its thumbnail is loaded
 * with defaultIcon as the default image.
 */
package com.pelvario.live.chat.module.chat.footer.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBinding;
import app.databinding.SingleImageBinding;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.GridSpacingItemDecoration;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.List;

import live.chat.payload.EmojiItem;

import app.ui.adapter.BaseRecyclerAdapter;
import id.BaseViewHolder;

public class EmojiItemView extends FrameLayout {
    private ListBinding binding;
    private LayoutInflater mLayoutInflate;
    private int defaultIcon;

    private StickerItemAdapter mItemAdapter;

    private OnItemClickListener<EmojiItem> onStickerClickListener;

    public EmojiItemView(Context context, OnItemClickListener<EmojiItem> clickListener, int defaultIcon) {
        super(context);
        init(clickListener);
        // Assigned after init, which works because defaultIcon is only read when cells are bound.
        this.defaultIcon = defaultIcon;
    }

    private void init(OnItemClickListener<EmojiItem> clickListener) {
        this.onStickerClickListener = clickListener;
        mLayoutInflate = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(mLayoutInflate, R.layout.item_gift, null, false);
        // Only the inflated RecyclerView is added to this layout, and it fills the layout.
        addView(binding.recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Uses App.instance for the density conversion rather than this view's context.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dpToPx(App.instance, 10), DensityUtils.dpToPx(App.instance, 8), true));
        mItemAdapter = new StickerItemAdapter();
        binding.recyclerView.setAdapter(mItemAdapter);
    }

    public void bindData(List<EmojiItem> emojiItems) {
        StickerItemAdapter adapter = mItemAdapter;
        // Clearing before adding makes repeated binds replace the items rather than append to
        // them.
        adapter.items.clear();
        adapter.items.addAll(emojiItems);
        adapter.notifyDataSetChanged();
    }

    public final class StickerItemAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StickerViewHolder(DataBindingUtil.inflate(mLayoutInflate, R.layout.item_sticker_image, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StickerViewHolder vh = (StickerViewHolder) holder;
            EmojiItem s = (EmojiItem) items.get(position);
            View v = vh.binding.getRoot();
            // The height is measured on each bind. Before the grid has been laid out it is 0, and
            // the cell keeps its inflated height.
            int rvHeight = binding.recyclerView.getHeight();
            if (rvHeight > 0) {
                // Fits two rows with three 8dp gaps: a 400px grid at density 3 (8dp = 24px) gives
                // (400 - 72) / 2 = 164px per cell.
                int viewHeight = (rvHeight - DensityUtils.dpToPx(App.instance, 8) * 3) / 2;
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = viewHeight;
                v.setLayoutParams(params);
            }

            // Loads from the material's thumbnail URL, passing the item name along and defaultIcon
            // as the default image.
            UIHelper.loadUrlOrPathImage(vh.binding.image, s.material.thumbUrl, s.name, defaultIcon);
        }
    }

    public final class StickerViewHolder extends RecyclerView.ViewHolder {
        public final SingleImageBinding binding;

        public StickerViewHolder(SingleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onStickerClickListener != null) {
                        // getLayoutPosition looks up the item at the cell's current position when
                        // it is tapped, so the listener gets the item now on screen even after
                        // bindData has replaced the list.
                        onStickerClickListener.onItemClick((EmojiItem) mItemAdapter.items.get(getLayoutPosition()));
                    }
                }
            });
        }
    }
}
