/*
 * Finishes the first show of a kind 0 entry once its image info has loaded. It inflates the
 * first-show button into the container and stores its binding on the controller, so the
 * controller's showIcon, hideIcon and release act on it. It then loads the icon from url into the
 * button with Glide and sizes the layout from the loaded image info. Finally it wires the click
 * handler, adds the view as visible and reports a show event. The controller has already set and
 * saved state.shown before this callback runs.
 */
package app.chat.entry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.R;

import app.callback2.DialogListener;
import app.databinding.ButtonBinding2;
import app.result.ProfileUtils;
import app.result.ProfileUtils.ImageInfo;
import analytics.EventReporter;
import entrycore.BaseEntryController;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class FirstShowCallback implements BaseEntryController.LoadCallback {
    public final MainEntryController controller;
    public final ViewGroup container;
    public final Activity activity;
    public final String url;
    public final ViewGroup parent;
    public final DialogListener dialogListener;

    public FirstShowCallback(MainEntryController controller, ViewGroup container, Activity activity, String url, ViewGroup parent,
                             DialogListener dialogListener) {
        this.controller = controller;
        this.container = container;
        this.activity = activity;
        this.url = url;
        this.parent = parent;
        this.dialogListener = dialogListener;
    }

    @Override
    public void onResourceReady(Object o) {
        ImageInfo result = (ImageInfo) o;
        ButtonBinding2 binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(container.getContext()),
                        R.layout.layout_main_entry_first_show,
                        container,
                        false);

        float iconSize = result.aspectRatio;

        // From here the controller's mainBinding points at the first-show button instead of any
        // earlier icon binding.
        controller.mainBinding = binding;

        // The image is loaded from the same url whose image info produced this result, using
        // Glide's automatic disk cache strategy.
        Glide.with(activity).load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .listener(new DrawableLoadListener(this, binding))
                .into(binding.icon);

        ProfileUtils.applyAspectRatio(result,
                binding.rootLayout, R.id.main_entry, null, null);

        binding.setClickListener(new EntryActionClickListener(this, container, binding, parent, dialogListener));
        View view = binding.getRoot();
        // The binding was inflated with attachToParent false, so this addView is the only place
        // the button joins the container.
        container.addView(view);
        view.setVisibility(View.VISIBLE);

        // Only reached through onShow's branch where state.shown was still false, so this event
        // marks a first show rather than a repeat icon.
        EventReporter.reportEvent("event_activity_ingress_show", EventReporter.createParams());
    }

    @Override
    public void onError(Throwable e) {
        e.toString();
    }
}
