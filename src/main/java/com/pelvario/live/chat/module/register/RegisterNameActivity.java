/*
 * Nickname and avatar step of registration. init takes gender and birthday from the intent and
 * caps the name at 20 characters. The next button is enabled only for a non-blank trimmed
 * nickname, and init loads the current user through CurrentUserCallback. An avatar comes from the
 * camera (code 17), or from the picker (code 16) followed by a crop (code 6709). Each of these
 * starts asynchronous work through ApiExecutor, and photoFile carries the image from one step to
 * the next. saveName writes every collected value into currentUser and userProfile before calling
 * updateUser, so both fields must be set by then; this class's own methods never assign them.
 */
package com.pelvario.live.chat.module.register;

import executor.ApiExecutor;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.media.ScreenConsumers;

import co.weldania.core.dao.User;

import com.facebook.TargetStreamCallbacks;
import com.google.android.material.textfield.ScreenClickHandlers;
import com.google.android.material.textfield.CloseClickHandlers;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.ApiResultConsumer;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;
import app.callback.FallbackListener;
import app.callback.ContextUpsert;
import app.callbacks.CallbackDispatcher;
import app.databinding.ProfileBinding4;
import app.facedetection.FaceDetectionTask;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import register.CurrentUserCallback;
import register.RegisterNameClickListener;
import register.RegisterNameCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import permission.PermissionHelper;

/**
 * 注册资料:输入昵称
 */
public class RegisterNameActivity extends MiVideoChatActivity<ProfileBinding4>
        implements PermissionHelper.PermissionCallback {

    public static final int DEFAULT_CODE = 0;
    public int gender;
    public String dateOfBirth;
    public FaceDetectionTask uploader;
    public File photoFile;
    public int photoDegree;
    public User currentUser;
    public UserProfile userProfile;
    public String avatarUrl;
    public String nickname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_name;
    }

    @Override public void init() {
        EventReporter.reportEvent("event_nickname_page_show", EventReporter.createParams());
        uploader = new FaceDetectionTask();
        // Gender falls back to 1 when the extra is missing; dateOfBirth is null then.
        gender = getIntent().getIntExtra("gender", 1);
        dateOfBirth = getIntent().getStringExtra("dateOfBirth");

        // The next button stays disabled until afterTextChanged sees a non-blank nickname.
        binding.mTextC.setEnabled(false);

        binding.mCardOuter.setOnClickListener(new RegisterNameClickListener(this, 0));

        binding.mDivider.setEnabled(false);
        binding.mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        binding.mInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable editable) {
                // mDivider and mIcon follow the raw length, while mTextC uses the trimmed text.
                // For input of two spaces the length is 2, so mDivider is enabled and mIcon shows,
                // but nickname is "" and mTextC stays disabled.
                binding.mDivider.setEnabled(editable.length() > 0);
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // while typing.
                binding.mIcon.setVisibility(editable.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                nickname = editable.toString().trim();
                boolean enabled = !TextUtils.isEmpty(nickname);
                binding.mTextC.setEnabled(enabled);
            }
        });

        binding.mIcon.setOnClickListener(new CloseClickHandlers(this, 15));

        binding.mTextC.setOnClickListener(new ScreenClickHandlers(this, 20));

        showLoading();
        // bindToLifecycle ties the request to this activity; loading stays on while
        // CurrentUserCallback handles the user.
        ApiHelper.requestCurrentUser(bindToLifecycle(), new CurrentUserCallback(this));
    }

    public void showPhotoPicker() {
        View header = View.inflate(this, R.layout.header_upload_photo, null);
        TextView title = header.findViewById(R.id.tv);
        title.setText(R.string.register_upload_photo_title);

        BottomSelectDialog dialog = BottomSelectDialog.newInstance();
        // The dialog builds its content through onCreatedListener, which is given this activity
        // and the inflated header.
        dialog.onCreatedListener = new ScreenConsumers(6, this, header);
        dialog.show(getSupportFragmentManager(), "BottomSelectDialog");
    }

    /**
     * Saves the nickname with the gender and birthday of the earlier steps and the uploaded avatar;
     * RegisterNameCallback takes the result.
     */
    public void saveName() {
        currentUser.setName(nickname);
        currentUser.setGender(gender);
        // The birthday string is stored as is on currentUser, while userProfile gets it parsed by
        // parseFormatedString.
        currentUser.setDateOfBirth(dateOfBirth);
        userProfile.setName(nickname);
        userProfile.setGender(gender);
        userProfile.setBirthday(UserProfile.Birthday.parseFormatedString(dateOfBirth));
        // Without an uploaded avatar URL, the avatar fields of both objects are left untouched.
        if (!TextUtils.isEmpty(avatarUrl)) {
            currentUser.setAvatarURL(avatarUrl);
            userProfile.setAvatarUrl(avatarUrl);
        }
        showLoading();
        RegisterNameCallback callback = new RegisterNameCallback(this);
        // The callback is registered with the base activity before the update request starts.
        addCallback(callback);
        ApiHelper.updateUser(bindToLifecycle(), callback);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 17) {
            // photo written to photoFile by the camera
            if (photoFile == null) {
                return;
            }

            String photoPath = photoFile.getAbsolutePath();
            // The rotation is read from the camera file's path before the asynchronous step
            // starts.
            photoDegree = UIHelper.getPhotoDegree(photoPath);

            showLoading();

            // The callable is wrapped in ObservableFromCallable, and FallbackListener objects with
            // code 27 fill both remaining arguments.
            ApiExecutor.execute( new ObservableFromCallable<>(new TargetStreamCallbacks(this, 26)),
                    new FallbackListener(this, 27),
                    new FallbackListener(this, 27));

        } else if (requestCode == 16) {
            // picked image is cropped into a new temp file
            String photoName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
            // getExternalCacheDir can return null, and createTempFile then uses the system default
            // temp directory.
            File photoDir = getExternalCacheDir();
            File file;
            try {
                // createTempFile inserts random characters between prefix and suffix, giving names
                // of the form JPEG_ + yyyyMMdd_HHmmss + _ + random + .jpg.
                file = File.createTempFile(photoName, ".jpg", photoDir);
            } catch (IOException e) {
                e.printStackTrace();
                // On failure file stays null, so the check below returns before any crop starts.
                file = null;
            }

            // photoFile now points at the crop target, which the code 6709 branch reads later.
            photoFile = file;
            if (photoFile == null || data == null) {
                return;
            }
            // The picked image's Uri is the source, and the crop output goes into photoFile.
            UIHelper.cropPhoto(data.getData(), Uri.fromFile(photoFile), 3, 3, this);


        } else if(requestCode == 6709){
            // cropped photo is ready
            if(photoFile == null){return;}

            // The current time in milliseconds serves as this upload's id and is passed to
            // ContextUpsert.
            long photoId = System.currentTimeMillis();
            showLoading();

            // Unlike the camera branch, this work is bound to the lifecycle and its result goes to
            // ContextUpsert; FallbackListener code 27 is the other consumer.
            ApiExecutor.execute( new ObservableCreate<>(new CallbackDispatcher(this, 22)),
                    bindToLifecycle(),
                    new ContextUpsert(this, photoId),
                    new FallbackListener(this, 27));

        }
    }

    @Override public void onDestroy() {
        if (uploader != null) {
            // The face-detection task is released before super.onDestroy, and only if init created
            // it.
            uploader.release();
        }
        super.onDestroy();

    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper gets this activity as its PermissionCallback, whose two methods here
        // are empty.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int i, ArrayList arrayList) {

    }

    @Override
    public void onPermissionsDenied(ArrayList arrayList) {

    }

}
