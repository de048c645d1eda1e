/*
 * Non-cancelable dialog shown during maintenance, filled from the "title" and "desc" arguments.
 * initViews binds the text, reports a show event with the user's jid and sets dialogShown on
 * MaintenanceStatusManager. Each resume requests the maintenance status again and hands the result
 * to FallbackListener. The confirm button sends the user to the home screen rather than closing
 * the dialog.
 */
package ui.maintenance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.utility.DensityUtils;

import io.reactivex.Observable;

import app.databinding.DialogButtonsBinding4;

import app.fragments.BaseBindingListFragment;

import io.reactivex.internal.operators.observable.ObservableHide;

import app.tasks.CallbackHandler;

import account.AppSession;
import analytics.EventReporter;
import events.EventParams;
import io.reactivex.internal.functions.Functions;
import com.trello.rxlifecycle3.RxLifecycle;
import app.lifecycle.FragmentLifecycleEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.FallbackListener;
import io.reactivex.schedulers.Schedulers;

public class MaintenanceDialog extends BaseBindingListFragment<DialogButtonsBinding4> implements View.OnClickListener {
    public static final int TYPE_BACK = 0;

    @Override // app.fragments.BaseBindingListFragment
    public final void initViews() {
        binding.setClickListener(this);
        // Arguments must have been set; missing keys only leave the text views empty.
        BaseBundle arguments = getArguments();
        String string = arguments.getString("title");
        String string2 = arguments.getString("desc");
        ((DialogButtonsBinding4) binding).titleView.setText(string);
        ((DialogButtonsBinding4) binding).descView.setText(string2);
        EventParams newParams = EventReporter.createParams();
        newParams.put("user_jid", AppSession.getMyJid());
        EventReporter.reportEvent("event_system_maintenance_dialog_show", newParams);
        MaintenanceStatusManager manager = MaintenanceStatusManager.getInstance();
        // Same monitor ComingSoonDialog locks when it sets comingSoonShown.
        synchronized (manager) {
            manager.dialogShown.set(true);
        }
    }

    @Override // app.fragments.BaseBindingListFragment
    public final int getLayoutId() {
        return R.layout.fragment_maintanance_dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (onCreateDialog.getWindow() != null) {
            onCreateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        onCreateDialog.setCancelable(false);
        onCreateDialog.setCanceledOnTouchOutside(false);
        // DismissKeyListener kind 0 swallows the back key, so with the two calls above neither an
        // outside touch nor back closes the dialog.
        onCreateDialog.setOnKeyListener(new DismissKeyListener(0));
        onCreateDialog.show();
        // 30dp side padding with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) gives a
        // full-width dialog inset on both sides and as tall as its content; failures here, such as
        // a null window, are swallowed.
        try {
            Window window = onCreateDialog.getWindow();
            window.getDecorView().setPadding(DensityUtils.dpToPx(30), 0, DensityUtils.dpToPx(30), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        } catch (Exception unused) {
        }
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint({"CheckResult"})
    public void onResume() {
        super.onResume();
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // can touch views.
        Observable observable = ApiProvider.requestMaintenanceStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable task = new ObservableHide<>(observable);
        FragmentLifecycleEvent event = FragmentLifecycleEvent.DESTROY;
        // bindUntilEvent ends the stream at the fragment's DESTROY event, so a late response skips
        // the callbacks; errors go to CallbackHandler(14), and each resume starts a new request.
        task.compose(RxLifecycle.bindUntilEvent(lifecycleSubject, event))
                .subscribe(new FallbackListener(this, 20), new CallbackHandler(14), Functions.EMPTY_ACTION);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void dismiss() {
        // Dismissing after the state was saved throws; it is ignored here.
        try {
            super.dismiss();
        } catch (IllegalStateException unused) {
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            try {
                // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, so the home screen opens in its own
                // task; the dialog itself stays up, and a launch failure is ignored.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.setFlags(268435456);
                startActivity(intent);
            } catch (Exception unused) {
            }
        }
    }
}
