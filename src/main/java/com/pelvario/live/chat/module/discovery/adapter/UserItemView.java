/*
 * Shows one user card. The constructor sizes the view from the shared two-column photo height and
 * inflates a data-bound layout into it. bindData then passes the user to the binding and loads the
 * first album image into the avatar with Glide.
 */
package com.pelvario.live.chat.module.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.User;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

import common.Marker;

import app.databinding.UserInfoBinding;

public class UserItemView extends FrameLayout implements View.OnClickListener {
  private UserInfoBinding mBinding;

  private User mUserInfo;
 private Marker mOnUserClickListener;


  public UserItemView(Context context) {
    super(context);
    init();
  }

  public void bindData(User user) {
    mUserInfo = user;
    mBinding.setUser(user);

    // A null user or an empty album list clears the avatar, so a reused view does not keep the
    // bitmap it showed before.
    if (user != null && user.getAlbums().size() > 0) {
      Glide.with(App.instance).asBitmap().load(user.getAlbums().get(0)).into(mBinding.avatarImage);
    }else{
      mBinding.avatarImage.setImageBitmap(null);
    }
  }

  public void init() {
    // A width of -1 means match parent. The height is the cached two-column photo height, so every
    // card gets the same fixed height.
    SmartRefreshLayout.LayoutParams lp = new SmartRefreshLayout.LayoutParams(-1,  UserSizeProvider.getInstance().computerUserItemPhotoHeight());
    setLayoutParams(lp);

    mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_user_info, this, true);
  }

  public void registerClickListener(Marker listener){
    setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    throw null;
  }

}
