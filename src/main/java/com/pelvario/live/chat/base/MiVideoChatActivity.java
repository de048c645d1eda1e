/*
 * Base class for the app's data-bound activities. onCreate secures the window, clears the light
 * status bar flag, inflates getLayoutId into binding, registers home screens with AppSession, and
 * records the saved state and the "root" intent extra. Only after all that does it call the
 * subclass's init. attachBaseContext applies the user's chosen locale, or the default locale when
 * none is set. A lazily created LoadingDialog2 backs every loading helper, and a lock-guarded
 * ApiCallback list is dropped on destroy.
 */
package com.pelvario.live.chat.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import account.AppSession;
import account.UserInfoListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragments.RootProvider;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.mine.edit.MiLanguageEditActivity;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;
import com.pelvario.live.chat.utility.LocaleSetter;

import java.util.ArrayList;
import java.util.Locale;

import com.trello.rxlifecycle3.LifecycleTransformer;

public abstract class MiVideoChatActivity<T extends ViewDataBinding>
        extends RxAppCompatActivity
        implements UserInfoListener, RootProvider {

    public LoadingDialog2 loadingDialog;
    public Bundle savedState;
    /**
     * Set to null in onDestroy; every access holds mCallbackLock and checks for null first.
     */
    public ArrayList<ApiCallback> mCallbacks = new ArrayList<>();
    public final Object mCallbackLock = new Object();
    /**
     * Assigned by initBinding during onCreate, so it is null before then and ready inside init.
     */
    public T binding;
    /**
     * Taken from the "root" extra of the launching intent and stays null when that extra is
     * absent.
     */
    public String root;

    public abstract int getLayoutId();

    public abstract void init();

    public boolean isHomeScreen() {
        return this instanceof HomeActivity;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Locale wrapping applies only on API 24 (N) and above; older versions attach the base
        // context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale userLocale = LocaleSetter.getInstance().locale;
            userLocale = userLocale == null ?
                    LocaleSetter.getInstance().defaultLocale : userLocale;
            newBase = LocaleSetter.wrapContext(newBase, userLocale);
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is set after super.finish, as the platform expects for an exit
        // animation.
        if (needsSlideOutAnimation()) {
            overridePendingTransition(0, R.anim.slide_right_out);
        }
    }

    public boolean needsSlideOutAnimation() {
        return this instanceof MiLanguageEditActivity;
    }

    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getWindow() != null) {
            // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The mask clears only the light-status-bar bit and leaves the other visibility flags
            // untouched, so status bar icons draw light.
            getWindow().getDecorView()
                    .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                            & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // initBinding calls setContentView, so it has to run before init, which relies on binding.
        initBinding();

        if (isHomeScreen()) {
            AppSession session = AppSession.getInstance();
            // The activity is added under the session's monitor; onDestroy removes it again
            // through removeActivity.
            synchronized (session) {
                session.activities.add(this);
            }
        }
        savedState = savedInstanceState;
        if (getIntent() != null) {
            root = getIntent().getStringExtra("root");
        }
        init();
    }

    @Override
    public void onDestroy() {
        synchronized (mCallbackLock) {
            if (mCallbacks != null){
                for (final ApiCallback callback : mCallbacks) {

                }
                // With the list gone, later addCallback calls are ignored.
                mCallbacks = null;
            }
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Dropping the dialog's context releases its reference to this activity once it is
            // dismissed.
            loadingDialog.context = null;
            loadingDialog = null;
        }
        if (isHomeScreen()) {
            AppSession.getInstance().removeActivity(this);
        }
        super.onDestroy();
    }

    /**
     * Streams composed with this transformer end when the activity emits its DESTROY event.
     */
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    public void showLoading() {
        showLoadingDialog(true);
    }

    public void showLoading(boolean isCancelable) {
        showLoadingDialog(isCancelable);
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void setLoading(boolean loading) {
        if (loading) {
            showLoadingDialog(true);
        } else {
            dismissLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        // Dismissal is skipped while finishing, and window errors from a detached dialog are
        // swallowed.
        if (!isFinishing()) {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException | WindowManager.BadTokenException e){
            }
        }
    }

    public final void showLoadingDialog(final boolean isCancelable) {
        // The dialog is created on first use and reused afterwards; the cancelable setting is
        // passed again on each show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.show(isCancelable);
    }

    @Override
    public void onUserInfo(VCProto.UserInfo newUserInfo) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void addCallback(ApiCallback callback) {
        synchronized (mCallbackLock) {
            // Callbacks added after onDestroy are dropped rather than stored.
            if (mCallbacks != null){
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public String getRoot() {
        return root;
    }
}
