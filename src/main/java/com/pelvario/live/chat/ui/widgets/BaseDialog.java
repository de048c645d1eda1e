/*
 * Wraps an AlertDialog around content supplied by a subclass, all built in the constructor. The
 * constructor creates the dialog and strips its title and background. It then inflates the
 * dialog_base frame, calls createContentView to fill its container, and sets the frame as the
 * dialog's view. The isFullScreen, isCancelOnTouchOutside and isCancelable hooks are read during
 * construction. Instances of FullScreenDialog are full screen, cannot be cancelled and keep no
 * container background. showDialog and dismissDialog only act when the visible state actually
 * changes.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;

import app.databinding.FrameBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.match.fachat.FullScreenDialog;

/**
 * 弹窗基类
 *
 */
public abstract class BaseDialog {
    public final Context context;

    /**
     * 弹出窗口
     */
    public final AlertDialog dialog;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        if (dialog.getWindow() != null) {
            // requestFeature must come before any content is attached to the window, so it runs
            // before setView below.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // These overridable hooks run inside the constructor, so overrides must not depend on
        // subclass fields, which are not yet initialised.
        dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside());
        dialog.setCancelable(isCancelable());
        final FrameBinding binding = (FrameBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_base, null, false);
        // Taps on outsideView dismiss only when outside-touch cancelling is allowed, so
        // full-screen dialogs ignore them.
        binding.outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (isCancelOnTouchOutside()) {
                    dismissDialog();
                }
            }
        });
        // Consumes taps on the container so they do nothing; only outsideView taps can dismiss.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

            }
        });
        // createContentView is called from this constructor, before subclass field initialisers
        // run, so it may only use its parent and state set up earlier.
        binding.container.addView(createContentView(binding.container));
        if (isFullScreen()) {
            binding.container.setBackground(null);
        }
        dialog.setView(binding.getRoot());
    }
    /**
     * 是否全屏
     */
    public boolean isFullScreen() {
        return this instanceof FullScreenDialog;

    }


    /**
     * 创建内容布局
     */
    public abstract View createContentView(FrameLayout parent);

    /**
     * 触摸外部是否取消弹窗
     */
    public boolean isCancelOnTouchOutside() {
        return !(this instanceof FullScreenDialog);
    }

    /**
     * 是否可以通过按返回键取消弹窗
     */
    public boolean isCancelable() {
        return !(this instanceof FullScreenDialog);
    }
    /**
     * 弹窗是否可见
     */
    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }


    /**
     * 完全消失弹窗
     */
    public final void dismissDialog() {
        // Exceptions from dismiss are swallowed, for example when the host window has already
        // gone.
        if (dialog != null && dialog.isShowing()) {

            try {
                dialog.dismiss();
            } catch (IllegalStateException ignored) {
            } catch (IllegalArgumentException ignored) {

            }
        }
    }


    /**
     * 显示弹窗
     */
    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            // The match-parent size is applied after show(), once the window exists, so the dialog
            // fills the screen.
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
    }


}
