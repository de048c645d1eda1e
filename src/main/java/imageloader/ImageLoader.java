package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Loads images into views through Glide.
 */
public final class ImageLoader {

    public static RequestOptions getDefaultOptions() {
        return RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
    }

    public static RequestOptions placeholderOptions(int resourceId) {
        return getDefaultOptions().placeholder(resourceId).error(resourceId);
    }

    public static void load(ImageView view, Object model) {
        load(view, getDefaultOptions(), model);
    }

    public static void load(ImageView view, Object model, int placeholderId) {
        load(view, placeholderOptions(placeholderId), model);
    }

    public static void load(ImageView view, RequestOptions options, Object model) {
        if (view == null) {
            return;
        }
        Glide.with(view).load(model).apply(options).into(view);
    }

    public static void into(ImageView view, RequestOptions options, Object model) {
        load(view, options, model);
    }

    public static void displayImage(ImageView view, RequestOptions options, Object model) {
        load(view, options, model);
    }

    public static void display(ImageView view, Object model) {
        load(view, model);
    }

    public static void loadImage(ImageView view, Object model) {
        load(view, model);
    }

    public static void loadAvatar(ImageView view, Object model) {
        load(view, model);
    }

    /**
     * Loads the picture as a bitmap and hands it to target (an AsyncCallback or another target).
     */
    public static void loadBitmap(Context context, Object model, CustomTarget<Bitmap> target) {
        Glide.with(context).asBitmap().load(model).apply(getDefaultOptions()).into(target);
    }

    /**
     * As loadBitmap, decoded at size x size pixels.
     */
    public static void loadBitmap(Context context, Object model, int size, CustomTarget<Bitmap> target) {
        Glide.with(context).asBitmap().load(model).apply(getDefaultOptions().override(size)).into(target);
    }
}
