/*
 * Shows a non-cancelable bottom sheet that lists the permissions a caller passed in and sends the
 * user to the system settings to grant them. initViews reads the source tag and permission names
 * from the fragment arguments, then buildItems maps those names to rows that are stored in the
 * view model's LiveData and shared with the adapter. The request button logs an event, opens the
 * app's details settings page and dismisses the sheet. On each resume grant states are rechecked
 * and the list is rebuilt if any changed, so returning from settings updates the rows.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.accounttransfer.JidParamsHelper;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.ArrayList;

import multitype.BaseListAdapter;
import analytics.EventReporter;
import app.databinding.RecyclerPanelBinding;
import app.fragments.BaseBindingListFragment;
import permission.PermissionHelper;
import app.match.ResponseObserver;
import events.EventParams;

public class PermissionSettingsDialog extends BaseBindingListFragment<RecyclerPanelBinding> implements PermissionStatusAdapter.OnPermissionClickListener, View.OnClickListener {
    public BaseListAdapter adapter;
    /**
     * Analytics tag from the arguments; when null or empty, no events are reported.
     */
    public String source;
    public PermissionViewModel viewModel;
    public static final int DEFAULT_FLAG;
    /**
     * Permission names in argument order; buildItems walks this list, so row order follows it.
     */
    public final ArrayList<String> permissions = new ArrayList<>();
    /**
     * Only meaningful while buildItems runs; they stay set after it returns until the next call
     * resets them.
     */
    public boolean storageAdded = false;
    public boolean locationAdded = false;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public void onClick(View view) {
        Context activity;
        int id = view.getId();
        if (id == R.id.btn_close) {
            dismissAllowingStateLoss();
            return;
        }
        // The whole settings branch needs an attached activity; with none, the click does nothing.
        if (id == R.id.btn_request && (activity = getActivity()) != null) {
            if (!TextUtils.isEmpty(this.source)) {
                String str = this.source;
                EventParams create = EventReporter.createParams();
                JidParamsHelper.putJids(create, "jid", "source", str);
                EventReporter.reportEvent("event_go_to_settings_click", create);
            }
            Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", "com.pelvario.live.chat", null));
            // Open the app details page, falling back to the general settings screen
            try {
                // If the details page resolves it is started; if resolveActivity returns null the
                // general settings screen is started; if resolving or starting throws, the general
                // settings screen is tried instead, and an exception from that is swallowed by the
                // outer catch. The finally block dismisses the sheet on every path, including the
                // early returns.
                try {
                    if (data.resolveActivity(activity.getPackageManager()) != null) {
                        startActivity(data);
                        return;
                    }
                } catch (Exception unused) {
                    startActivity(new Intent("android.settings.SETTINGS"));
                    return;
                }
                startActivity(new Intent("android.settings.SETTINGS"));
            } catch (Exception unused2) {
            } finally {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves the layout to draw the sheet;
            // setCancelable(false) and setCanceledOnTouchOutside(false) keep back-key cancel and
            // outside taps from closing it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // BackKeyListener returns true for key code 4, so the back key is consumed before it
        // reaches the dialog.
        dialog.setOnKeyListener(new BackKeyListener());
        try {
            // If the window token is invalid the dialog is returned without the width, padding and
            // animation set below.
            dialog.show();
        } catch (WindowManager.BadTokenException unused) {
            return dialog;
        }
        try {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(DensityUtils.dp(30), 0, DensityUtils.dp(30), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width inside 30 dp side padding,
            // height fitted to the rows.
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
    public void onResume() {
        super.onResume();
        PermissionViewModel permissionViewModel = this.viewModel;
        // Skips the recheck when there are no rows, which includes a caller that passed an empty
        // or missing permission list.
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
                    // Grant state is read through the application context; an exception counts as
                    // not granted.
                    if (PermissionHelper.hasPermissions(app, permissionItem.permissions)) {
                        z11 = true;
                    }
                } catch (Exception unused) {
                }
                if (permissionItem.granted != z11) {
                    permissionItem.granted = z11;
                    z10 = true;
                }
                // Only the first changed row is updated before the loop ends, since the rebuild
                // below creates fresh items whose constructors check every grant again.
                if (z10) {
                    z10 = true;
                    break;
                }
            }
        }
        if (z10) {
            // The rebuild reruns buildItems over the same argument list, so row order and merging
            // stay the same and only grant states differ. Example: the user turns on camera in
            // settings and returns; the camera row flips to granted and the list is replaced.
            this.viewModel.items.setValue(buildItems());
        }
    }

    @Override
    public final void initViews() {
        PermissionViewModel permissionViewModel = new ViewModelProvider(this).get(PermissionViewModel.class);
        this.viewModel = permissionViewModel;
        // Arguments must be read before buildItems below walks the permissions list; without
        // arguments, or with a null list, that list stays empty and the sheet shows no rows.
        if (getArguments() != null) {
            this.source = getArguments().getString("source");
            ArrayList<String> stringArrayList = getArguments().getStringArrayList("permission");
            if (stringArrayList != null) {
                this.permissions.addAll(stringArrayList);
            }
        }
        this.adapter = new BaseListAdapter(new ArrayList());
        // Rows are drawn by PermissionStatusAdapter with this dialog as the listener, and its
        // onPermissionClick does nothing.
        this.adapter.register(PermissionItem.class, new PermissionStatusAdapter(this));
        if (permissionViewModel == null || permissionViewModel.items == null) {
            dismissAllowingStateLoss();
        } else {
            this.viewModel.items.setValue(buildItems());
            if (this.viewModel.items.getValue() == null) {
                dismissAllowingStateLoss();
            } else {
                // The adapter keeps this same list object; later setValue calls replace the
                // LiveData value without changing adapter.items.
                this.adapter.items = this.viewModel.items.getValue();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                ((RecyclerPanelBinding) this.binding).recyclerView.setLayoutManager(linearLayoutManager);
                ((RecyclerPanelBinding) this.binding).recyclerView.setAdapter(this.adapter);
            }
        }
        this.binding.setVariable(44, this);
        ((RecyclerPanelBinding) this.binding).title.setText(getString(R.string.permission_prompt));
        this.viewModel.items.observe(this, new ResponseObserver(this, 2));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_permission_settings_dialog;
    }

    /**
     * Maps each requested name to a row in argument order, skipping unknown names and skipping
     * POST_NOTIFICATIONS below API 33. Names other than location and storage are not merged, so a
     * repeated CAMERA gives two camera rows. Example: FINE_LOCATION, CAMERA, COARSE_LOCATION
     * yields a location row and then a camera row, with the second location name absorbed by
     * locationAdded.
     */
    public final ArrayList buildItems() {
        ArrayList arrayList = new ArrayList();
        // Location and storage each cover two permissions and are listed once per build
        this.storageAdded = false;
        this.locationAdded = false;
        for (String next : this.permissions) {
            switch (next) {
                case "android.permission.POST_NOTIFICATIONS":
                    if (Build.VERSION.SDK_INT >= 33) {
                        arrayList.add(new PermissionItem(R.string.permission_notification, R.drawable.ic_notification, new String[]{"android.permission.POST_NOTIFICATIONS"}));
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    if (!this.locationAdded) {
                        this.locationAdded = true;
                        arrayList.add(new PermissionItem(R.string.permission_location, R.drawable.ic_location, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}));
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    if (!this.storageAdded) {
                        this.storageAdded = true;
                        // The storage row always lists write then read, whichever of the two names
                        // triggered it.
                        arrayList.add(new PermissionItem(R.string.permission_storge, R.drawable.ic_storage, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}));
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                    arrayList.add(new PermissionItem(R.string.permission_phone, R.drawable.ic_phone, new String[]{"android.permission.READ_PHONE_STATE"}));
                    break;
                case "android.permission.CAMERA":
                    arrayList.add(new PermissionItem(R.string.permission_camera, R.drawable.ic_camera, new String[]{"android.permission.CAMERA"}));
                    break;
                case "android.permission.RECORD_AUDIO":
                    arrayList.add(new PermissionItem(R.string.permission_audio, R.drawable.ic_microphone, new String[]{"android.permission.RECORD_AUDIO"}));
                    break;
                default:
                    break;
            }
        }
        return arrayList;
    }

    @Override
    public final void onPermissionClick(PermissionItem item) {
    }
}
