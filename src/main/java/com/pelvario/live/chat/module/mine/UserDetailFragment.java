/*
 * Shows a user's profile page. initView reads source and jid from the arguments and reports a
 * page-show event. It then either uses a profile passed in the arguments or fetches one;
 * UserLoadCallback finishes the fetch with the same updateAvatar, setProfile, showUserInfo
 * sequence that the passed-profile branch runs directly. showUserInfo fills in country, online
 * status, the gender icon and an age based on server time. initViews wires the scroll effects, the
 * level and share buttons and the user id label, and AlbumDetailFragment overrides the avatar and
 * online-status hooks.
 */
package com.pelvario.live.chat.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.CursorStreamCallbacks;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.MultiActionClickListener;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;
import com.pelvario.live.chat.module.chat.content.user.UserItemClickListener;
import com.pelvario.live.chat.utility.DateFormats;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.ProfileBinding5;
import app.fragments.BaseMvvmFragment;
import com.pelvario.live.chat.support.mvvm.utility.TextHelper;
import executor.ApiExecutor;
import account.AppSession;
import analytics.EventReporter;
import events.EventParams;
import io.reactivex.Observable;
import app.handlers.ClickHandler;
import imageloader.ImageLoader;

public class UserDetailFragment extends BaseMvvmFragment<ProfileBinding5> {
    public static final int DEFAULT_INDEX = 0;
    public final int fadeOffset = DensityUtils.dpToPx(20);
    public String jid;
    public UserProfile profile;
    /**
     * Starts empty but is replaced by the "source" argument, which is null when the bundle lacks
     * that key.
     */
    public String source = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_detail;
    }

    @Override
    public final void initView() {
        Bundle args = getArguments();
        if (args != null) {
            source = args.getString("source");
            jid = args.getString("jid");
            // With an empty jid, no event is sent and no profile is loaded, so only what initViews
            // sets up is shown.
            if (!TextUtils.isEmpty(jid)) {
                EventParams params = androidx.activity.EventParamsHelper.createParams("source", source, "target_jid", jid);
                params.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
                params.put("is_goddess", UIHelper.isAnchor(jid));
                EventReporter.reportEvent("event_details_page_show", params);
                profile = args.getParcelable("user");
                if (profile != null) {
                    updateAvatar();
                    binding.setProfile(profile);
                    showUserInfo();
                } else {
                    // Without a passed profile, the user is fetched by jid. UserLoadCallback hides
                    // the loading state on both success and failure.
                    showLoading();
                    UserLoadCallback callback = new UserLoadCallback(this);
                    addCallback(callback);
                    ApiHelper.requestUser(bindUntilDestroy(), jid, callback);
                }
            }
        }
        // Runs on every path, including while the profile is still loading or when there are no
        // arguments, so it reads jid but not profile.
        initViews();
    }

    public void updateAvatar() {
        // Requires profile to be set. For any jid other than the signed-in user's, the avatar URL
        // is overwritten with a random avatar chosen from the profile's gender and jid, and that
        // URL is what gets loaded.
        if (!TextUtils.equals(jid, AppSession.getMyJid())) {
            profile.setAvatarUrl(AppSession.getRandomAvatarUrl(profile.getGender(), profile.getJId()));
        }
        loadAvatar(profile.getAvatarUrl());
    }

    public void showUserInfo() {
        // Requires profile to be non-null; both callers assign it first.
        if (TextUtils.isEmpty(profile.getAbout())) {
            binding.tvFansLabel.setVisibility(View.GONE);
        }
        String countryCode = profile.getCountryCode();
        // A missing country code falls back to the default code before being turned into the
        // country name shown in tvLikeLabel.
        countryCode = TextHelper.getCountryName(TextUtils.isEmpty(countryCode) ? DensityUtils.defaultCountryCode() : countryCode);
        binding.tvLikeLabel.setText(countryCode);
        String[] jids = new String[]{jid};
        // When the session is not logged in, status is requested through the overridable
        // requestOnlineStatus. Otherwise both status rows are shown as online in green without any
        // request.
        if (!AppSession.getInstance().loggedIn.get()) {
            Observable<VCProto.GetMultiOnlineStatusResponse> store = requestOnlineStatus(jids);
            ApiExecutor.execute(store,
                    bindUntilDestroy(),
                    new ActionRouter(this, 18),
                    new CursorStreamCallbacks(25));
        } else {
            binding.llFollow.setVisibility(View.VISIBLE);
            binding.ivVerified.setImageResource(R.drawable.dot_green_03d95c);
            binding.tvBio.setText(R.string.status_online);
            binding.tvBio.setTextColor(0xFF03D95C);
            binding.llFans.setVisibility(View.VISIBLE);
            binding.ivGender.setImageResource(R.drawable.dot_green_03d95c);
            binding.tvFollowCount.setText(R.string.status_online);
            binding.tvFollowCount.setTextColor(0xFF03D95C);
        }
        // Gender 2 shows the female icon and 1 the male icon; any other value leaves ivSettings
        // unchanged.
        if (profile.getGender() == 2) {
            binding.ivSettings.setImageResource(R.drawable.ic_female);
            binding.ivSettings.setVisibility(View.VISIBLE);
        } else if (profile.getGender() == 1) {
            binding.ivSettings.setImageResource(R.drawable.ic_male);
            binding.ivSettings.setVisibility(View.VISIBLE);
        }
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) data;
                // Age is computed against the server time from the main-info response, not the
                // device clock. An age of 0 hides the label.
                int age = DateFormats.getAge(response.serverTime, profile.getBirthday());
                TextView ageView = binding.tvId;
                if (age == 0) {
                    ageView.setVisibility(View.GONE);
                } else {
                    ageView.setVisibility(View.VISIBLE);
                    ageView.setText(String.valueOf(age));
                }
            }

            @Override
            public void onFail(String msg) {
            }
        };
        addCallback(callback);
        ApiProvider.requestMainInfo(bindUntilDestroy(), callback);
    }

    public Observable<VCProto.GetMultiOnlineStatusResponse> requestOnlineStatus(String[] userJids) {
        return ApiProvider.requestMultiOnlineStatus(userJids, null);
    }

    public final void loadAvatar(String avatarUrl) {
        // The same URL fills the avatar, ivGift and cover images, so the scroll fade and shrink
        // act on one picture.
        ImageLoader.load(binding.ivAvatar, avatarUrl);
        ImageLoader.load(binding.ivGift, avatarUrl);
        ImageLoader.load(binding.ivCover, avatarUrl);
        binding.ivAvatar.setOnClickListener(new UserItemClickListener(this, avatarUrl, 1));
    }

    public void initViews() {
        int statusHeight = UIHelper.getInsetStatusBarHeight(getContext());
        binding.flHeader.setPadding(0, statusHeight, 0, 0);
        binding.scrollView.setOnScrollChangedListener(new ScrollChangedListener(this));
        int screenWidth = DensityUtils.screenWidth();
        // Caps the nickname at screen width minus 150 dp, e.g. 1080 - 450 = 630 px at 3x density.
        int maxNameWidth = screenWidth - DensityUtils.dpToPx(150);
        binding.tvNickname.setMaxWidth(maxNameWidth);

        binding.ivLevel.setOnClickListener(new ClickHandler(this, 8));
        // On the signed-in user's own page, the share button is hidden and gets no listener.
        if (TextUtils.equals(jid, AppSession.getMyJid())) {
            binding.ivShare.setVisibility(View.GONE);
        } else {
            binding.ivShare.setOnClickListener(new MultiActionClickListener(this, 8));
        }

        // The displayed user id is the part of the jid between '_' and '@'
        if (jid != null) {
            // "u_42@host" gives start 2 and end 4, so "42". With no '_', start is 0 and everything
            // before '@' is used; with no '@', end is -1 and the label is left unchanged.
            int start = jid.indexOf("_") + 1;
            int end = jid.indexOf("@");
            if (start >= 0 && end > start) {
                String userId = jid.substring(start, end);
                binding.tvFollowLabel.setText(getString(R.string.user_id, userId));
            }
        }
    }
}
