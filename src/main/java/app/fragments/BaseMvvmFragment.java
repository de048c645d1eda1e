/*
 * A fragment base that inflates a data-bound layout chosen by the subclass, marks the host window
 * secure, and manages a lazily created loading dialog. onCreate sets the window flag. onCreateView
 * inflates getLayoutId() and calls initView once binding is set. onDestroyView drops the callback
 * list, dismisses and releases the dialog, and unregisters from AppSession. Only MineFragment
 * instances take part in AppSession's user-info listeners: they are added in onCreateView and
 * removed in onDestroyView.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.mine.MineFragment;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Iterator;

import account.AppSession;
import account.UserInfoListener;
import app.lifecycle.FragmentLifecycleEvent;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

/**
 * 封装UI和服务通用逻辑, 增加DataBinding实现。
 *
 */
public abstract class BaseMvvmFragment<T extends ViewDataBinding> extends NestedVisibilityFragment implements UserInfoListener {
    public T binding;
    public LoadingDialog2 loadingDialog; // 加载进度框
    /**
     * Becomes null in onDestroyView, after which addCallback silently ignores new callbacks.
     */
    public ArrayList callbacks = new ArrayList();

    /**
     * 显示对话框
     */
    public void showLoading() {
        toggleLoading(true);
    }

    /**
     * 隐藏对话框
     */
    public final void hideLoading() {
        toggleLoading(false);
    }

    /**
     * Does nothing while the activity is invalid. Otherwise it creates the dialog on first use, so
     * the first call may construct the dialog even when only hiding it.
     */
    private void toggleLoading(boolean show) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(getActivity());
        }
        if (show) loadingDialog.show(true); else loadingDialog.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system treat the window content as secure, keeping it out of
        // screenshots and non-secure displays. It is set on the activity's window, so it affects
        // every fragment in that activity.
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Registration happens under a lock on the AppSession instance, guarding its listener
        // collection. The matching removal is in onDestroyView, so each view creation adds the
        // fragment once.
        if(this instanceof MineFragment){
            AppSession appSession = AppSession.getInstance();
            synchronized (appSession) {
                appSession.userInfoListeners.add(this);
            }
        }
        initView();
        return binding.getRoot();
    }

    public void onInitData() {

    }

    /**
     * Hooks for the list fragments; they call these from dispatchVisibilityChanged.
     */
    public void onVisible() {

    }

    public void onInvisible() {

    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ourSeek();
        notUseWhiteReuse();
        if(this instanceof MineFragment){
            AppSession.getInstance().removeUserInfoListener(this);
        }
        super.onDestroyView();
    }

    /**
     * Returns an RxLifecycle transformer that ends the stream when lifecycleSubject emits DESTROY.
     * The type parameter T shadows the class's binding type.
     */
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentLifecycleEvent.DESTROY);
    }
    /**
     * 注册服务回调, 回调列表在View销毁时清空
     *
     * @param callback 被回调的对象
     */
    public final void addCallback(ApiCallback callback) {
        // After onDestroyView has nulled the list, registrations are dropped instead of throwing.
        if (callbacks != null) {
            callbacks.add(callback);
        }
    }

    /**
     * Nulls the list, which ends registration through addCallback for the rest of the fragment's
     * life.
     */
    private void ourSeek() {
        if (this.callbacks != null) {
            Iterator<ApiCallback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next();
            }
            this.callbacks = null;
        }
    }

    @Override
    public void onUserInfo(VCProto.UserInfo userInfo) {

    }

    public void finishActivity() {
        Activity activity = getActivity();
        if (UIHelper.isValidActivity(activity)) {
            activity.finish();
        }
    }

    /**
     * Dismisses the dialog and clears its context. UploadProgressRunnable checks that context, so
     * progress updates become no-ops afterwards.
     */
    private void notUseWhiteReuse() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog.context = null;
            this.loadingDialog = null;
        }
    }

    /**
     * Unlike hideLoading, this never creates a dialog and does not check the activity. It only
     * dismisses an existing one.
     */
    public final void hideLoadingDialog(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * 用来获取上下文中被显示的根容器
     */
    public final String getRootName() {
        // Returns null when the context is absent or does not implement RootProvider.
        Context context = getContext();
        if (context instanceof RootProvider) {
            RootProvider rootProvider = (RootProvider) context;
            return rootProvider.getRoot();
        }
        return null;
    }
}
