/*
 * Hosts a RecommendFriendDialog inside an otherwise empty container activity. init reads the
 * parcelable response stored under the "Resp" extra and passes it on under the same key in the
 * dialog's arguments. It then shows the dialog and finishes the activity when the dialog is
 * dismissed.
 */
package com.pelvario.live.chat.module.friends.monitor.recommend;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import app.databinding.FrameBaseBinding;
import app.obradex.RecommendFriendDialog;
import app.videocall.BaseDialogFragment;

public class RecommendListActivity extends MiVideoChatActivity<FrameBaseBinding> {

  @Override
  public final int getLayoutId() {
    return R.layout.activity_container;
  }

  @Override
  public final void init() {
    Intent intent = getIntent();
    // With no intent or no "Resp" extra, no dialog is shown and the activity stays open, because
    // finish is only reached through the dialog's dismiss listener.
    if (intent == null) {
      return;
    }

    if (!intent.hasExtra("Resp")) {
      return;
    }

    VCProto.RecommendFriendListResponse resp =
        (VCProto.RecommendFriendListResponse) intent.getParcelableExtra("Resp");
    FragmentManager fragmentManager = getSupportFragmentManager();
    RecommendFriendDialog dialog = new RecommendFriendDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable("Resp", resp);
    dialog.setArguments(bundle);
    dialog.show(fragmentManager, RecommendFriendDialog.class.getSimpleName());
    // Close this container activity together with the dialog.
    dialog.dismissListener = new BaseDialogFragment.DismissListener() {
      @Override
      public final void onDismiss() {
        RecommendListActivity.this.finish();
      }
    };
  }
}
