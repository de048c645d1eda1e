/*
 * Dialog built on BaseDialog whose content view shows sign-in notes. text3 triggers signIn through
 * SignInClickListener, while text2, labelled with the sign-in string, goes to
 * LoginDetailsClickListener. signIn closes this dialog and then launches the login activity with
 * the source sign_in and the flag true.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.ui.widgets.BaseDialog;

import app.databinding.FourTextBinding2;

public final class SignInDialog extends BaseDialog
{
	/**
	 * Null until createContentView runs.
	 */
	public FourTextBinding2 binding;

	public SignInDialog(FragmentActivity activity)
	{
		super(activity);
	}

	@Override
	public final View createContentView(FrameLayout parent)
	{
		// The parent supplies layout params but the view is not attached here; the returned root
		// becomes the dialog's content.
		binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_base_center, parent, false);
		binding.text1.setText(R.string.sign_notes);
		binding.text2.setText(R.string.sign_in);
		binding.text3.setOnClickListener(new SignInClickListener(this));
		binding.text2.setOnClickListener(new LoginDetailsClickListener(this));
		return binding.getRoot();
	}

	/**
	 * Closes the dialog and opens the login screen.
	 */
	public final void signIn()
	{
		dismissDialog();
		MiLoginActivity.launch(context, "sign_in", true);
	}
}
