/*
 * Shows a non-cancelable alert dialog from the VIP gift layout with a transparent background. The
 * close button always dismisses it. The action button dismisses it only when the context
 * implements RootProvider; otherwise the tap leaves the dialog open.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.ActionBinding;
import app.fragments.RootProvider;

public final class VipGiftDialog
{
	public static void show2(Context context)
	{
		ActionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip_gift, null, false);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(binding.getRoot());
		AlertDialog dialog = builder.create();
		// A transparent window background lets the layout's own shape and background show without
		// the default dialog frame.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setCancelable(false);

		View.OnClickListener closeListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dialog.dismiss();
			}
		};

		binding.closeButton.setOnClickListener(closeListener);

		View.OnClickListener actionListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The check uses the context passed to show2; for any other kind of context the
				// tap has no effect.
				if(context instanceof RootProvider)
				{
					dialog.dismiss();
				}
			}
		};

		binding.actionButton.setOnClickListener(actionListener);

		// No window sizing follows show(), so the dialog keeps the default alert dialog width.
		dialog.show();
	}
}
