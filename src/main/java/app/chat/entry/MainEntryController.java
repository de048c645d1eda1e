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
import app.result.FriendRequestErrorHandler;
import app.result.FriendRequestErrorHandler.LoadResult;
import app.result.ResultFlags;
import chat.entry.ActivityEntries;
import entrycore.BaseEntryController;
import entrycore.EntryConfig;
import entrycore.TitledEntryInfo;
import entrycore.WebEntryInfo;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import jsbridge.JsBridgeHolder;
import webbridge.ProgressBridge;
import webbridge.WebBridges;
import webbridge.WebViewBridge;

/**
 * Controls one entry with two kinds: kind 0 shows a one-time first-show button before the normal
 * icon, and kind 1 may also stack a hidden result web page under the icon.
 */
public final class MainEntryController extends BaseEntryController {

    public final ChatWebPage chatPage;
    public final SimpleWebPage simplePage;
    public ViewDataBinding mainBinding;

    /**
     * Both pages are created eagerly, so the null checks on them in onBackPressed never fail after
     * construction.
     */
    public MainEntryController(
            ActivityEntries mgr, EntryConfig config) {
        super(mgr, config);
        chatPage = new ChatWebPage();
        simplePage = new SimpleWebPage(config);
    }

    /**
     * The chat page is checked before the simple page, so when both are visible one back press
     * closes only the chat page. Returns false when neither page is visible, letting the host
     * handle back.
     */
    @Override
    public boolean onBackPressed() {
        if (null != chatPage) {
            ViewDataBinding binding = chatPage.binding;
            View view;
            // A page whose binding was never inflated counts as closed; only a VISIBLE root
            // consumes the press, so INVISIBLE or GONE pages are skipped.
            if (null != binding && null != (view = binding.getRoot()) && View.VISIBLE == view.getVisibility()) {
                chatPage.close();
                return true;
            }
        }
        if (null != simplePage) {
            ViewDataBinding binding = simplePage.binding;
            View view;
            if (null != binding && null != (view = binding.getRoot()) && View.VISIBLE == view.getVisibility()) {
                simplePage.close();
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing unless info is a valid WebEntryInfo. The image, icon and title are shown in
     * that order, each only when non-empty.
     */
    @Override
    public void showTitles() {
        if (null == info || !(info instanceof WebEntryInfo) || !((WebEntryInfo) info).isValid()) {
            return;
        }

        if (!TextUtils.isEmpty(((WebEntryInfo) info).getConfig().imageUrl)) {
            showText(((WebEntryInfo) info).getConfig().imageUrl);
        }

        if (!TextUtils.isEmpty(((WebEntryInfo) info).getConfig().iconUrl)) {
            showText(((WebEntryInfo) info).getConfig().iconUrl);
        }

        // This cast assumes every WebEntryInfo is also a TitledEntryInfo; a type that is not will
        // throw here.
        if (!TextUtils.isEmpty(((TitledEntryInfo) info).title)) {
            showText(((TitledEntryInfo) info).title);
        }
    }

    /**
     * Kind 0 needs a link plus iconUrl before the first show, or imageUrl after it. Kind 1 needs
     * imageUrl and url in both modes. Any other kind, or an invalid info, disables the entry.
     */
    @Override
    public boolean isEntryEnabled() {
        if (null == info || !(info instanceof WebEntryInfo) || !((WebEntryInfo) info).isValid()) {
            return false;
        }

        if (((TitledEntryInfo) info).kind == 0) {
            // config.shown flips once the first-show button has been displayed, so the required
            // image switches from iconUrl to imageUrl.
            if (!config.shown) {
                if (TextUtils.isEmpty(((WebEntryInfo) info).getConfig().iconUrl)) {
                    return false;
                }
                if (TextUtils.isEmpty(((WebEntryInfo) info).getConfig().link)) {
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(((WebEntryInfo) info).getConfig().imageUrl)) {
                    return false;
                }
                if (TextUtils.isEmpty(((WebEntryInfo) info).getConfig().link)) {
                    return false;
                }
            }

            return true;
        }

        if (((TitledEntryInfo) info).kind == 1) {
            if (!config.legacyMode) {
                if (TextUtils.isEmpty(((WebEntryInfo) info).getConfig().imageUrl)) {
                    return false;
                }
                return !TextUtils.isEmpty(((WebEntryInfo) info).getConfig().url);
            }

            if (TextUtils.isEmpty(((WebEntryInfo) info).getConfig().imageUrl)) {
                return false;
            }
            return !TextUtils.isEmpty(((WebEntryInfo) info).getConfig().url);
        }
        return false;
    }

    /**
     * Adds the regular entry icon. It sets iconAdded before the image arrives;
     * EntryIconLoadListener clears it again when the icon image fails.
     */
    @SuppressLint("CheckResult")
    public void addEntryIcon(
            final ViewGroup entryView,
            final ViewGroup container,
            DialogListener dialogListener) {
        if (null == info || !(info instanceof WebEntryInfo)) {
            return;
        }

        final Activity activity = UIHelper.getActivityFromView(container);
        // The error handler needs an RxAppCompatActivity, so hosts of any other type get no icon
        // and iconAdded stays false.
        if (!(activity instanceof RxAppCompatActivity)) {
            return;
        }

        iconAdded = true;

        final String imageUrl = ((WebEntryInfo) info).getConfig().imageUrl;
        final String url = ((WebEntryInfo) info).getConfig().link;
        final String label = ((WebEntryInfo) info).getConfig().label;
        // The chat page is loaded before the icon resource resolves, so it is ready when the icon
        // is clicked.
        chatPage.load(url, entryView, label);

        FriendRequestErrorHandler.handle((RxAppCompatActivity) activity, imageUrl, new LoadCallback() {
            @Override
            public void onResourceReady(Object o) {
                LoadResult result = (LoadResult) o;
                ChatEntryBinding2 binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(container.getContext()),
                                R.layout.layout_main_entry_icon,
                                container,
                                false);

                float iconSize = result.ratio;

                binding.iconView.setBottoMovemMargin(DensityUtils.dpToPx(48));
                // Storing the binding here lets showIcon, hideIcon and release act on it. It
                // replaces any binding set by FirstShowCallback.
                mainBinding = binding;

                Glide.with(activity).load(imageUrl)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                        .listener(new EntryIconLoadListener(MainEntryController.this, binding))
                        .into(binding.iconView);

                FriendRequestErrorHandler.bindResult(result,
                        binding.entryView, R.id.main_entry, null, null);

                binding.setOnClickListener(new EntryClickListener(MainEntryController.this, entryView, dialogListener));

                View view = binding.getRoot();
                // The view is added first and its visibility set after, using the value from
                // ResultFlags.
                container.addView(view);
                view.setVisibility(ResultFlags.SHOW_VIEW);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Unbinds and forgets the icon binding. Calling it twice is harmless.
     */
    @Override
    public void release() {
        if (null != mainBinding) {
            mainBinding.unbind();
        }
        mainBinding = null;
    }

    /**
     * Does nothing until an icon has been added and its binding inflated. The icon becomes VISIBLE
     * only when the entry is still enabled.
     */
    @Override
    public void showIcon() {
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

    /**
     * Kind 1 first tries to build the result page and then always adds the icon, even when any
     * check below abandons the page. Kind 0 shows the first-show button once, then the regular
     * icon on later calls.
     */
    @Override
    public void onShow(ViewGroup entryView, ViewGroup container, Object o) {
        DialogListener dialogListener = (DialogListener) o;
        // kind 1 may open the result web page before adding the icon, kind 0 shows the first-show entry once
        int kind = ((TitledEntryInfo) info).kind;
        if (kind == 1) {
            if (!config.legacyMode) {
                // Each failed check breaks out of this labeled block, skips page setup and falls
                // through to addEntryIcon.
                webPage:
                {
                    if (null == info || ((TitledEntryInfo) info).kind != 1 || config.legacyMode) {
                        break webPage;
                    }

                    if (null == ((WebEntryInfo) info).getConfig()) {
                        break webPage;
                    }

                    if (TextUtils.isEmpty(((WebEntryInfo) info).getConfig().url)) {
                        break webPage;
                    }

                    String url = ((WebEntryInfo) info).getConfig().url;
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
                    UIHelper.fixStatusBar2(page.binding.statusBar);
                    page.binding.setOnClickListener(v -> page.close());
                    WebViewBinding3 pageBinding = page.binding;
                    WebView webView = pageBinding.webView;
                    Activity activity = UIHelper.getActivityFromView(container);
                    // Without an activity the page is still inflated and loaded, but it gets no JS
                    // bridge, web clients, title-bar offset or lifecycle callbacks.
                    if (null != activity) {
                        page.jsBridge = new JsBridgeHolder(
                                new ResultPageJsHandler(page, activity, container, dialogListener, pageBinding));
                        LinkedHashMap jsInterfaces = new LinkedHashMap<>();
                        // Web content reaches the bridge through the name "jsInteractive".
                        jsInterfaces.put("jsInteractive", page.jsBridge);
                        page.chromeBridge = new ProgressBridge(
                                new ResultPageProgressHandler(page, container, pageBinding, activity));
                        WebBridges.setup(webView, jsInterfaces,
                                page.clientBridge = new WebViewBridge(new ResultPageClientHandler(pageBinding)),
                                page.chromeBridge);
                        webView.setBackgroundColor(App.instance.getResources().getColor(R.color.black_alpha_40));
                        View titleBar = pageBinding.titleBar;
                        ViewGroup.MarginLayoutParams layoutParams =
                                (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
                        // The title bar is pushed down by the status bar height, so the page sits
                        // under a transparent status bar.
                        layoutParams.topMargin = UIHelper.getStatusBarHeight(App.instance);
                        titleBar.setLayoutParams(layoutParams);
                        page.lifecycleCallbacks = new ResultPageLifecycleCallbacks(page);
                        // Registered on the application, so these callbacks stay live until
                        // something unregisters them.
                        App.instance.registerActivityLifecycleCallbacks(page.lifecycleCallbacks);
                    }

                    try {
                        WebPageLoader.load(page.binding.webView, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed load closes the page and skips adding it to the container.
                        page.close();
                        break webPage;
                    }

                    page.binding.stateView.setListener(new ResultPageListener(page, url, 1));
                    // Added INVISIBLE, so onBackPressed ignores it until something makes it
                    // visible.
                    page.binding.getRoot().setVisibility(View.INVISIBLE);
                    container.addView(page.binding.getRoot());
                }
            }
            addEntryIcon(entryView, container, dialogListener);
            return;
        }

        if (kind == 0) {
            if (!config.shown) {
                // The shown flag is set and persisted before the image loads, so a failed load
                // never retries the first-show button.
                config.shown = true;
                EntryConfig.markShown(config);
                if (info instanceof WebEntryInfo) {
                    Activity activity = UIHelper.getActivityFromView(container);
                    if (activity instanceof RxAppCompatActivity) {

                        iconAdded = true;

                        String iconUrl = ((WebEntryInfo) info).getConfig().iconUrl;
                        String url = ((WebEntryInfo) info).getConfig().link;
                        String label = ((WebEntryInfo) info).getConfig().label;
                        chatPage.load(url, entryView, label);

                        FriendRequestErrorHandler.handle((RxAppCompatActivity) activity, iconUrl,
                                new FirstShowCallback(this, container, activity, iconUrl, entryView, dialogListener));

                    }
                }
            } else {
                addEntryIcon(entryView, container, dialogListener);
            }
        }
    }

    /**
     * Mirrors showIcon: does nothing unless the entry is enabled, an icon was added and its
     * binding exists.
     */
    @Override
    public void hideIcon() {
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
