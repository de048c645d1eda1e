/*
 * Hosts a LikeListFragment in the fragment container of the activity_like_list layout, under a
 * toolbar titled with the like_me string, and reports "like" as the root this screen gives to code
 * that asks for it.
 */
package com.pelvario.live.chat.module.like;

import app.databinding.ToolbarBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;

import like.list.LikeListFragment;

public class LikeListActivity extends MiVideoChatActivity<ToolbarBinding> {

    @Override
    public String getRoot() {
        return "like";
    }

    @Override
    public void init() {
        binding.toolbar.setTbTitle(R.string.like_me);
        LikeListFragment mFragment = new LikeListFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mFragment)
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                .commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_like_list;
    }
}
