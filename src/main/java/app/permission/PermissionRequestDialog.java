/*
 * Shows a non-cancelable bottom sheet listing a fixed set of runtime permissions, each row marked
 * by whether it is held. initViews builds the rows into the view model's LiveData and gives the
 * same list to the adapter. A row tap comes back through onPermissionClick and requests just that
 * row's permissions, while the request button asks for the dialog's whole set. On each resume the
 * grant states are rechecked and the list is rebuilt if any changed, so returning from the system
 * prompt refreshes the rows.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.messages.FriendPageObserver;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.ArrayList;

import multitype.BaseListAdapter;
import app.config.PermissionProvider;
import app.databinding.ActionSheetBinding;
import app.fragments.BaseBindingListFragment;
import permission.PermissionHelper;
import ui.maintenance.BackKeyListener;

public class PermissionRequestDialog extends BaseBindingListFragment<ActionSheetBinding> implements PermissionStatusAdapter.OnPermissionClickListener, View.OnClickListener {
    public BaseListAdapter adapter;
    /**
     * Called from onDestroy with a null dialog argument, so an implementation must not use that
     * argument.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public PermissionViewModel viewModel;
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_request && getActivity() != null) {
            // If every permission in PermissionProvider.PERMISSIONS is already held there is
            // nothing to ask and the sheet closes; otherwise it requests
            // PermissionProvider.DIALOG_PERMISSIONS with request code 0 and stays open, so
            // onResume can refresh the rows afterwards.
            if (PermissionHelper.hasPermissions(getActivity(), PermissionProvider.PERMISSIONS)) {
                dismissAllowingStateLoss();
            } else {
                PermissionHelper.requestPermissions(getActivity(), null, 0, PermissionProvider.DIALOG_PERMISSIONS);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves the layout to draw the sheet's shape;
            // setCancelable(false) blocks back-key cancel and setCanceledOnTouchOutside(false)
            // blocks outside taps.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(1));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException unused) {
            return dialog;
        }
        try {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(DensityUtils.dp(30), 0, DensityUtils.dp(30), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the sheet spans the width inside 30 dp
            // side padding and is as tall as its rows. Any failure here is swallowed and leaves
            // the default window look.
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.dialogBottomAnim);
        } catch (Exception unused2) {
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs on every destroy of the fragment, including ones not caused by a dismiss.
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PermissionViewModel permissionViewModel = this.viewModel;
        // Nothing to compare when the list is missing or empty.
        if (permissionViewModel == null || permissionViewModel.items.getValue() == null || this.viewModel.items.getValue().isEmpty()) {
            return;
        }
        // Rebuild the list once any permission's grant state has changed
        boolean z10 = false;
        for (Object obj : this.viewModel.items.getValue()) {
            if (obj instanceof PermissionItem) {
                PermissionItem permissionItem = (PermissionItem) obj;
                App app = App.instance;
                boolean z11 = false;
                try {
                    // The recheck uses the application context and counts an exception as not
                    // granted, the same rule as the PermissionItem constructor.
                    if (PermissionHelper.hasPermissions(app, permissionItem.permissions)) {
                        z11 = true;
                    }
                } catch (Exception unused) {
                }
                if (permissionItem.granted != z11) {
                    permissionItem.granted = z11;
                    z10 = true;
                }
                // The loop stops at the first changed row; the rows after it need no update
                // because buildItems makes fresh items whose constructors recheck every grant.
                if (z10) {
                    z10 = true;
                    break;
                }
            }
        }
        if (z10) {
            // Example: camera was denied when the sheet opened and the user grants it in the
            // prompt; on resume the camera row flips from false to true and the whole list is
            // replaced with a new one.
            this.viewModel.items.setValue(buildItems());
        }
    }

    @Override
    public final void initViews() {
        // The view model is scoped to this fragment as its owner.
        PermissionViewModel permissionViewModel = new ViewModelProvider(this).get(PermissionViewModel.class);
        this.viewModel = permissionViewModel;
        this.adapter = new BaseListAdapter(new ArrayList());
        // Every PermissionItem row is drawn by PermissionStatusAdapter, which reports taps back to
        // onPermissionClick here.
        this.adapter.register(PermissionItem.class, new PermissionStatusAdapter(this));
        if (permissionViewModel == null || permissionViewModel.items == null) {
            dismissAllowingStateLoss();
        } else {
            this.viewModel.items.setValue(buildItems());
            if (this.viewModel.items.getValue() == null) {
                dismissAllowingStateLoss();
            } else {
                // The adapter holds the same list object the LiveData now carries; a later
                // setValue replaces the LiveData value without touching adapter.items.
                this.adapter.items = this.viewModel.items.getValue();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                ((ActionSheetBinding) this.binding).mRecycler.setLayoutManager(linearLayoutManager);
                ((ActionSheetBinding) this.binding).mRecycler.setAdapter(this.adapter);
            }
        }
        this.binding.setVariable(44, this);
        ((ActionSheetBinding) this.binding).mTitle.setText(getString(R.string.permission_prompt));
        this.viewModel.items.observe(this, new FriendPageObserver(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_permission_dialog;
    }

    /**
     * Builds five rows in a fixed order: camera, phone, location, audio, then notifications on API
     * 33 and above or storage below it. Each new item checks its grant state when constructed, so
     * calling this again yields current states.
     */
    public final ArrayList buildItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PermissionItem(R.string.permission_camera, R.drawable.ic_camera, new String[]{"android.permission.CAMERA"}));
        arrayList.add(new PermissionItem(R.string.permission_phone, R.drawable.ic_phone, new String[]{"android.permission.READ_PHONE_STATE"}));
        // Location is one row covering both coarse and fine, so tapping it requests the pair
        // together.
        arrayList.add(new PermissionItem(R.string.permission_location, R.drawable.ic_location, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}));
        arrayList.add(new PermissionItem(R.string.permission_audio, R.drawable.ic_microphone, new String[]{"android.permission.RECORD_AUDIO"}));
        if (Build.VERSION.SDK_INT >= 33) {
            arrayList.add(new PermissionItem(R.string.permission_notification, R.drawable.ic_notification, new String[]{"android.permission.POST_NOTIFICATIONS"}));
        } else {
            arrayList.add(new PermissionItem(R.string.permission_storge, R.drawable.ic_storage, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}));
        }
        return arrayList;
    }

    @Override
    public final void onPermissionClick(PermissionItem item) {
        // A null item is ignored.
        if (item != null) {
            String[] strArr = item.permissions;
            Context context = getContext();
            boolean z10 = false;
            try {
                // This first check uses the fragment's context and counts exceptions as not
                // granted; the second check, through the activity, runs outside the try.
                if (PermissionHelper.hasPermissions(context, strArr)) {
                    z10 = true;
                }
            } catch (Exception unused) {
            }
            // Returns when the row is already held or there is no activity to request from;
            // otherwise requests only this row's permissions with request code 0, for example both
            // location strings for the location row.
            if (z10 || getActivity() == null || PermissionHelper.hasPermissions(getActivity(), strArr)) {
                return;
            }
            PermissionHelper.requestPermissions(getActivity(), null, 0, strArr);
        }
    }
}
