/*
 * When a web dialog completes, ends the fragment's host activity with an OK result whose intent
 * carries the dialog's bundle.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;
import com.facebook.internal.WebDialog;

import runtime.Intrinsics;

public final class FragmentDialogCompleteListener implements WebDialog.OnCompleteListener {
    public final CallBackBaseFragment fragment;

    public FragmentDialogCompleteListener(CallBackBaseFragment callBackBaseFragment) {
        this.fragment = callBackBaseFragment;
    }

    @Override // com.facebook.internal.WebDialog.OnCompleteListener
    public final void onComplete(Bundle bundle, FacebookException error) {
        Fragment callBackBaseFragment = this.fragment;
        int flags = CallBackBaseFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(callBackBaseFragment, "this$0");
        Activity activity = callBackBaseFragment.getActivity();
        // A fragment with no attached activity has nothing to finish, so the completion is
        // dropped.
        if (activity != null) {
            Intent intent = new Intent();
            // A null bundle becomes an empty one, so the result intent is always given extras.
            if (bundle == null) {
                bundle = new Bundle();
            }
            intent.putExtras(bundle);
            // -1 equals Activity.RESULT_OK, and it is set before finish() so the caller receives
            // it.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
