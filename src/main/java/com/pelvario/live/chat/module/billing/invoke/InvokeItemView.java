/*
 * Row view for one payment channel, showing a radio button, an icon, an optional bonus badge and,
 * for the "PAYTM_UPI" channel, a strip of UPI app icons. `updateView` binds an item and wires the
 * click that reports selection to `itemClickListener`. The UPI strip is built once by
 * `showInstalledApps` from the non-VIP UPI config: one icon per app plus a trailing "more" icon.
 * Each app icon loads asynchronously, and an `AppIconTarget` puts the bitmap back into the child
 * at its recorded index.
 */
package com.pelvario.live.chat.module.billing.invoke;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import java.util.Locale;

import shared.app.core.main.databinding.InvokeItemBinding;
import shared.app.core.main.utility.DimenUtils;
import shared.app.core.main.utility.ImageLoader;
import shared.app.core.main.ui.list.OnItemClickListener;
import shared.app.core.main.module.payment.channel.store.PaymentChannelStore;
import shared.app.core.main.module.payment.channel.store.PaymentChannelItem;

import shared.imaging.loader.request.target.BitmapTargetBase;
import shared.imaging.loader.request.transition.ResourceTransition;

import support.binding.BindingInflater;

public class InvokeItemView extends FrameLayout {
    public InvokeItemBinding dataBinding;
    public OnItemClickListener<PaymentChannelItem> itemClickListener;
    public boolean isVip;

    public InvokeItemView(Context context, OnItemClickListener<PaymentChannelItem> itemClickListener,
                          boolean isVip) {
        super(context);
        this.isVip = isVip;
        this.itemClickListener = itemClickListener;
        // Fills the parent's width and wraps its height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflates with attach set to true, so the layout becomes a child of this view.
        dataBinding = BindingInflater.inflate(LayoutInflater.from(getContext()),
                R.layout.invoke_item_layout,
                InvokeItemView.this, true);
    }

    public void updateView(PaymentChannelItem itemData) {
        dataBinding.radioButton.setChecked(itemData.selected);
        dataBinding.icon.setImageResource(itemData.iconRes);

        // The text is set only for a positive bonus. The two visibility calls hide the badge and
        // text otherwise, so stale text stays hidden.
        if (itemData.bonusCoins > 0) {
            dataBinding.bonusText.setText(String.format(Locale.US, "+%d", itemData.bonusCoins));
        }
        dataBinding.bonusBadge.setVisibility(itemData.bonusCoins > 0 ? View.VISIBLE : View.GONE);
        dataBinding.bonusText.setVisibility(itemData.bonusCoins > 0 ? View.VISIBLE : View.GONE);

        // Replaces the previous click listener on each `updateView`. A click on an unchecked row
        // notifies the listener and then checks the radio button, and a click on a checked row
        // does nothing.
        dataBinding.container.setOnClickListener(view -> {
            if (!dataBinding.radioButton.isChecked()) {
                itemClickListener.onItemClick(itemData);
                dataBinding.radioButton.setChecked(!dataBinding.radioButton.isChecked());
            }
        });

        if (TextUtils.equals(itemData.channelCode, "PAYTM_UPI")) {
            // Builds the icon strip only while the layout is empty, and later updates just show it
            // again. If the first call finds no config, no child is added, so the next update
            // tries again.
            if (dataBinding.upiIconsLayout.getChildCount() == 0) {
                showInstalledApps();
            } else {
                dataBinding.upiLabel.setVisibility(View.VISIBLE);
                dataBinding.upiIconsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.upiLabel.setVisibility(View.GONE);
            dataBinding.upiIconsLayout.setVisibility(View.GONE);
        }
    }

    private RoundedImageView createImageView() {
        RoundedImageView imageView = new RoundedImageView(getContext());
        imageView.setOval(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBorderColor(getResources().getColor(R.color.black_alpha_5));
        imageView.setBorderWidth(R.dimen.dp_0_5);
        // Each icon is 24dp square with 3dp margins on the left and right.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DimenUtils.dp(24), DimenUtils.dp(24));
        layoutParams.leftMargin = DimenUtils.dp(3);
        layoutParams.rightMargin = DimenUtils.dp(3);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    private void showInstalledApps() {
        // VIP items get no UPI config, so no app icons are shown for them
        VCProto.UPIConfig upiConfig = null;
        if (!isVip) {
            upiConfig = PaymentChannelStore.getInstance().getUpiConfig();
        }
        if (upiConfig != null) {
            // Each app icon's view is added at child index i before its load starts, and that is
            // the index `AppIconTarget` later reads. This works because the layout is empty when
            // this runs.
            for (int i = 0; i < upiConfig.upiAppIcons.length; i++) {
                RoundedImageView imageView = createImageView();
                dataBinding.upiIconsLayout.addView(imageView);
                ImageLoader.load(getContext(), upiConfig.upiAppIcons[i], new AppIconTarget(i));
            }
            // Appends a fixed "more" icon after the app icons. The strip and its label become
            // visible only when a config exists.
            RoundedImageView imageView = createImageView();
            imageView.setImageResource(R.drawable.ic_upi_payment_more);
            dataBinding.upiIconsLayout.addView(imageView);
            dataBinding.upiIconsLayout.setVisibility(View.VISIBLE);
            dataBinding.upiLabel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Load target that remembers which child of the UPI icon strip should receive its bitmap.
     */
    public class AppIconTarget extends BitmapTargetBase {
        public int index;

        public AppIconTarget(int index) {
            this.index = index;
        }

        @Override
        public void onResourceReady(Object resource, ResourceTransition transition) {
            Bitmap bitmap = (Bitmap) resource;
            // Looks up the child by its recorded index when the load completes and sets the loaded
            // bitmap on it.
            RoundedImageView imageView = (RoundedImageView) dataBinding.upiIconsLayout.getChildAt(index);
            imageView.setImageBitmap(bitmap);
        }
    }
}
