/*
 * Full-screen viewer for one image. start puts the path in the EXTRA_PATH extra and launches with
 * a shared-element scene transition. init reads that same extra and loads it with Glide, and a tap
 * on the image goes back.
 */
package com.pelvario.live.chat.module.display;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;

import app.databinding.SingleImageBinding3;

public class MiDisplayPictureActivity extends MiVideoChatActivity<SingleImageBinding3> implements View.OnClickListener {

  public static void start(Context context, View view, String shareElementName, String path) {
    Intent starter = new Intent(context, MiDisplayPictureActivity.class);
    starter.putExtra("EXTRA_PATH", path);
    // The context must be an Activity because it is cast for the transition options; any other
    // Context throws ClassCastException.
    context.startActivity(starter, ActivityOptions.makeSceneTransitionAnimation(((Activity) context),
        view, shareElementName).toBundle());
  }

  @Override
  public final void init() {
    String path = getIntent().getStringExtra("EXTRA_PATH");
    binding.ivImage.setOnClickListener(this);
    // A null or empty path leaves the image view unloaded.
    if (!TextUtils.isEmpty(path)) {
      Glide.with(this)
          .load(path)
          .into(binding.ivImage);
    }
  }

  @Override
  public void onClick(View v) {
    onBackPressed();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_display_picture;
  }

}
