package com.pelvario.live.chat.module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

/**
 * Shows a user's profile for the jid in the "jid" extra: a star's (anchor's) with its albums and
 * likes (AlbumDetailFragment), anyone else's as UserDetailFragment.
 */
public class MiUserDetailActivity extends MiBaseFragmentActivity {

    public static void start(Context context, String jid, String source, String root) {
        Intent intent = new Intent(context, MiUserDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("jid", jid);
        intent.putExtra("source", source);
        intent.putExtra("root", root);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    public static void open(Context context, String jid, String source, String root) {
        start(context, jid, source, root);
    }

    public static void openUserDetail(Context context, String jid, String source, String root) {
        start(context, jid, source, root);
    }

    @Override
    public void init() {
        Bundle args = new Bundle();
        args.putString("jid", getIntent().getStringExtra("jid"));
        args.putString("source", getIntent().getStringExtra("source"));
        UserDetailFragment fragment = UIHelper.isAnchor(getIntent().getStringExtra("jid"))
                ? new AlbumDetailFragment() : new UserDetailFragment();
        fragment.setArguments(args);
        showFragment(fragment);
    }
}
