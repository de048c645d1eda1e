/*
 * Static helpers that load chat images into an ImageView with Glide: received and sent picture
 * bubbles, avatars, emoji and gift icons. Received pictures choose their placeholder drawable by a
 * type code. The same drawable feeds both the loading placeholder and a PlaceholderTransformation,
 * so the two stay consistent. Locked received pictures also go through blur, tint and a fixed-size
 * resize. Most loaders return early when the view has no context. Sent pictures and the two
 * category-icon loaders skip that check.
 */
package com.pelvario.live.chat.support.mvvm.bindingadapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import co.weldania.core.dao.User;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import placeholder.PlaceholderTransformation;

import com.bumptech.glide.load.MultiTransformation;

import account.AppSession;

import app.glide.transform.BlurTransformation;
import app.glide.transform.ResizeTransformation;
import app.glide.transform.TintTransformation;

public class ImageBindingAdapter extends ViewBindingAdapter {
    /**
     * Type 1 selects the header placeholder. Every other value, including 0 or negatives, falls to
     * the default bubble placeholder.
     */
    public static int getReceiverPicturePlaceHolder(int type) {
        switch (type) {
            case 1:
                return R.drawable.bubble_pic_receiver_placeholder_header;
            default:
                return R.drawable.bubble_pic_receiver_placeholder;
        }
    }

    /**
     * Transformations run in list order, so the image is cropped before it is blurred and tinted.
     * The fixed-size resize then makes every locked thumbnail the same size whatever the source
     * dimensions. Unlocked images only get the crop and the placeholder step. Each call builds a
     * new MultiTransformation.
     */
    private static MultiTransformation<Bitmap> getReceiverThumbnailTransFormation(boolean locked, int type) {
        int placeHolderRes = getReceiverPicturePlaceHolder(type);
        if (locked) {
            // Resources come from App.instance rather than from the view, so the App singleton
            // must be set before a locked picture is bound.
            int color = App.instance.getResources().getColor(R.color.black_alpha_30);
            Resources resources = App.instance.getResources();
            int fixedWidth = resources.getDimensionPixelSize(R.dimen.message_image_fixed_width);
            int fixedHeight = resources.getDimensionPixelSize(R.dimen.message_image_fixed_height);

            return new MultiTransformation<>(new CenterCrop(), new BlurTransformation(20, 4), new TintTransformation(color), new ResizeTransformation(fixedWidth, fixedHeight), new PlaceholderTransformation(placeHolderRes));
        }

        return new MultiTransformation<>(new CenterCrop(), new PlaceholderTransformation(placeHolderRes));
    }

    private static int getSendPicturePlaceHolder() {
        return R.drawable.bubble_send_body;
    }

    /**
     * Uses the same drawable that getSendPicturePlaceHolder returns, so the loading placeholder
     * and the transformation match.
     */
    private static MultiTransformation<Bitmap> getSendThumbnailTransFormation() {
        return new MultiTransformation<>(new CenterCrop(), new PlaceholderTransformation(R.drawable.bubble_send_body));
    }


    /**
     * Loads through the application context, so the request is held by Glide's application-level
     * manager rather than by the hosting screen's lifecycle.
     */
    public static void receiverPicture(ImageView imageView, final String url, boolean isLock, final int type) {
        if (null == imageView.getContext()) {
            return;
        }

        // transform() makes the transformation required, so it is applied even when the source
        // would otherwise skip it.
        Glide.with(imageView.getContext().getApplicationContext())
                .load(url)
                .placeholder(getReceiverPicturePlaceHolder(type))
                .transform(getReceiverThumbnailTransFormation(isLock, type))
                .into(imageView);
    }

    /**
     * Binds with the view's own context, so the request follows that host's lifecycle.
     */
    public static void sendPicture(ImageView imageView, final String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(getSendPicturePlaceHolder())
                .transform(getSendThumbnailTransFormation())
                .into(imageView);
    }

    /**
     * The three loadCircleImage overloads differ only in how the URL is obtained. User and
     * UserProfile are resolved through AppSession, while a String is loaded as given. No crop
     * transformation is requested in any of them.
     */
    public static void loadCircleImage(ImageView view, User user) {
        if (view.getContext() == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(AppSession.resolveChatUserAvatar(user))
                .placeholder(R.drawable.ic_empty_conversation)
                .into(view);
    }
    public static void loadCircleImage(ImageView view, UserProfile user) {
        if (view.getContext() == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(AppSession.resolveAvatarUrl(user))
                .placeholder(R.drawable.ic_empty_conversation)
                .into(view);
    }

    public static void loadCircleImage(ImageView view, String url) {
        if (view.getContext() == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.ic_empty_conversation)
                .into(view);
    }

    /**
     * With no placeholder, the view shows nothing until the load finishes.
     */
    public static void loadEmojiCategoryIcon(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .into(view);
    }
    public static void loadCategoryIcon(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.ic_emoji_default_message)
                .into(view);
    }
    public static void loadGiftCircleImage(ImageView view, String url) {
        if (view.getContext() == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.ic_gift_default_message)
                .into(view);
    }

    /**
     * Sets the drawable resource directly, without going through Glide.
     */
    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
