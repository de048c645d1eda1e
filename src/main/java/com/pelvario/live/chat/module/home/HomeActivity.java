package com.pelvario.live.chat.module.home;

import app.chat.util.CallState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.messages.MessagesFragment;
import com.pelvario.live.chat.module.mine.MineFragment;
import com.pelvario.live.chat.module.upgrade.MiUpgradeIntentService;

import java.util.ArrayList;
import java.util.List;

import account.AppSession;
import app.callback.FallbackListener;
import app.databinding.HomeBinding2;
import app.login.MigrateSuccessDialog;
import app.violation.MessageSubscriber;
import badges.MessageBadgeManager;
import lifecycle.AppLifecycle;

/**
 * The home hub: a pager of the match, messages and me tabs driven by the bottom bar.
 */
public class HomeActivity extends MiVideoChatActivity<HomeBinding2> {

    public Fragment currentFragment;
    public DialogFragment messageDialog;
    public final MessageSubscriber violationSubscriber = new MessageSubscriber("violation");
    public MatchRecommendPresenter matchRecommendPresenter;
    public ActivityEntryPresenter activityEntryPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startHome(Context context) {
        start(context);
    }

    /** Rebuilds the home task, e.g. after the language changed. */
    public static void restart(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void init() {
        List<Fragment> fragments = new ArrayList<>();
        // The match tab starts idle; BaseVideoChatFragment reads its state from the arguments.
        FaChatMatchFragment matchFragment = new FaChatMatchFragment();
        Bundle matchArgs = new Bundle();
        matchArgs.putSerializable("EXTRA_CONVER_STATE", CallState.NORMAL);
        matchArgs.putString("source", "home");
        matchFragment.setArguments(matchArgs);
        fragments.add(matchFragment);
        fragments.add(new MessagesFragment());
        fragments.add(new MineFragment());
        binding.mPager.setUserInputEnabled(false);
        binding.mPager.setOffscreenPageLimit(fragments.size());
        binding.mPager.setAdapter(new HomePagerAdapter(this, fragments));
        binding.mPager.registerOnPageChangeCallback(new HomePageChangeListener(this));
        ViolationClickHandler handler = new ViolationClickHandler(this);
        binding.mBottomBar.init(handler);
        violationSubscriber.subscribeMessages(handler);
        // Pending friend requests show as a badge on the messages tab.
        MessageBadgeManager.getInstance().observe(this, new HomeObserver(this, 0));
        showMigrateSuccess();
        openTab(getIntent());
        // The home's own steps: permissions first, then recommendations and the free match count.
        matchRecommendPresenter = new MatchRecommendPresenter();
        matchRecommendPresenter.context = this;
        matchRecommendPresenter.fragmentManager = getSupportFragmentManager();
        matchRecommendPresenter.matchFragment = matchFragment;
        matchRecommendPresenter.hostView = new FallbackListener(this, 13);
        matchRecommendPresenter.dispatchState();
        // The activity the server serves shows its main entry on the home; a paid account asks again.
        ApiResultHandler entryHost = new ApiResultHandler(this, 12);
        activityEntryPresenter = new ActivityEntryPresenter();
        activityEntryPresenter.entryHost = entryHost;
        activityEntryPresenter.requestMainEntry(entryHost, false);
        AppSession.getInstance().fetchAccountService(new AccountInfoConsumer(activityEntryPresenter, entryHost));
        // The update check: the service asks the server for a newer version (or an app to move to).
        startService(new Intent(this, MiUpgradeIntentService.class));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openTab(intent);
    }

    /** Selects the tab named by the "first_tab_index" extra, if any. */
    public void openTab(Intent intent) {
        if (intent != null && intent.hasExtra("first_tab_index")) {
            int index = intent.getIntExtra("first_tab_index", 0);
            if (index >= 0 && index < binding.mPager.getAdapter().getItemCount()) {
                binding.mBottomBar.checkAt(index);
            }
        }
    }

    /** A migrated account arrives with the old user name and channel; tell the user once. */
    public void showMigrateSuccess() {
        String userName = getIntent().getStringExtra("userName");
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        MigrateSuccessDialog dialog = new MigrateSuccessDialog();
        Bundle args = new Bundle();
        args.putString("text1", userName);
        args.putString("text2", getIntent().getStringExtra("channel"));
        dialog.setArguments(args);
        dialog.confirmListener = new DismissDialogClickListener(this, dialog);
        dialog.show(getSupportFragmentManager(), MigrateSuccessDialog.class.getSimpleName());
    }

    /** Drops the migrate extras so the dialog is not shown again. */
    public void resetState() {
        getIntent().removeExtra("userName");
        getIntent().removeExtra("channel");
    }

    public int getOnCamIndex() {
        return binding.mBottomBar.getOnCamIndex();
    }

    public int getFriendTabIndex() {
        return 1;
    }

    public void openMatchPage(String source) {
        binding.mBottomBar.checkAt(getOnCamIndex());
    }

    @Override
    public String getRoot() {
        return binding.mBottomBar.getRoot();
    }

    @Override
    public void onDestroy() {
        violationSubscriber.subscriptions.dispose();
        AppLifecycle.listeners.remove(matchRecommendPresenter);
        matchRecommendPresenter.disposables.dispose();
        matchRecommendPresenter.recommendGroup.dispose();
        AppSession.getInstance().removeAccountChangeListener(activityEntryPresenter);
        super.onDestroy();
    }
}
