/*
 * Profile editing screen. initView wires the view model's personal-info, loading and result
 * streams to observers. It then fetches the current user to fill user and profile, adding
 * defaults, and fetches the server time that the birthday picker uses. Each picker or editor ends
 * in saveField, which writes the new value into user, takes the old value from profile and sends
 * an update; the caller then passes the same field code to viewModel.update. saveField relies on
 * the current-user request having succeeded. Field codes are 1 avatar, 2 name, 3 gender, 4
 * birthday and 5 about.
 */
package app.profile2;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.ApiTaskSource;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.match.fachat.MatchObserver;
import com.pelvario.live.chat.module.mine.edit.MiTextEditActivity;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.ui.widgets.OptionPickerDialog;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import account.AppSession;
import app.fragments.BaseMvvmFragment;
import app.callbacks.CallbackDispatcher;
import app.databinding.ProfileBinding;
import io.reactivex.disposables.CompositeDisposable;
import executor.ApiExecutor;
import app.callback.ResponseDispatcher;
import handlers.TaskSource;
import app.listeners.PlaybackListener;
import permission.PermissionHelper;
import io.reactivex.internal.operators.observable.ObservableCreate;
import profile.CompleteProfileViewModel;

public class UserEditFragment extends BaseMvvmFragment<ProfileBinding> implements PlaybackListener, PermissionHelper.PermissionCallback {
	public static final int DEFAULT_VALUE = 0;
	/**
	 * Always true, so onActivityResult always passes 3 as cropPhoto's fourth argument.
	 */
	public final boolean avatarCrop = true;
	/**
	 * Server clock in milliseconds from the main-info response. It stays 0 until that response
	 * arrives, and showBirthdayPicker replaces 0 with the device clock.
	 */
	public long serverTime;
	public int photoDegree;
	/**
	 * Set from the avatar upload response and passed to the view model as field 1.
	 */
	public String uploadedUrl;
	public CompleteProfileViewModel viewModel;
	/**
	 * Target file for the cropped image. The request-16 branch creates it, and the 17 and 6709
	 * branches read it, returning early while it is null.
	 */
	public File photoFile;
	public CompositeDisposable disposables;
	public UserProfile profile;
	public User user;

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_user_edit;
	}

	@Override
	public final void initView() {
		viewModel = new ViewModelProvider(this).get(CompleteProfileViewModel.class);
		disposables = new CompositeDisposable();
		binding.toolbar.setConfirmIconRes(0);
		binding.toolbar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() != null) {
					getActivity().finish();
				}
			}
		});
		// Kind 1 makes ResultObserver fill this fragment's views from the personal-info response.
		viewModel.getPersonalInfo().observe(this, new ResultObserver(this, 1));
		viewModel.getLoading().observe(this, new MatchObserver(this, 1));
		viewModel.getOperationResult().observe(this, new ProfileObserver(this));

		viewModel.loadUserInfo();

		LifecycleTransformer lifecycle = bindUntilDestroy();
		// Fills user and profile. Until this succeeds, saveField and the text-edit branch of
		// onActivityResult have nothing to write into. Failures are ignored.
		ApiCallback callback = new ApiCallback() {
			@Override
			public void onSuccess(Object obj) {
				User data = (User) obj;
				user = data;
				UserProfile self = UserProfile.convert(data);
				profile = self;

				// Empty values get defaults, so the profile never holds a blank country, about or
				// welcome text.
				if (TextUtils.isEmpty(self.getCountryCode())) {
					self.setCountryCode(DensityUtils.getDefaultCountryCode());
				}
				if (TextUtils.isEmpty(self.getAbout())) {
					self.setAbout(getString(R.string.default_about));
				}
				if (TextUtils.isEmpty(self.getWelcome())) {
					self.setWelcome(getString(R.string.default_welcome));
				}
			}

			@Override
			public void onFail(String msg) {

			}
		};
		addCallback(callback);
		ApiHelper.requestCurrentUser(lifecycle, callback);

		AppSession.getInstance().loadMainInfo(new ResultCallback() {
			@Override
			public void onResult(Object obj) {
				VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) obj;
				if (response == null) {
					return;
				}
				// A status of -1 counts as a failed response and leaves serverTime unchanged.
				if (response.status == -1) {
					return;
				}
				UserEditFragment.this.serverTime = response.serverTime;
			}
		});
	}

	@Override
	public final void onDestroyView() {
		// disposables is created in initView, and the null check covers a view destroyed before
		// initView ran.
		if (disposables != null) {
			disposables.dispose();
		}
		super.onDestroyView();
	}

	@Override
	public final void showAvatarPicker() {
		View header = View.inflate(getContext(), R.layout.header_upload_photo, null);
		TextView title = header.findViewById(R.id.tv);
		title.setText(R.string.register_upload_photo_title);
		BottomSelectDialog dialog = BottomSelectDialog.newInstance();
		dialog.onCreatedListener = new ResponseDispatcher(5, this, header);
		dialog.show(getFragmentManager(), "BottomSelectDialog");
	}

	@Override
	public final void showBirthdayPicker() {
		// The picker starts from the date currently shown. If that text is empty or does not
		// parse, it starts at year 2000, month 1, day 1.
		String birthdayStr = binding.birthdayItem.getRightTextView().getText().toString();
		UserProfile.Birthday birthday = null;
		if (!TextUtils.isEmpty(birthdayStr)) {
			birthday = UserProfile.Birthday.parseFormatedString(birthdayStr);
		}
		int year = 2000;
		int month = 1;
		int day = 1;
		if (birthday != null) {
			year = birthday.year;
			month = birthday.month;
			day = birthday.day;
		}
		Activity activity = getActivity();
		if (activity == null) {
			return;
		}

		// DatePickerDialog takes a zero-based month, hence month - 1, and BirthdayDateListener
		// adds the one back.
		DatePickerDialog picker = new DatePickerDialog(getActivity(), new BirthdayDateListener(this), year, month - 1, day);

		// A missing server time falls back to the device clock, and that value is kept for later
		// calls.
		if (serverTime == 0) {
			serverTime = System.currentTimeMillis();
		}

		// Allowed birthdays lie between 60 and 18 years before the server time.
		long[] dates = new long[2];
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(serverTime);
		int currentY = calendar.get(Calendar.YEAR);
		// Calendar keeps the month, day and time of day, so with server year Y the allowed range
		// runs from that moment in Y-60 to that moment in Y-18.
		calendar.set(Calendar.YEAR, currentY - 60);

		dates[0] = calendar.getTimeInMillis();
		calendar.set(Calendar.YEAR, currentY - 18);
		dates[1] = calendar.getTimeInMillis();
		picker.getDatePicker().setMinDate(dates[0]);
		picker.getDatePicker().setMaxDate(dates[1]);
		picker.show();
	}


	@Override
	public final void showGenderPicker() {
		// Row order matters, because GenderPickerListener turns row 0 into code 1 and any other
		// row into code 2.
		List<String> options = Arrays.asList(getString(R.string.male), getString(R.string.female));
		new OptionPickerDialog(getActivity(), options, new GenderPickerListener(this, options)).show();
	}

	@Override
	public final void editName() {
		String name = binding.nameItem.getRightTextView().getText().toString();
		// Request code 2 is the code that NameEditResultCallback and the name branch of
		// onActivityResult check.
		MiTextEditActivity.start(getActivity(), 2, R.string.edit_name, 22, name);
	}

	@Override
	public final void editAboutMe() {
		// Request code 3 selects the about-me branch, which saves the text as field 5.
		MiTextEditActivity.start(getActivity(), 3, R.string.edit_about, 80, binding.aboutText.getText().toString());
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every branch needs RESULT_OK, so results without it are dropped before any state
		// changes.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		switch (requestCode) {
			case 17:
				if (photoFile == null) {
					return;
				}
				// The rotation reported for the photo is stored in photoDegree before the loading
				// dialog opens and the upload pipeline starts.
				photoDegree = UIHelper.getPhotoDegree(photoFile.getAbsolutePath());
				prepareUpload();

				ApiExecutor.execute(new ObservableCreate<>(new com.pelvario.live.chat.module.api.EventDispatcher(this, 21)), new CallbackDispatcher(this, 20),
						new ApiResultHandler(this, 21));
				break;

			case 16:
				// The temporary file name is built from the current local time, so each pick gets
				// a new file in the external cache.
				String ts = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
				File photoFile = null;
				try {
					photoFile = File.createTempFile("JPEG_" + ts + "_", ".jpg", getActivity().getExternalCacheDir());
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The field is set even when file creation failed, so a null here makes later 17
				// or 6709 results return early.
				this.photoFile = photoFile;
				if (photoFile == null || data == null) {
					return;
				}
				Uri uri = data.getData();
				UIHelper.cropPhoto(uri, Uri.fromFile(photoFile), 3, avatarCrop ? 3 : 4, getActivity());
				break;

			case 6709:
				if (this.photoFile == null) {
					return;
				}
				// The task is bound to the fragment's destroy lifecycle.
				ApiExecutor.execute(new ObservableCreate<>(new TaskSource(this, 26)),
						bindUntilDestroy(), new MultiTaskDispatcher(this, 15),
						new com.facebook.UploadStreamCallbacks(21));
				break;
			// Cases 18, 19 and 6 fall through into one another. Each returns only when data is
			// null, and none does anything further.
			case 18:
				if (data == null) {
					return;
				}
			case 19:
				if (data == null) {
					return;
				}
			case 6:
				if (data == null) {
					return;
				}
				break;
			default:
				// Text edits need both the returned intent and a loaded profile, since saveField
				// writes into user and reads from profile.
				if (data == null) {
					return;
				}
				if (profile == null) {
					return;
				}
				switch (requestCode) {
					case 2:
						String name = data.getStringExtra("text");
						saveField(2, name);
						viewModel.update(name, null, 0, null, null, 2);
						break;
					case 3:
						String about = data.getStringExtra("text");
						// Request code 3 for about-me maps to field code 5, because field code 3
						// is gender.
						saveField(5, about);
						viewModel.update(null, null, 0, null, about, 5);
						break;
					default:
						break;
				}
				break;
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Results are forwarded to PermissionHelper with this fragment as the callback.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public final void onPermissionsGranted(int requestCode, ArrayList permissions) {

	}

	@Override
	public final void onPermissionsDenied(ArrayList permissions) {

	}

	/** Shows the loading dialog that the upload progress is written into. */
	public final void prepareUpload() {
		showLoading();
	}

	/**
	 * AvatarUploadCallback calls this on both success and failure to close the dialog that
	 * prepareUpload opened.
	 */
	public final void dismissUploadProgress() {
		hideLoading();
	}

	/**
	 * The local copy is changed and the old value captured before the request, so
	 * ProfileSaveCallback receives the new value, the field code and the previous value.
	 */
	public final void saveField(int name, Object value) {
		Object oldValue = setLocalField(name, value);
		LifecycleTransformer lifecycle = bindUntilDestroy();
		ProfileSaveCallback callback = new ProfileSaveCallback(this, value, name, oldValue);
		addCallback(callback);
		ApiHelper.updateUser(lifecycle, callback);
	}

	/**
	 * Reads the old value from profile but writes the new value into user, so both must be
	 * non-null. Unknown codes change nothing and return null. A null birthday leaves user's date
	 * as it is but still returns the old birthday. The value must match the type each code casts
	 * to: String, Integer or Birthday.
	 */
	public final Object setLocalField(int name, Object value) {
		Object oldValue = null;
		switch (name) {
			case 2:
				oldValue = profile.getName();
				user.setName((String) value);
				break;

			case 1:
				oldValue = profile.getAvatarUrl();
				user.setAvatarURL((String) value);
				break;

			case 5:
				oldValue = profile.getAbout();
				user.setAboutMe((String) value);
				break;
			case 3:
				oldValue = profile.getGender();
				user.setGender((Integer) value);
				break;
			case 4:
				oldValue = profile.getBirthday();
				if (value != null) {
					user.setDateOfBirth(((UserProfile.Birthday) value).toFormatedString());
				}
				break;
			default:
				break;
		}
		return oldValue;
	}
}
