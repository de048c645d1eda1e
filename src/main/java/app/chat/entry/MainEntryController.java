/*
 * Controls a web-backed activity entry on the chat screen. onShow is the entry point. For kind 1
 * outside legacy mode it first builds a hidden full-screen result web page in the container; both
 * kinds then show a clickable icon, kind 0 using a one-time first-show button. Each icon path
 * loads image info asynchronously and stores the inflated binding in mainBinding, which showIcon,
 * hideIcon and release then act on. iconAdded gates those methods, and EntryIconLoadListener
 * clears it when the icon image fails to load. onBackPressed closes whichever web page is
 * currently visible.
 */
package app.chat.entry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.LinkedHashMap;

import app.callback2.DialogListener;
import app.databinding.ChatEntryBinding2;
import app.databinding.WebViewBinding3;
import app.result.ProfileUtils;
import app.result.ProfileUtils.ImageInfo;
import bridge.BridgeInstaller;
import bridge.ProgressBridge;
import bridge.WebViewBridge;
import chat.entry.ActivityEntries;
import entrycore.BaseEntryController;
import entrymodel.EntryState;
import entrycore.TitledEntryInfo;
import entrycore.WebEntryInfo;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import webpage.JsInterface;

public final class MainEntryController extends BaseEntryController {

    /**
     * Created in the constructor; both icon paths hand it the config's link and label before the
     * icon image loads.
     */
    public final ChatWebPage chatPage;
    public final SimpleWebPage simplePage;
    /**
     * Binding of the most recently inflated icon or first-show button; null until image info
     * arrives and again after release.
     */
    public ViewDataBinding mainBinding;
    /** Set while the entry's icon (or first-show button) is on the screen. */
    public boolean iconAdded;

    public MainEntryController(
            ActivityEntries mgr, EntryState config) {
        super(mgr, config);
        chatPage = new ChatWebPage();
        simplePage = new SimpleWebPage(config);
    }

    @Override
    public boolean onBackPressed() {
        if (null != chatPage) {
            ViewDataBinding binding = chatPage.binding;
            View view;
            if (null != binding && null != (view = binding.getRoot()) && View.VISIBLE == view.getVisibility()) {
                chatPage.destroy();
                return true;
            }
        }
        if (null != simplePage) {
            ViewDataBinding binding = simplePage.binding;
            View view;
            if (null != binding && null != (view = binding.getRoot()) && View.VISIBLE == view.getVisibility()) {
                simplePage.destroy();
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing unless model is a valid WebEntryInfo. The image, icon and title are shown in
     * that order, each only when non-empty.
     */
    @Override
    public void showTitles() {
        if (null == model || !(model instanceof WebEntryInfo) || !((WebEntryInfo) model).isValid()) {
            return;
        }

        if (!TextUtils.isEmpty(((WebEntryInfo) model).getConfig().imageUrl)) {
            openUrl(((WebEntryInfo) model).getConfig().imageUrl);
        }

        if (!TextUtils.isEmpty(((WebEntryInfo) model).getConfig().iconUrl)) {
            openUrl(((WebEntryInfo) model).getConfig().iconUrl);
        }

        if (!TextUtils.isEmpty(((TitledEntryInfo) model).title)) {
            openUrl(((TitledEntryInfo) model).title);
        }
    }

    /**
     * Kind 0 needs a link plus iconUrl before the first show, or imageUrl after it. Kind 1 needs
     * imageUrl and url in both modes. Any other kind, or an invalid model, disables the entry.
     */
    @Override
    public boolean isEntryEnabled() {
        if (null == model || !(model instanceof WebEntryInfo) || !((WebEntryInfo) model).isValid()) {
            return false;
        }

        // For example, kind 0 with shown false, iconUrl "a.png" and an empty link returns false at
        // the link check.
        if (((TitledEntryInfo) model).kind == 0) {
            // state.shown flips once the first-show button has been displayed, so the required
            // image switches from iconUrl to imageUrl.
            if (!state.shown) {
                if (TextUtils.isEmpty(((WebEntryInfo) model).getConfig().iconUrl)) {
                    return false;
                }
                if (TextUtils.isEmpty(((WebEntryInfo) model).getConfig().link)) {
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(((WebEntryInfo) model).getConfig().imageUrl)) {
                    return false;
                }
                if (TextUtils.isEmpty(((WebEntryInfo) model).getConfig().link)) {
                    return false;
                }
            }

            return true;
        }

        if (((TitledEntryInfo) model).kind == 1) {
            if (!state.legacyMode) {
                if (TextUtils.isEmpty(((WebEntryInfo) model).getConfig().imageUrl)) {
                    return false;
                }
                return !TextUtils.isEmpty(((WebEntryInfo) model).getConfig().url);
            }

            if (TextUtils.isEmpty(((WebEntryInfo) model).getConfig().imageUrl)) {
                return false;
            }
            return !TextUtils.isEmpty(((WebEntryInfo) model).getConfig().url);
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public void addEntryIcon(
            final ViewGroup entryView,
            final ViewGroup container,
            DialogListener dialogListener) {
        if (null == model || !(model instanceof WebEntryInfo)) {
            return;
        }

        final Activity activity = UIHelper.getActivityFromView(container);
        if (!(activity instanceof RxAppCompatActivity)) {
            return;
        }

        // Set before the asynchronous load, so showIcon and hideIcon pass this check early but
        // still return on a null mainBinding until onResourceReady assigns it.
        iconAdded = true;

        final String imageUrl = ((WebEntryInfo) model).getConfig().imageUrl;
        final String url = ((WebEntryInfo) model).getConfig().link;
        final String label = ((WebEntryInfo) model).getConfig().label;
        // The chat page gets the link, not the url used by the kind 1 result page, and is called
        // whether or not the image later loads.
        chatPage.show(url, entryView, label);

        ProfileUtils.loadImageInfo((RxAppCompatActivity) activity, imageUrl, new LoadCallback() {
            @Override
            public void onResourceReady(Object o) {
                ImageInfo result = (ImageInfo) o;
                ChatEntryBinding2 binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(container.getContext()),
                                R.layout.layout_main_entry_icon,
                                container,
                                false);

                float iconSize = result.aspectRatio;

                // 48 dp, converted to pixels by DensityUtils, is passed to the entry view's
                // setBottoMovemMargin.
                binding.entryView.setBottoMovemMargin(DensityUtils.dpToPx(48));
                mainBinding = binding;

                // EntryIconLoadListener clears iconAdded if this image fails, which turns later
                // showIcon and hideIcon calls into no-ops.
                Glide.with(activity).load(imageUrl)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                        .listener(new EntryIconLoadListener(MainEntryController.this, binding))
                        .into(binding.entryView);

                ProfileUtils.applyAspectRatio(result,
                        binding.entryContainer, R.id.main_entry, null, null);

                binding.setClickListener(new EntryClickListener(MainEntryController.this, entryView, dialogListener));

                View view = binding.getRoot();
                // The view is added first and made visible after.
                container.addView(view);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void release() {
        // Only the binding is dropped; iconAdded keeps its value, but showIcon and hideIcon return
        // on the null binding until a new icon is inflated.
        if (null != mainBinding) {
            mainBinding.unbind();
        }
        mainBinding = null;
    }

    @Override
    public void showIcon() {
        // Example: entry enabled, iconAdded true and the icon root GONE after hideIcon, so the
        // root is set back to VISIBLE; a disabled entry, such as kind 1 with an empty url, is left
        // unchanged.
        if (!isEntryEnabled() || !iconAdded) {
            return;
        }

        if (null == mainBinding) {
            return;
        }

        if (View.VISIBLE != mainBinding.getRoot().getVisibility()) {
            mainBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShow(ViewGroup entryView, ViewGroup container, Object o) {
        // The extra argument must be a DialogListener or null; it is passed on to the page
        // callbacks and icon click handlers.
        DialogListener dialogListener = (DialogListener) o;
        // kind 1 may open the result web page before adding the icon, kind 0 shows the first-show entry once
        int kind = ((TitledEntryInfo) model).kind;
        if (kind == 1) {
            if (!state.legacyMode) {
                // Each failed precondition breaks out of this block to addEntryIcon below, so the
                // icon is still added when the result page cannot be built.
                webPage:
                {
                    if (null == model || ((TitledEntryInfo) model).kind != 1 || state.legacyMode) {
                        break webPage;
                    }

                    if (null == ((WebEntryInfo) model).getConfig()) {
                        break webPage;
                    }

                    if (TextUtils.isEmpty(((WebEntryInfo) model).getConfig().url)) {
                        break webPage;
                    }

                    String url = ((WebEntryInfo) model).getConfig().url;
                    if (null == container) {
                        break webPage;
                    }

                    SimpleWebPage page = simplePage;
                    page.container = container;
                    page.binding = DataBindingUtil.inflate(
                            LayoutInflater.from(container.getContext()),
                            R.layout.activity_result_page,
                            container,
                            false);
                    UIHelper.fixStatusBar2(page.binding.space);
                    // A click on the page's own click target closes it through destroy, the same
                    // call onBackPressed uses.
                    page.binding.setClickListener(v -> page.destroy());
                    WebViewBinding3 pageBinding = page.binding;
                    WebView webView = pageBinding.webView;
                    Activity activity = UIHelper.getActivityFromView(container);
                    // With no activity for the container, the JS interface, bridges, styling and
                    // lifecycle observer are skipped, but the URL is still loaded.
                    if (null != activity) {
                        page.jsInterface = new JsInterface(
                                new SimpleWebPageUiCallback(page, activity, container, dialogListener, pageBinding));
                        LinkedHashMap jsInterfaces = new LinkedHashMap<>();
                        // Page scripts reach the JsInterface under the name jsInteractive.
                        jsInterfaces.put("jsInteractive", page.jsInterface);
                        page.webViewBridge = new WebViewBridge(
                                new LoadStateListener(page, container, pageBinding, activity));
                        BridgeInstaller.install(webView, jsInterfaces,
                                page.progressBridge = new ProgressBridge(new ProgressBinder(pageBinding)),
                                page.webViewBridge);
                        webView.setBackgroundColor(App.instance.getResources().getColor(R.color.black_alpha_40));
                        View titleBar = pageBinding.layout;
                        ViewGroup.MarginLayoutParams layoutParams =
                                (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
                        // Pushes the title bar below the status bar by using the status bar height
                        // as its top margin; the cast requires ConstraintLayout parameters.
                        layoutParams.topMargin = UIHelper.getStatusBarHeight(App.instance);
                        titleBar.setLayoutParams(layoutParams);
                        page.lifecycleObserver = new ActivityLifecycleObserver(page);
                        // Registered on the application, so the observer gets callbacks for every
                        // activity, not only the one holding the container.
                        App.instance.registerActivityLifecycleCallbacks(page.lifecycleObserver);
                    }

                    // If loading throws, the page is destroyed and the block exits before the
                    // retry listener is set or the page is added.
                    try {
                        WebPageBase.loadUrl(page.binding.webView, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        page.destroy();
                        break webPage;
                    }

                    page.binding.emptyView.setListener(new RetryClickListener(page, url, 1));
                    // Added as INVISIBLE, so onBackPressed does not treat the page as open until
                    // something makes its root VISIBLE.
                    page.binding.getRoot().setVisibility(View.INVISIBLE);
                    container.addView(page.binding.getRoot());
                }
            }
            // Reached whether the page was built, skipped by a failed check, or bypassed in legacy
            // mode.
            addEntryIcon(entryView, container, dialogListener);
            return;
        }

        // Kinds other than 0 and 1 fall through with no effect.
        if (kind == 0) {
            if (!state.shown) {
                // shown is set and saved through markShown before the image loads. Later onShow
                // calls therefore go to addEntryIcon even if this load fails, and isEntryEnabled
                // starts requiring imageUrl instead of iconUrl.
                state.shown = true;
                EntryState.markShown(state);
                if (model instanceof WebEntryInfo) {
                    Activity activity = UIHelper.getActivityFromView(container);
                    if (activity instanceof RxAppCompatActivity) {

                        iconAdded = true;

                        // The first show fetches both its image info and the Glide image from
                        // iconUrl, whereas addEntryIcon uses imageUrl.
                        String iconUrl = ((WebEntryInfo) model).getConfig().iconUrl;
                        String url = ((WebEntryInfo) model).getConfig().link;
                        String label = ((WebEntryInfo) model).getConfig().label;
                        chatPage.show(url, entryView, label);

                        ProfileUtils.loadImageInfo((RxAppCompatActivity) activity, iconUrl,
                                new FirstShowCallback(this, container, activity, iconUrl, entryView, dialogListener));

                    }
                }
            } else {
                addEntryIcon(entryView, container, dialogListener);
            }
        }
    }

    @Override
    public void hideIcon() {
        // Uses GONE rather than INVISIBLE so the icon gives up its layout space; showIcon restores
        // it with VISIBLE.
        if (!isEntryEnabled() || !iconAdded) {
            return;
        }

        if (null == mainBinding) {
            return;
        }

        if (View.GONE != mainBinding.getRoot().getVisibility()) {
            mainBinding.getRoot().setVisibility(View.GONE);
        }
    }
}
