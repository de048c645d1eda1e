/*
 * Collects one quick reply. Each edit shows the trimmed length in the title and enables the
 * comment view only for non-blank text. Confirm checks the daily add quota and sends the text on
 * an IO thread, with the answer handled on the main thread. Success raises the stored daily count,
 * shows a toast and closes the dialog. Failure hides the loading dialog, shows a toast and leaves
 * the dialog open. The tracker field holds the pending request so that dismiss and onDestroy can
 * dispose it.
 */
package app.peldario;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.InputFormBase;
import app.fragments.BaseBindingListFragment;
import app.preferences.ConfigPreferences;

import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableHide;

import java.util.concurrent.TimeUnit;

public class AddReplyDialog extends BaseBindingListFragment<InputFormBase> implements TextWatcher, View.OnClickListener {

    public final int screenHeight = UIHelper.getScreenHeight() ;
    public final int offset = DensityUtils.dpToPx(100);
    /**
     * Set to null by dismiss after disposal; onDestroy checks for null before disposing.
     */
    public CompositeDisposable tracker = new CompositeDisposable();

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Returns early while the binding is null, so no view is touched.
        if (binding == null) return;
        // The length is that of the trimmed text, so "  ab " shows 2.
        String text = null != s ? s.toString().trim() : "";
        String limit = App.instance.getResources().getString(R.string.add_reply_length, text.length());
        binding.title.setText(limit);
        // Whitespace-only input disables the comment view; it is re-enabled only when currently
        // disabled.
        if (TextUtils.isEmpty(text)) {
            binding.comment.setEnabled(false);
        } else if (!binding.comment.isEnabled()) {
            binding.comment.setEnabled(true);
        }
        binding.confirm.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        if (binding == null) return;
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            // Any exception while reading the text or starting the request is reported as a failed
            // add.
            try {
                String reply = binding.message.getText().toString().trim();
                // Blank or whitespace-only replies are ignored silently.
                if (TextUtils.isEmpty(reply)) return;

                // When the shared quota check in QuickReplyStorage refuses, only a toast is shown
                // and no request is sent.
                if (QuickReplyStorage.canRequestPeldaRio()) {
                    requestAddReply(reply);
                } else {
                    Toast.makeText(App.instance,
                            getResources().getText(R.string.can_not_add_reply),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                onAddReplyFailed();
            }
        }
    }

    public void requestAddReply(String reply) {
        // Created on first use and reused, so a retry after a failure shows the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(getActivity());
        }
        // The loading dialog is created, made non-cancelable and shown here.
        loadingDialog.show(false);
        // Attaching the request to the tracker lets dismiss() or onDestroy() dispose it, so no
        // result callback reaches a dismissed dialog.
        tracker.add(
            new ObservableHide<>(ApiProvider.requestAddPeldaRio(reply))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onAddReplySuccess(),
                        it -> onAddReplyFailed(),
                        Functions.EMPTY_ACTION));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_reply_dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window background is cleared to transparent; the dialog closes on back but not on a
        // touch outside it.
        if (null != dialog.getWindow())
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Any failure while adjusting the window, such as a null window, is swallowed and the
        // dialog keeps its default size.
        try {
            Window window = dialog.getWindow();
            // With full width and 30dp padding each side, a 360dp-wide screen leaves 300dp for
            // content.
            window.getDecorView().setPadding(DensityUtils.dpToPx(30), 0, DensityUtils.dpToPx(30), 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);

        } catch (Exception e) {//ignore
        }
        return dialog;
    }

    @Override
    public void initViews() {
        binding.setClickListener(this);
        binding.message.addTextChangedListener(this);
        binding.message.requestFocus();
        // Runs 50 ms later; by then getDialog or its window may be null, in which case nothing
        // happens.
        binding.message.postDelayed(() -> {
            // show the soft keyboard once the dialog window is ready
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }, 50L);
    }

    @Override
    public void dismiss() {
        if (tracker != null) {
            tracker.dispose();
            tracker = null;
        }
        // An IllegalStateException from the superclass dismiss is caught so it does not reach the
        // caller.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            // ignore
        }
    }

    @Override
    public void onDestroy() {
        // A back press or the host going away skips dismiss(), so a pending request ends here.
        if (tracker != null) tracker.dispose();
        super.onDestroy();
    }

    private void onAddReplySuccess() {
        // A fresh record, count 0 and times -1, is returned when nothing valid is stored.
        PeldaRioInfo infoResponse = QuickReplyStorage.getPeldaRioInfo();
        // The count starts again from zero when the previous add was on an earlier day, counted
        // in whole epoch days as canRequestPeldaRio does.
        if (TimeUnit.MILLISECONDS.toDays(infoResponse.latestAddRequestTime)
                != TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())) {
            infoResponse.requestCount = 0;
        }
        // E.g. a stored count of 3 from an earlier day becomes 1 after this add, while a count of
        // 3 from today becomes 4.
        infoResponse.latestAddRequestTime = System.currentTimeMillis();
        infoResponse.requestCount++;
        String content = new Gson().toJson(infoResponse);
        // Saved under the key that getPeldaRioInfo reads, so the next canRequestPeldaRio sees the
        // new count.
        ConfigPreferences.getInstance().setString("query_ice_break_info", content);

        if (loadingDialog != null) loadingDialog.dismiss();

        Toast.makeText(App.instance,
            getResources().getText(R.string.add_reply_success),
            Toast.LENGTH_SHORT).show();
        dismiss();
    }

    /**
     * Called from onClick's catch as well as from the request's error path.
     */
    public void onAddReplyFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Toast.makeText(App.instance,
            getResources().getText(R.string.add_reply_failed),
            Toast.LENGTH_SHORT).show();
    }
}
