/*
 * Shows a loading, failure or empty-state panel from a data-bound layout that fills its parent's
 * width inside a RecyclerView. Construction goes straight into the loading state. Loading checks
 * connectivity, sets the failure message and icon in advance, and, when offline, schedules the
 * failure panel after 1200 ms. One Handler carries both delayed tasks: hide cancels the pending
 * failure and hides the view a second later, and showEmptyPage cancels it to show a custom
 * message.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.PanelItemBinding;

public class TipsView extends FrameLayout implements View.OnClickListener {

    public interface LoadListener {

    }

    public TipsView(Context context) {
        super(context);
        init();
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view.
     */
    private Handler mHandler = new Handler();
    private PanelItemBinding mBinding;
    private LoadListener mListener;

    /**
     * Posted by hide with a one-second delay; GONE also frees the view's layout space.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    /**
     * Posted only when offline, so an online load never times out here and stays in the loading
     * state until another method changes it.
     */
    Runnable timeout = new Runnable() {
        @Override
        public void run() {
            showLoadFailView();
        }
    };

    /**
     * Returns false when offline. In both cases it writes the message and icon that
     * showLoadFailView later reveals, since showLoadFailView changes only visibility.
     */
    private boolean checkNet() {
        boolean netStatue = true;
        boolean b = DensityUtils.isNetworkConnected(App.instance);
        if (!b) {
            mBinding.tvMessage.setText(getContext().getString(R.string.no_connection));
            mBinding.ivIcon.setImageResource(R.drawable.load_no_internet);
            netStatue = false;
        } else {
            mBinding.tvMessage.setText(getContext().getString(R.string.load_failed));
            mBinding.ivIcon.setImageResource(R.drawable.load_failed);
        }
        return netStatue;
    }

    private void init() {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.loading_layout, this, true);
        mBinding.btnRetry.setOnClickListener(this);
        loading();
    }

    private void isNeedLoad() {
        if (!checkNet()) {
            mHandler.postDelayed(timeout, 1200);
        }
    }

    public void destroy() {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
            mHandler = null;
        }
    }

    public void hide() {
        if (mHandler != null) {
            mHandler.removeCallbacks(timeout);
            mHandler.postDelayed(runnable, 1 * 1000);
        }
    }

    public void loading() {
        setVisibility(VISIBLE);
        // INVISIBLE keeps the failure block's space, so the panel height stays the same when it
        // appears.
        mBinding.layoutFail.setVisibility(INVISIBLE);
        mBinding.progressBar.setVisibility(VISIBLE);
        isNeedLoad();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
    }

    public void setListener(LoadListener listener) {

    }

    public void showEmptyPage(String desc) {
        setVisibility(VISIBLE);
        // Cancelling the timeout stops a pending offline failure from replacing the empty message.
        if (mHandler != null) {
            mHandler.removeCallbacks(timeout);
        }
        mBinding.progressBar.setVisibility(INVISIBLE);
        mBinding.tvMessage.setText(desc);
        mBinding.ivIcon.setImageResource(R.drawable.default_empty);
        mBinding.layoutFail.setVisibility(VISIBLE);
    }


    public void showLoadFailView() {
        setVisibility(VISIBLE);
        mBinding.layoutFail.setVisibility(VISIBLE);
        mBinding.progressBar.setVisibility(INVISIBLE);
    }

}
