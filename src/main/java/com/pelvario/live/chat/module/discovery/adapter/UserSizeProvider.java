/*
 * Computes and caches photo cell sizes for two- and three-column grids from the screen width, one
 * divider space and a 1.33 height-to-width ratio. Each width is computed on its first call and
 * stored in a static field, where -1 means not yet computed. Each height method derives from its
 * matching width method, so either one can be called first.
 */
package com.pelvario.live.chat.module.discovery.adapter;

import android.content.res.Resources;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.EscapeProguard;

public class UserSizeProvider implements EscapeProguard {
  private static final float ASPECT_RATIO = 1.33f;

  private static UserSizeProvider sInstance;
  /**
   * Any value below zero triggers a recompute. Once set, these static values are reused for the
   * rest of the process.
   */
  private static int USER_ITEM_WIDTH = -1;
  private static int USER_ITEM_HEIGHT = -1;

  private static int USER_ITEM_WIDTH_WITH_3SPAN = -1;
  private static int USER_ITEM_HEIGHT_WITH_3SPAN = -1;

  public static UserSizeProvider getInstance() {
    if (sInstance == null) {
      synchronized (UserSizeProvider.class) {
        if (sInstance == null) {
          sInstance = new UserSizeProvider();
        }
      }
    }
    return sInstance;
  }

  public int computerUserItemPhotoWidth() {
    if (USER_ITEM_WIDTH < 0) {
      Resources resources = App.instance.getResources();
      int space = resources.getDimensionPixelSize(R.dimen.home_item_divide_height);
      int totalSpace = space;
      int screenWidth = resources.getDisplayMetrics().widthPixels;
      // Example: a 1080 px wide screen with a 12 px divider gives (1080 - 12) / 2 = 534, and
      // integer division drops any remainder.
      USER_ITEM_WIDTH = (screenWidth + 0 - totalSpace) / 2;
    }
    return USER_ITEM_WIDTH;
  }

  public int computerUserItemPhotoHeight() {
    if (USER_ITEM_HEIGHT < 0) {
      // The cast truncates toward zero: 534 * 1.33 = 710.22 becomes 710.
      USER_ITEM_HEIGHT = (int) ((float) computerUserItemPhotoWidth() * ASPECT_RATIO);
    }
    return USER_ITEM_HEIGHT;
  }

  public int computerUserItemPhotoWidthWith3Span() {
    if (USER_ITEM_WIDTH_WITH_3SPAN < 0) {
      Resources resources = App.instance.getResources();
      int space = resources.getDimensionPixelSize(R.dimen.home_item_divide_height);
      int totalSpace = space;
      int screenWidth = resources.getDisplayMetrics().widthPixels;
      // The same width is split three ways: (1080 - 12) / 3 = 356, and its height then becomes
      // 473.
      USER_ITEM_WIDTH_WITH_3SPAN = (screenWidth + 0 - totalSpace) / 3;
    }
    return USER_ITEM_WIDTH_WITH_3SPAN;
  }

  public int computerUserItemPhotoHeightWith3Span() {
    if (USER_ITEM_HEIGHT_WITH_3SPAN < 0) {
      USER_ITEM_HEIGHT_WITH_3SPAN = (int) ((float) computerUserItemPhotoWidthWith3Span() * ASPECT_RATIO);
    }
    return USER_ITEM_HEIGHT_WITH_3SPAN;
  }
}
