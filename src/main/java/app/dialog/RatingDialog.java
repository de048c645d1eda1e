/*
 * Dialog fragment that asks the user to rate the app with five stars. onCreateView inflates the
 * layout, logs a show event, wires the close image and one ToggleClickListener per star, and
 * starts an endlessly repeating 0–190 animator that feeds SlideAnimatorListener. selectStar
 * redraws the stars and, when asked to animate, logs the rating. One to four stars slide the
 * content up and RatingAnimationListener restores it afterwards; five stars open the app's store
 * listing and dismiss. On dismissal the shared RatingState dismiss listener is notified and the
 * animator is cancelled.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.DensityUtils2;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import analytics.EventReporter;
import androidx.databinding.DataBindingUtil;
import app.databinding.EditProfileBinding;
import app.videocall.BaseDialogFragment;
import events.EventParams;

public class RatingDialog extends BaseDialogFragment
{
	public EditProfileBinding binding;
	public ValueAnimator animator;
	/**
	 * Holds imageView3 to imageView7 in order; an index here matches the index passed to
	 * selectStar and ToggleClickListener.
	 */
	public ImageView[] stars;
	public boolean isTablet = false;
	public boolean isRtl = false;
	/**
	 * Zero-based index of the last chosen star.
	 */
	public int selectedStar = 0;
	/**
	 * Set by the first one-to-four-star choice and not reset in this class, so later choices
	 * redraw the stars but skip the slide animation.
	 */
	public boolean animating = false;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Runs before the layout is inflated because a window feature such as no-title must be
		// requested before content is added.
		setupDialogWindow();

		binding = DataBindingUtil.inflate(inflater, R.layout.rating_dialog, null, false);

		EventParams params = EventReporter.createParams();
		params.put("jid", AppSession.getMyJid());
		EventReporter.reportEvent("event_rating_dialog_show", params);

		isTablet = DensityUtils.isTablet();
		isRtl = DensityUtils.isRtl();

		binding.getRoot().setOnClickListener(new NoOpClickListener());

		binding.textView1.setText(getString(R.string.email) + getString(R.string.email_address));

		binding.imageView1.setOnClickListener(new com.google.android.material.textfield.CloseClickHandlers(this, 4));

		stars = new ImageView[5];
		stars[0] = binding.imageView3;
		stars[1] = binding.imageView4;
		stars[2] = binding.imageView5;
		stars[3] = binding.imageView6;
		stars[4] = binding.imageView7;

		for(int i = 0; i < stars.length; ++i)
		{
			// Each listener gets its star's index, which it can hand to selectStar.
			stars[i].setOnClickListener(new ToggleClickListener(this, i));
		}

		// Each 0–190 cycle lasts 3 seconds and repeats until onDismiss cancels the animator.
		animator = ValueAnimator.ofInt(0, 190);
		animator.addUpdateListener(new SlideAnimatorListener(this));
		animator.setDuration(3 * 1000);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.start();

		// Only code paths close the dialog: the close image, or dismissAllowingStateLoss after a
		// five-star choice.
		setCancelable(false);

		return binding.getRoot();
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		// The shared listener is called with null rather than with this dialog's interface.
		if(RatingState.LazyHolder.INSTANCE.dismissListener != null)
		{
			RatingState.LazyHolder.INSTANCE.dismissListener.onDismiss(null);
		}
		if(animator != null)
		{
			animator.cancel();
		}
		super.onDismiss(dialog);
	}

	@Override
	public final void onStart()
	{
		super.onStart();
		Dialog dialog = getDialog();
		if(dialog != null && dialog.getWindow() != null)
		{
			// Done in onStart because the dialog window exists by then; it makes the dialog fill
			// the screen.
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	@Override
	public final void setupDialogWindow()
	{
		if(getDialog() != null && getDialog().getWindow() != null)
		{
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			getDialog().getWindow().setWindowAnimations(R.style.DialogWindowAnimation);
		}
	}

	/**
	 * Stars before i get image level 1, star i gets level 2, and later stars get level 0; for
	 * example, i = 2 gives levels 1, 1, 2, 0, 0.
	 */
	public final void selectStar(int i, boolean animate)
	{
		selectedStar = i;

		for(int j = 0; j < stars.length; ++j)
		{
			if(j < i)
			{
				stars[j].setImageLevel(1);
			}
			else if(j == i)
			{
				stars[j].setImageLevel(2);
			}
			else
			{
				stars[j].setImageLevel(0);
			}
		}

		if(animate)
		{
			// The logged star count is one-based, so index 4 is reported as 5.
			int count = selectedStar + 1;

			EventParams params = EventReporter.createParams();
			params.put("jid", AppSession.getMyJid());
			params.put("star", count);
			EventReporter.reportEvent("event_rating_dialog_star_click", params);

			// Indices 0 to 3 are ratings of one to four stars.
			if(i < 4)
			{
				if(!animating)
				{
					animating = true;

					binding.imageView1.setEnabled(false);
					binding.textView4.setEnabled(false);

					// Each holder moves a view's y from its current position to 200dp higher. All
					// five stars share holder2, which is built from imageView5's position.
					PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("y", binding.textView4.getY(), binding.textView4.getY() - DensityUtils2.dpToPx(200.0F));
					PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("y", binding.imageView5.getY(), binding.imageView5.getY() - DensityUtils2.dpToPx(200.0F));
					PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("y", binding.textView3.getY(), binding.textView3.getY() - DensityUtils2.dpToPx(200.0F));
					ObjectAnimator.ofPropertyValuesHolder(binding.imageView5, holder2);

					AnimatorSet set = new AnimatorSet();
					set.playTogether(
							ObjectAnimator.ofPropertyValuesHolder(binding.textView4, holder1),
							ObjectAnimator.ofPropertyValuesHolder(binding.imageView3, holder2),
							ObjectAnimator.ofPropertyValuesHolder(binding.imageView4, holder2),
							ObjectAnimator.ofPropertyValuesHolder(binding.imageView5, holder2),
							ObjectAnimator.ofPropertyValuesHolder(binding.imageView6, holder2),
							ObjectAnimator.ofPropertyValuesHolder(binding.imageView7, holder2),
							ObjectAnimator.ofPropertyValuesHolder(binding.textView3, holder3)
					              );
					set.setDuration(300).start();
					// Adding the listener just after start() still catches the end, because the
					// set runs over later frames.
					set.addListener(new RatingAnimationListener(this));
				}
			}
			else
			{
				// A five-star rating opens the app's store listing; dismissAllowingStateLoss
				// avoids an exception if state has already been saved.
				Activity activity = getActivity();
				Uri uri = Uri.parse("market://details?id=com.pelvario.live.chat");
				UIHelper.goToGpPlayStore(activity, uri);

				dismissAllowingStateLoss();
			}
		}
	}
}
