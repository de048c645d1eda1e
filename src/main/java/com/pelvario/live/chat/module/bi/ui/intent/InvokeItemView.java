/*
 * Shows one radio-style row for a RewardInfo inside a FrameLayout that holds its own inflated
 * layout. updateView binds the checked state, the icon, the "+N" badge and the click handler. A
 * click on an unchecked row notifies the listener and then checks the row; a click on a row that
 * is already checked does nothing.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import app.databinding.ItemRadioBinding;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;

public class InvokeItemView extends FrameLayout {

    private ItemRadioBinding dataBinding;
    private boolean isVip;
    private OnItemClickListener<RewardInfo> itemClickListener;

    public InvokeItemView(Context context, OnItemClickListener<RewardInfo> itemClickListener, boolean isVip) {
        super(context);
        this.isVip = isVip;
        this.itemClickListener = itemClickListener;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.invoke_item_layout, this, true);
    }

    /**
     * The guard means the listener fires only on a change from unchecked, and the toggle then
     * always sets the button to checked.
     */
    private void handleItemClick(RewardInfo item, View view) {
        if (!dataBinding.radioButton.isChecked()) {
            itemClickListener.onItemClick(item);
            dataBinding.radioButton.setChecked(!dataBinding.radioButton.isChecked());
        }
    }

    // Entry point for the item container's click listener
    public static void dispatchItemClick(InvokeItemView itemView, RewardInfo item, View view) {
        itemView.handleItemClick(item, view);
    }

    public void updateView(RewardInfo item) {
        // Any earlier Glide load on this image view is cleared first, so a late result from a
        // previous item cannot replace this item's icon.
        dataBinding.radioButton.setChecked(item.selected);
        Glide.with(dataBinding.imageView2).clear(dataBinding.imageView2);
        if (!TextUtils.isEmpty(item.icon)) {
            // rewardStatus is shown as a drawable resource until the remote icon arrives, and it
            // is the only image when there is no icon URL.
            dataBinding.imageView2.setImageResource(item.rewardStatus);
            RequestBuilder<Drawable> request = Glide.with(dataBinding.imageView2).load(item.icon);
            request.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    Drawable drawable = resource;
                    dataBinding.imageView2.setImageDrawable(drawable);
                }

                // Nothing is done when the load is cleared, so the last image stays.
                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        } else {
            dataBinding.imageView2.setImageResource(item.rewardStatus);
        }
        // The text changes only for a positive count, such as 3 giving "+3"; for 0 or below, both
        // views below are hidden and the old text is left as it was.
        if (item.remaining > 0) {
            dataBinding.textView.setText(String.format(Locale.US, "+%d", item.remaining));
        }
        dataBinding.linearLayout.setVisibility(item.remaining > 0 ? VISIBLE : GONE);
        dataBinding.textView.setVisibility(item.remaining > 0 ? VISIBLE : GONE);
        // The handler is replaced on each bind, so a click always uses the item from the latest
        // updateView call.
        dataBinding.getRoot().setOnClickListener(v -> dispatchItemClick(InvokeItemView.this, item, v));
        dataBinding.divider.setVisibility(GONE);
        dataBinding.divider.setVisibility(GONE);
    }
}
