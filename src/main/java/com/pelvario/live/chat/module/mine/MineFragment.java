package com.pelvario.live.chat.module.mine;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.bi.ui.coinstore.DispatchingConsumer;
import com.pelvario.live.chat.module.mine.edit.MiUserEditActivity;
import com.pelvario.live.chat.module.setting.MiSettingActivity;

import app.databinding.MinePageBinding;
import app.fragments.BaseMvvmFragment;
import executor.ApiExecutor;

/**
 * The "me" tab: my avatar, name and gender (from get_manual_personal_info_v2), with the way to
 * edit my profile and to the settings.
 */
public class MineFragment extends BaseMvvmFragment<MinePageBinding> {

    public boolean profileLoading;
    public String birthday;
    /** My profile as the server last sent it; null when the request failed. */
    public final MutableLiveData<VCProto.GetManualPersonalInfoV2Response> profileData = new MutableLiveData<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        binding.setProgressListener(this);
        profileData.observe(this, new DispatchingConsumer(this, 3));
        loadProfile();
    }

    /** Back on the tab (for example from the profile edit): my saved profile is shown again. */
    @Override
    public void onResume() {
        super.onResume();
        loadProfile();
    }

    /** Asks the server for my profile; DispatchingConsumer case 3 fills the page from profileData. */
    public void loadProfile() {
        if (profileLoading) {
            return;
        }
        profileLoading = true;
        ApiExecutor.execute(ApiProvider.getUserInfoV2().compose(bindUntilDestroy()),
                profileData::postValue, e -> profileData.postValue(null));
    }

    @Override
    public void onUserInfo(VCProto.UserInfo userInfo) {
        updateUserInfo(userInfo);
    }

    /** My user info changed (for example after an edit): show the profile again. */
    public void updateUserInfo(VCProto.UserInfo userInfo) {
        if (userInfo != null && binding != null) {
            binding.invalidateAll();
        }
    }

    public void onHeaderClick() {
        startActivity(new Intent(getContext(), MiSettingActivity.class));
    }

    public void onAvatarClick() {
        startActivity(new Intent(getContext(), MiUserEditActivity.class));
    }

    public void onHeaderAvatarClick() {
        onAvatarClick();
    }

    public void onAgeClick() {
        onAvatarClick();
    }

    public void onAccountClick() {
        new AccountInfoDialog().show(getChildFragmentManager(), "AccountInfoDialog");
    }

    public void onCoinClick() {
        CoinStoreFragment.launch(getActivity(), "me", null);
    }

    public void onStoreClick() {
        onCoinClick();
    }

    public void onPayClick() {
        CoinStoreFragment.launch(getActivity(), "pay_guide", null);
    }
}
