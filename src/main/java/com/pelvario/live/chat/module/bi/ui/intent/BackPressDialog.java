/*
 * Dialog in the main app theme. When a listener is set, a back press dismisses that listener as a
 * fragment, allowing state loss, instead of doing the default close.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.app.Dialog;
import android.content.Context;

import com.pelvario.live.chat.R;

public final class BackPressDialog extends Dialog {

	public BackPressListener listener;

	public BackPressDialog(Context context) {
		super(context, R.style.AppTheme_main);
	}

	@Override
	public final void onBackPressed() {
		if (listener != null) {
			((BaseInvokeFragment) listener).dismissAllowingStateLoss();
		} else {
			super.onBackPressed();
		}
	}

	public interface BackPressListener {}
}
