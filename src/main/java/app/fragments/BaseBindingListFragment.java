/*
 * A lifecycle fragment base that inflates the subclass's data-bound layout and releases its
 * callback list and loading dialog when the view is destroyed. Subclasses supply getLayoutId and
 * initViews. They cannot override the view teardown or the user-info hook, because both are final.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;

import java.util.ArrayList;
import java.util.Iterator;

import account.UserInfoListener;
import app.ui.lifecycle.BaseLifecycleFragment;

/**
 * 封装UI和服务通用逻辑, 增加DataBinding实现。
 */
public abstract class BaseBindingListFragment<T extends ViewDataBinding> extends BaseLifecycleFragment implements UserInfoListener {
    public T binding;
    /**
     * Set to null in onDestroyView, so code that touches it after the view is gone must check for
     * null.
     */
    public ArrayList callbacks;
    public LoadingDialog2 loadingDialog;

    public BaseBindingListFragment() {
        this.callbacks = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before initViews, so subclasses can read binding inside
        // initViews.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * This is final and empty, so subclasses cannot react to user-info updates through this
     * fragment.
     */
    @Override
    public final void onUserInfo(VCProto.UserInfo info) {
    }

    @Override
    public final void onDestroyView() {
        // Both releases run before super.onDestroyView, so the list and dialog are dropped while
        // the fragment still holds its view.
        ourSeek();
        notUseWhiteReuse();
        super.onDestroyView();
    }

    private void ourSeek() {
        if (this.callbacks != null) {
            Iterator<ApiCallback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next();
            }
            this.callbacks = null;
        }
    }

    /**
     * Dismisses the dialog, then clears its context and the field, so a later teardown finds null
     * and skips the dialog.
     */
    private void notUseWhiteReuse() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog.context = null;
            this.loadingDialog = null;
        }
    }

    /**
     * 绑定页面，初始化控件等
     */
    public abstract void initViews();

    /**
     * 用来绑定Fragment展示的layout
     *
     * @return layout资源ID
     */
    public abstract int getLayoutId();

}
