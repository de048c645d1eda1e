package com.pelvario.live.chat.module.mine;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import app.databinding.CloseableContentBinding;

/**
 * A screen that shows one fragment in its content area, with a close button.
 */
public abstract class MiBaseFragmentActivity extends MiVideoChatActivity<CloseableContentBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_fragment;
    }

    @Override
    public void initBinding() {
        super.initBinding();
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> finish());
        }
    }

    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commitAllowingStateLoss();
    }

    public final void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onUserInfo(VCProto.UserInfo newUserInfo) {
        onUserInfoUpdated(newUserInfo);
    }

    public void onUserInfoUpdated(VCProto.UserInfo userInfo) {
    }
}
