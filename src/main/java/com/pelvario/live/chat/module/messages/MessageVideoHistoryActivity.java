/*
 * Activity with a toolbar titled "video history" that adds one MiMessageVideoHistoryFragment, with
 * empty arguments, to fragment_container. It reports "video_history" as its root name and uses
 * activity_message_video_history as its layout.
 */
package com.pelvario.live.chat.module.messages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

import app.databinding.ToolbarBinding2;

public class MessageVideoHistoryActivity extends MiVideoChatActivity<ToolbarBinding2> {

    @Override
    public final void init() {
        binding.toolbar.setTbTitle(R.string.video_history);
        // The fragment gets an empty Bundle, so any arguments it reads are absent.
        Bundle bundle = new Bundle();
        Fragment fragment = new MiMessageVideoHistoryFragment();
        fragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, fragment, null);
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        transaction.commit();
    }

    @Override
    public final String getRoot() {
        // Fixed root name for this screen, which UIHelper.getRoot can report as the source page.
        return "video_history";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_video_history;
    }
}
