package com.pelvario.live.chat.module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.videocall.AnchorVideoFragment2;
import co.weldania.core.types.AnchorVideoInfo;

/**
 * Plays one anchor video (AnchorVideoFragment2) for the video info, contact jid and source extras.
 */
public class MiVideoActivity extends MiBaseFragmentActivity {

    public static void start(Context context, AnchorVideoInfo videoInfo, String jid, String source) {
        Intent intent = new Intent(context, MiVideoActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("video_info", videoInfo);
        intent.putExtra("EXTRA_CONTACT", jid);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        showFragment(AnchorVideoFragment2.newInstance((AnchorVideoInfo) getIntent().getParcelableExtra("video_info"),
                getIntent().getStringExtra("EXTRA_CONTACT"), getIntent().getStringExtra("source")));
    }
}
