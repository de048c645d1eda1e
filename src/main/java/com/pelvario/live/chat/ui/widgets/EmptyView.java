/*
 * A placeholder panel that is hidden at first and can show a no-network, no-data or load-failed
 * state, each with its own message and icon, plus a retry button. Clicks on retry are forwarded to
 * a listener set through setListener. showStatus combines the pieces: it picks the in-view state
 * when the list is empty, can hide retry for no data, and can also show a toast.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.ContainerBase;

public class EmptyView extends FrameLayout implements View.OnClickListener {

    /**
     * Status codes accepted by showStatus.
     */
    public static final int STATUS_NO_NETWORK = 0;
    public static final int STATUS_NO_DATA = 1;
    public static final int STATUS_LOAD_FAILED = 2;

    private ContainerBase mBinding;
    private OnClickListener mListener;

    /**
     * Message used by showEmptyData() and by the showStatus toast for no data or unknown status;
     * it defaults to the no_data_empty string.
     */
    private String emptyText;

    public EmptyView(@NonNull Context context) {
        super(context);
        init();
    }

    public EmptyView(@NonNull Context context,
                     @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyView(@NonNull Context context,
                     @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_empty, this, true);
        emptyText = getContext().getString(R.string.no_data_empty);
        mBinding.retryView.setOnClickListener(this);
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) mListener.onClick(v);
    }

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only stores the text; it appears the next time showEmptyData() runs and does not update a
     * panel already on screen.
     */
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    /**
     * Shows the given text once without storing it, so a later showEmptyData() reverts to
     * emptyText.
     */
    public void showEmptyData(String emptyText) {
        mBinding.messageView.setText(emptyText);
        mBinding.iconView.setImageResource(R.drawable.default_empty);
        setVisibility(VISIBLE);
    }

    public void showEmptyData() {
        mBinding.messageView.setText(emptyText);
        mBinding.iconView.setImageResource(R.drawable.default_empty);
        setVisibility(VISIBLE);
    }

    public void showLoadFail() {
        mBinding.messageView.setText(R.string.load_failed);
        mBinding.iconView.setImageResource(R.drawable.load_failed);
        setVisibility(VISIBLE);
    }

    public void showNoNetWork() {
        mBinding.messageView.setText(getContext().getString(R.string.bad_internet_connection));
        mBinding.iconView.setImageResource(R.drawable.load_no_internet);
        setVisibility(VISIBLE);
    }

    public void showRetry() {
        mBinding.retryView.setVisibility(VISIBLE);
    }

    public void hideRetry() {
        mBinding.retryView.setVisibility(GONE);
    }

    public void showStatus(int status,
                           boolean isListEmpty,
                           boolean showToast,
                           boolean autoHideRetry) {

        // Retry is made visible before the status is applied, so it is shown for every status
        // unless the no-data branch hides it.
        mBinding.retryView.setVisibility(VISIBLE);

        // The in-view state is shown only when isListEmpty is true; the toast below is still
        // shown either way. Unknown status values change nothing here.
        if (isListEmpty) {
            switch (status) {
                case STATUS_NO_NETWORK:
                    showNoNetWork();
                    break;
                case STATUS_NO_DATA:
                    showEmptyData();
                    if (autoHideRetry) mBinding.retryView.setVisibility(GONE);
                    break;
                case STATUS_LOAD_FAILED:
                    showLoadFail();
                    break;
            }
        }

        // The toast text differs from the in-view text: no network uses the no_connection string
        // instead of bad_internet_connection, and every status other than no network or load
        // failed uses emptyText.
        if (showToast) {
            String message = emptyText;
            if (status == STATUS_NO_NETWORK) {
                message = getContext().getString(R.string.no_connection);
            } else if (status == STATUS_LOAD_FAILED) {
                message = getContext().getString(R.string.load_failed);
            }
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
