/*
 * Binds one history row. bind records the current item and, if its user is unknown, requests it
 * first; the callback rebinds only if this holder still shows that item. bindData fills in the
 * avatar, the name, the call time, the gender icon, the age, the country, and a status label
 * chosen by the record's video type.
 */
package com.pelvario.live.chat.module.messages.videohistory;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.bi.ui.intent.IntentActionClickListener;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.utility.DateFormats;
import com.pelvario.live.chat.utility.DensityUtils;

import id.BaseViewHolder;

import app.databinding.ProfileCardBinding3;
import com.pelvario.live.chat.support.mvvm.utility.TextHelper;
import account.AppSession;
import com.bumptech.glide.request.RequestOptions;
import imageloader.ImageLoader;
import listener.ItemBinder;

import androidx.databinding.DataBindingUtil;

public final class VideoHistoryViewHolder extends BaseViewHolder {

    public final ProfileCardBinding3 binding;
    public final ItemBinder itemBinder;
    // The item this row was last bound to.
    public VideoHistoryItem item;
    // Image options shared by every history row, created on first use.
    public static RequestOptions defaultOptions;

    public VideoHistoryViewHolder(final ViewGroup group, final MiMessageVideoHistoryFragment fragment) {
        super(group, R.layout.item_video_history_2);
        this.binding = (ProfileCardBinding3) DataBindingUtil.bind(this.itemView);
        this.itemBinder = fragment;
    }

    @Override
    public final void bind(int n, final Object o) {
        // The item is stored before the request so that the callback's identity check can tell
        // whether the holder was recycled in the meantime.
        final VideoHistoryItem item = this.item = (VideoHistoryItem) o;
        if (item != null) {
            // Load the user first when it is not known yet
            if (item.user == null) {
                // Until the callback arrives the row keeps the views from its previous binding.
                // After a failure the user stays null, so the next bind requests it again.
                ApiHelper.requestUser(null, item.info.getJId(), new UserLoadCallback(this, item));
            } else {
                bindData(item);
            }
        }
    }

    /**
     * Precondition: item.info must be non-null, because it is read without a check.
     */
    public final void bindData(final VideoHistoryItem item) {
        if (item == null) {
            return;
        }
        final int videoType = item.info.getVideoType();
        final ProfileCardBinding3 binding = this.binding;
        if (item.user != null) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            binding.infoLayout.setVisibility(0);
            final RoundedImageView avatar = binding.ivPhoto;
            final String avatarUrl = AppSession.resolveChatUserAvatar(item.user);
            if (avatar != null) {
                final RequestBuilder<Drawable> load = Glide.with(avatar.getContext()).load(avatarUrl);
                // Created once and then shared by every history row, through the static field.
                if (defaultOptions == null) {
                    defaultOptions = new RequestOptions().placeholder(R.drawable.bg_anchor_default).error(R.drawable.bg_anchor_default);
                }
                load.apply(defaultOptions).into(avatar);
            }
            final String name = item.user.getName();
            binding.tvTag.setText(name);
        }
        final TextView statusText = binding.tvDesc;
        final TextView ageText = binding.tvAge;
        // The row's name view holds the call start time.
        binding.tvName.setText(DateFormats.format(item.info.getVideoStartTime(), DateFormats.DATE_TIME_FORMAT));
        // The listeners are set again on every bind so they always carry the current item.
        binding.container.setOnClickListener(new IntentActionClickListener(2, this, item));
        binding.container.setOnLongClickListener(new VideoHistoryLongClickListener(this, item));
        if (item.user != null) {
            // Gender 2 gets the female icon; every other value gets the male icon.
            if (item.user.getGender() == 2) {
                binding.ivCover.setImageResource(R.drawable.ic_female);
            } else {
                binding.ivCover.setImageResource(R.drawable.ic_male);
            }
            try {
                int age;
                // The age is computed only when the session has a profile. An age of 0 or below,
                // or any parse failure, hides the age view.
                if (AppSession.getInstance().userProfile == null) {
                    age = 0;
                } else {
                    age = DateFormats.getAge(AppSession.getServerTime(), UserProfile.Birthday.parseFormatedString(item.user.getDateOfBirth()));
                }
                if (age > 0) {
                    ageText.setText(String.valueOf(age));
                } else {
                    ageText.setVisibility(8);
                }
            } catch (Exception ex) {
                ageText.setVisibility(8);
            }
        } else {
            // A row whose user failed to load keeps none of the previous row's user.
            binding.infoLayout.setVisibility(8);
            // Cancels any avatar load still pending for this view, so a late image from an earlier
            // row does not appear.
            Glide.with(binding.ivPhoto.getContext()).clear(binding.ivPhoto);
            binding.tvTag.setText(null);
            binding.ivCover.setImageDrawable(null);
            ageText.setText(null);
        }
        // The country is written only when a profile is attached.
        if (item.profile != null) {
            binding.tvCountry.setText(TextHelper.getCountryName(item.profile.getCountryCode()));
        }
        // Types 1 and 2 show the call duration with a clock icon; 3, 4, 5 and 6 show fixed
        // strings; any other type leaves the status text as it was.
        switch (videoType) {
            case 3: {
                // Clears an icon that may remain from a duration row shown earlier in this holder.
                statusText.setCompoundDrawablePadding(0);
                statusText.setCompoundDrawables(null, null, null, null);
                statusText.setText(App.instance.getResources().getString(R.string.no_answer));
                break;
            }
            case 1:
            case 2: {
                statusText.setCompoundDrawablePadding(DensityUtils.dpToPx(2));
                final Drawable drawable = App.instance.getResources().getDrawable(R.drawable.ic_videochat_time_gray);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                // intrinsic size is set here.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                statusText.setCompoundDrawables(drawable, null, null, null);
                // Taking the absolute value makes the result the same whichever of start and end
                // is larger.
                statusText.setText(DateFormats.formatDuration(Math.abs(item.info.getVideoStartTime() - item.info.getVideoEndTime())));
                break;
            }
            case 6: {
                statusText.setCompoundDrawablePadding(0);
                statusText.setCompoundDrawables(null, null, null, null);
                statusText.setText(App.instance.getResources().getString(R.string.missed_calls));
                break;
            }
            case 5: {
                statusText.setCompoundDrawablePadding(0);
                statusText.setCompoundDrawables(null, null, null, null);
                statusText.setText(App.instance.getResources().getString(R.string.call_rejected));
                break;
            }
            case 4: {
                statusText.setCompoundDrawablePadding(0);
                statusText.setCompoundDrawables(null, null, null, null);
                statusText.setText(App.instance.getResources().getString(R.string.canceled));
                break;
            }
        }
    }
}
