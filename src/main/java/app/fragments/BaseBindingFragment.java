/*
 * A dialog fragment base that sets up the window and reads arguments, then inflates a data-bound
 * layout and lets the subclass initialise its views.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

import app.videocall.BaseDialogFragment;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseDialogFragment {
    public T binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        setupDialogWindow();
        initArguments();
        // The layout here is a fixed resource, so every subclass gets the same layout. It is
        // inflated without a parent, so the container's layout params are not applied.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_friend_recommend_dialog, null, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * 初始化界面
     */
    public abstract void initViews();

    /**
     * 初始化参数属性
     */
    public abstract void initArguments();

}
