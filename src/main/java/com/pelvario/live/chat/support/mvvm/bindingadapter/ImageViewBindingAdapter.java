/*
 * Builds one Glide request from a set of optional parts; any part passed as null is skipped.
 * loadImage forwards to loadImageInternal, which accepts any Glide model, not only a URL. Options
 * are merged in a fixed order: placeholder, transformations, downsample strategy, and finally the
 * caller's request options. If the view's context fails isContextValid, no request is made and
 * only the placeholder is set.
 */
package com.pelvario.live.chat.support.mvvm.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.pelvario.live.chat.support.mvvm.utility.ImageSize;

import java.util.Objects;

public class ImageViewBindingAdapter extends ViewBindingAdapter {
    /**
     * 会考虑当前视图持有的context是否可用，不可用时只设置占位图片
     *
     * @param view             视图
     * @param url              链接
     * @param placeholder      占位图片
     * @param transformations  MultiTransformation，用于对图片进行处理，如：缩放，裁剪，模糊
     * @param imageSize        图片请求的尺寸
     * @param requestOptions   用于进行灵活的配置Glide的请求
     * @param transitionOption 图片的过渡加载样式
     * @param controller       图片的加载风格
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Transformation<Bitmap>[] transformations, ImageSize imageSize,
                                 BaseRequestOptions<?> requestOptions, TransitionOptions<?, ? super Drawable> transitionOption, DrawableTransitionOptions controller, RequestListener<Drawable> callback) {
        loadImageInternal(view, url, placeholder, transformations, imageSize, requestOptions, transitionOption, controller, callback);
    }

    /**
     * The caller's requestOptions are applied after the options built here, so on a conflicting
     * setting (for example, a different placeholder) the caller's value wins. When imageSize is
     * given, its downsampler must be non-null or requireNonNull throws a NullPointerException.
     */
    private static void loadImageInternal(ImageView view, Object model, Drawable placeholder, Transformation<Bitmap>[] transformations, ImageSize imageSize,
                                          BaseRequestOptions<?> requestOptions, TransitionOptions<?, ? super Drawable> transitionOption, DrawableTransitionOptions controller, RequestListener<Drawable> callback) {
        if (isContextValid(view.getContext())) {
            RequestOptions optionsInner = new RequestOptions();
            if (placeholder != null) {
                optionsInner = optionsInner.placeholder(placeholder);
            }
            if (transformations != null) {
                // The array is wrapped in a single MultiTransformation, so the transformations run
                // in array order.
                optionsInner = optionsInner.transform(new MultiTransformation<>(transformations));
            }
            if (imageSize != null) {
                optionsInner = optionsInner.set(Downsampler.DOWNSAMPLE_STRATEGY, Objects.requireNonNull(imageSize.getDownsampler()));
            }
            if (requestOptions != null) {
                optionsInner = optionsInner.apply(requestOptions);
            }
            RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(model).apply(optionsInner).listener(callback);
            if (transitionOption != null) {
                request = request.transition(transitionOption);
            }
            // Uses the controller when given, otherwise Glide's cross-fade.
            request.transition(controller == null ? DrawableTransitionOptions.withCrossFade() : controller).into(view);
        } else {
            // A null placeholder here clears whatever image the view was showing.
            view.setImageDrawable(placeholder);
        }
    }

    /**
     * Sets the resource directly, bypassing Glide.
     */
    public static void setIamge(ImageView imageView, int res){
        imageView.setImageResource(res);
    }

}
