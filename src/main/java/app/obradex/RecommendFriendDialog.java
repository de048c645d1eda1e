/*
 * Shows a dialog listing recommended anchors from a RecommendFriendListResponse passed in the
 * arguments under "Resp". initViews dismisses at once when that response or its anchor array is
 * missing or empty. Otherwise it sets click listeners on the image and the layout and fills an
 * adapter that renders each AnchorInfo with RecommendItemBinder. It then bumps a show counter
 * stored as JSON in ConfigPreferences and reports a popup event. onStart sizes the window and
 * setupDialogWindow styles it.
 */
package app.obradex;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import account.AppSession;
import multitype.BaseListAdapter;
import analytics.EventReporter;
import com.google.gson.Gson;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.MultiActionClickListener;
import com.pelvario.live.chat.module.friends.GridLayoutManagerWrapper;
import com.pelvario.live.chat.utility.DensityUtils;
import app.databinding.ListBinding3;
import app.fragments.BaseBindingFragment;
import app.preferences.ConfigPreferences;
import events.EventParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecommendFriendDialog extends BaseBindingFragment<ListBinding3> {
    /**
     * Zero used for the vertical padding and for the empty-array test.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        // The back key cancels the dialog; a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void initArguments() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The dialog or its window can be null, for example when the fragment is not shown as a
        // dialog, so the window tweaks are skipped then.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            try {
                Window dialogWindow = getDialog().getWindow();
                // 24dp side padding around a full-width, content-height window; any exception
                // leaves the default window size.
                dialogWindow.getDecorView().setPadding(DensityUtils.dpToPx(24), ZERO, DensityUtils.dpToPx(24), ZERO);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public final void initViews() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Each missing input dismisses with state loss allowed, so this path also works after the
        // instance state has been saved.
        if (!arguments.containsKey("Resp")) {
            dismissAllowingStateLoss();
            return;
        }
        VCProto.RecommendFriendListResponse resp = (VCProto.RecommendFriendListResponse) arguments.getParcelable("Resp");

        if(resp == null){
            dismissAllowingStateLoss();
            return;
        }

        VCProto.AnchorInfo[] anchorInfoList = resp.anchorInfo;
        if (anchorInfoList == null || anchorInfoList.length <= ZERO) {
            dismissAllowingStateLoss();
            return;
        }

        if (null != this.binding) {
            this.binding.imageView.setOnClickListener(new MultiActionClickListener(this, 5));
            // The add listener receives the full array, the same items the grid displays.
            this.binding.layout.setOnClickListener(new AddFriendClickListener(this, anchorInfoList));
        }

        if (null != this.binding) {
            final RecyclerView listView = this.binding.recyclerView;
            // The layout manager is built with the context and 3.
            listView.setLayoutManager(new GridLayoutManagerWrapper(getContext(), 3));
            final BaseListAdapter adapter = new BaseListAdapter();
            // AnchorInfo is the only registered type, so every list entry is bound by
            // RecommendItemBinder.
            adapter.register(VCProto.AnchorInfo.class, new RecommendItemBinder());
            listView.setAdapter(adapter);
            List<VCProto.AnchorInfo> dataList = new ArrayList<>();

            // The array is copied element by element into a fresh list, so later changes to the
            // list do not alter the array.
            Collections.addAll(dataList, anchorInfoList);

            adapter.setData(dataList);
        }

        // count how often the recommendation dialog has been shown
        try {
            String json = ConfigPreferences.getInstance().getString("friend_recommend_info");
            // If the stored JSON is absent or unparsable, fromJson fails or yields null and the
            // increment throws; the catch then leaves the saved count as it was.
            RecommendPopupState state = new Gson().fromJson(json, RecommendPopupState.class);
            state.dialogShowCount++;
            ConfigPreferences.getInstance().setString("friend_recommend_info", new Gson().toJson(state));
        } catch (Exception ignored) {
        }

        EventParams params = EventReporter.createParams();
        params.put("jid", AppSession.getMyJid());
        EventReporter.getInstance().report("event_recommend_friends_popup", params);
    }

    @Override
    public final void setupDialogWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The transparent background lets the item layout draw its own shape behind the
            // slide-in window animation.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowSlideInAnimation);
        }
    }


}
