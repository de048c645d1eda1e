/*
 * Receives the server's verdict on text entered in MiTextEditActivity and hides loading first. An
 * accepted text goes back to the caller in the "text" extra with RESULT_OK, and the activity
 * closes. A rejected text keeps the activity open and shows an error line.
 */
package app.profile2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.mine.edit.MiTextEditActivity;

import io.reactivex.functions.Consumer;

public final class NameEditResultCallback implements Consumer {
	public final MiTextEditActivity listener;
	public final Intent data;
	public final String text;

	public NameEditResultCallback(MiTextEditActivity listener, Intent data, String text) {
		this.listener = listener;
		this.data = data;
		this.text = text;
	}

	@Override
	public final void accept(Object o) {
		MiTextEditActivity activity = listener;
		activity.hideLoading();
		// The value must be a non-null Boolean, because the cast unboxes it.
		if ((boolean) o) {
			data.putExtra("text", text);
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		} else {
			// Request code 2 is the name edit and 3 is the about-me edit, as started by
			// UserEditFragment. Any other code shows no message.
			if (activity.requestCode == 2) {
				activity.binding.mLeftText.setVisibility(View.VISIBLE);
				activity.binding.mLeftText.setText(activity.getString(R.string.edit_name_illegal));
			} else if (activity.requestCode == 3) {
				activity.binding.mLeftText.setVisibility(View.VISIBLE);
				activity.binding.mLeftText.setText(activity.getString(R.string.edit_about_me_illegal));
			}
		}
	}
}
