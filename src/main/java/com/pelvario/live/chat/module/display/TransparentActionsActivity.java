/*
 * Turns the int "Actions" intent extra into a single step. 0, which is also the default, finishes
 * at once. 1 shows a rating dialog for a call target. 2 shows a free-call rating dialog and
 * reports that it appeared. The work happens in onResume, and each dialog gets a callback built
 * with this activity.
 */
package com.pelvario.live.chat.module.display;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.match.fachat.EvaluateDialog;
import com.pelvario.live.chat.module.match.fachat.FreeEvaluateDialog;

import analytics.EventReporter;

import callback.EvaluateCallback;
import callback.FreeEvaluateCallback;

import app.databinding.ConstraintItemBinding;

import events.EventParams;

public class TransparentActionsActivity extends MiVideoChatActivity<ConstraintItemBinding> {
  public static final int ACTION_CLOSE = 0;

  /**
   * This is a plain instance field, so a newly created instance starts with it false and runs its
   * action again.
   */
  private boolean actionStarted;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_transparent_actions;
  }

  @Override
  public final void init() {

  }

  /**
   * The action is read in onResume, but it runs only on the first resume of this instance, not
   * again when the activity comes back to the foreground.
   */
  @Override
  public final void onResume() {
    super.onResume();
    if (actionStarted) {
      return;
    }
    actionStarted = true;

    // A value other than 0, 1 or 2 matches no branch, so nothing is shown and the activity stays
    // open.
    int action = getIntent().getIntExtra("Actions", ACTION_CLOSE);
    if (action == ACTION_CLOSE) {
      finish();

    } else if (action == 1) {

      // Actions 1 and 2 read their arguments from the "extra" bundle, which the caller must
      // supply.
      Bundle bundle = getIntent().getBundleExtra("extra");
      String target_jid = bundle.getString("target_jid");
      String playLogUrl = bundle.getString("url");
      String sourceType = bundle.getString("source_type");

      // An empty or missing target id finishes the activity instead of showing the dialog.
      if (!TextUtils.isEmpty(target_jid)) {
        EvaluateDialog dialog = new EvaluateDialog(TransparentActionsActivity.this);
        dialog.targetJid = target_jid;
        dialog.videoType = sourceType;
        dialog.dismissListener = new EvaluateCallback(TransparentActionsActivity.this);

        dialog.showDialog();
      } else {
        finish();
      }

    } else if (action == 2) {
      Bundle bundle = getIntent().getBundleExtra("extra");
      String target_jid = bundle.getString("target_jid");
      String source = bundle.getString("source");
      String root = bundle.getString("root");

        // Unlike action 1, this dialog is shown even when target_jid is empty.
        FreeEvaluateDialog dialog = new FreeEvaluateDialog(TransparentActionsActivity.this);
        dialog.evaluateTag = target_jid;
        dialog.evaluateDetail = root;
        dialog.evaluateSource = source;
        dialog.dismissListener = new FreeEvaluateCallback(TransparentActionsActivity.this);

        dialog.showDialog();


        // The event is reported right after showDialog, with the target id as its only parameter.
        EventParams params = EventReporter.createParams();
        params.put("target_jid", target_jid);
        EventReporter.reportEvent("event_freecall_end_dialog_show", params);

    }
  }
}
