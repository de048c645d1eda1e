/*
 * Base for an overlay window added straight to the WindowManager, with its view built once and its
 * layout params built on first show and reused after that. show() adds the view, starts an
 * optional show animator and registers a broadcast receiver that can close the window on home or
 * recents; hide() undoes this, removing the view after an optional hide animator. Position lives
 * in layoutParams.x/y, clamped to the min/max bounds, and the X and Y properties let animators
 * drive it through setX and setY.
 */
package com.pelvario.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.EscapeProguard;
import com.pelvario.live.chat.utility.UIHelper;

public abstract class BaseFloatWindow implements View.OnKeyListener, EscapeProguard {

	/**
	 * Lets an ObjectAnimator move the window; each set goes through setX, so values are clamped
	 * and pushed to the WindowManager.
	 */
	public static final Property<BaseFloatWindow, Float> X = new Property<BaseFloatWindow, Float>(Float.class, "x") {
		@Override
		public final Float get(final BaseFloatWindow object) {
			return object.getX();
		}

		@Override
		public final void set(final BaseFloatWindow object, final Float value) {
			object.setX(value);
		}
	};

	public static final Property<BaseFloatWindow, Float> Y = new Property<BaseFloatWindow, Float>(Float.class, "y") {
		@Override
		public final Float get(final BaseFloatWindow object) {
			return object.getY();
		}

		@Override
		public final void set(final BaseFloatWindow object, final Float value) {
			object.setY(value);
		}
	};

	private WindowManager windowManager;
	private Context context;
	private View contentView;
	private WindowManager.LayoutParams layoutParams;
	/**
	 * True from a successful addView in show() until hide(); guards both against running twice.
	 */
	private boolean isShown = false;
	private BroadcastReceiver homeListenerReceiver;
	private boolean enableHomeEvent;
	private boolean enableRecentEvent;
	private boolean enableBackEvent;
	/**
	 * Bounds for the window's top-left corner, not its far edge; initValue sets them to the full
	 * screen.
	 */
	private int minX, minY, maxX, maxY;
	private FloatWindowDismissListener listener;
	protected DisplayMetrics displayMetrics;

	/**
	 * displayMetrics must be assigned before initValue reads it. ensureView calls the abstract
	 * onCreateView here, so a subclass's own field initializers have not yet run when it builds
	 * its view.
	 */
	public BaseFloatWindow(final Context context) {
		this.context = context;
		windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		displayMetrics = context.getResources().getDisplayMetrics();
		initValue();
		ensureView();
	}

	private void ensureView() {
		if(contentView == null) {
			// Wrapping the context in the app theme lets the inflated layout resolve theme
			// attributes even when the given context has no theme, such as a service.
			LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
			contentView = onCreateView(inflater);
		}
	}

	public abstract WindowManager.LayoutParams onCreateLayoutParams();

	public abstract View onCreateView(LayoutInflater inflater);

	public void addView(final View contentView, final WindowManager.LayoutParams layoutParams) {
		windowManager.addView(contentView, layoutParams);
	}

	public Animator createWindowShowAnimator() {
		return null;
	}

	public Animator createWindowHideAnimator() {
		return null;
	}

	public View getAddRootView() {
		return contentView;
	}

	public void removeView(final View contentView) {
		windowManager.removeView(contentView);
	}

	/**
	 * With x=100, y=50 and a 300x200 window, this returns Rect(100, 50, 400, 250).
	 */
	public Rect getBounds() {
		int x = (int)getX();
		int y = (int)getY();
		return new Rect(x, y, x + getWidth(), y + getHeight());
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Returns 0 until show() has created layoutParams; a stored MATCH_PARENT or WRAP_CONTENT is a
	 * negative flag, so the view's laid-out height is used instead.
	 */
	public int getHeight() {
		if(layoutParams == null) { return 0; }
		final int height = layoutParams.height;
		if(height == WindowManager.LayoutParams.MATCH_PARENT || height == WindowManager.LayoutParams.WRAP_CONTENT) {
			// Use the measured height of the root view for match_parent / wrap_content
			final View addRootView = getAddRootView();
			return addRootView != null ? addRootView.getHeight() : 0;
		}
		return height;
	}

	public WindowManager.LayoutParams getLayoutParams() {
		return layoutParams;
	}

	public int getMaxX() {
		return maxX;
	}

	public int getMaxY() {
		return maxY;
	}

	public int getMinX() {
		return minX;
	}

	public int getMinY() {
		return minY;
	}

	public int getWidth() {
		if(layoutParams == null) { return 0; }
		final int width = layoutParams.width;
		if(width == WindowManager.LayoutParams.MATCH_PARENT || width == WindowManager.LayoutParams.WRAP_CONTENT) {
			// Use the measured width of the root view for match_parent / wrap_content
			final View addRootView = getAddRootView();
			return addRootView != null ? addRootView.getWidth() : 0;
		}
		return width;
	}

	/**
	 * Needs layoutParams, so it must not be called before the first show().
	 */
	public float getX() {
		return layoutParams.x;
	}

	public float getY() {
		return layoutParams.y;
	}

	/**
	 * The receiver is unregistered at once, while the view is removed only when the hide animator
	 * ends. onWindowDismiss is in finally, so it runs even if removal throws, and with an animator
	 * it runs before the view is gone.
	 */
	public void hide() {
		if(!isShown) { return; }
		try {
			isShown = false;
			if(homeListenerReceiver != null) {
				context.unregisterReceiver(homeListenerReceiver);
				homeListenerReceiver = null;
			}
			final Animator hideAnimator = createWindowHideAnimator();
			if(hideAnimator != null) {
				hideAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(final Animator animation) {
						// Detaching the listener stops a reused animator from removing the view
						// again on a later run.
						hideAnimator.removeListener(this);
						removeView(getAddRootView());
					}
				});
				hideAnimator.start();
			} else {
				removeView(getAddRootView());
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			onWindowDismiss(this);
		}
	}

	/**
	 * Example: on a 1080x2340 screen, x may go from 0 to 1080, so the left edge can sit at the
	 * screen's right edge.
	 */
	public void initValue() {
		minX = 0;
		minY = 0;
		maxX = displayMetrics.widthPixels;
		maxY = displayMetrics.heightPixels;
	}

	public boolean isShowing() {
		return isShown;
	}

	public void onBackPressed() {
		// no-op
	}

	public void onHomePressed() {
		// no-op
	}

	@Override
	public boolean onKey(final View view, final int keyCode, final KeyEvent event) {
		// Only ACTION_UP is handled, so one back press closes the window once rather than on both
		// down and up.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && enableBackEvent) {
			onBackPressed();
			hide();
			return true;
		}
		return false;
	}

	public void onRecentPressed() {
		// no-op
	}

	public void onWindowDismiss(final BaseFloatWindow window) {
		// no-op
	}

	/**
	 * Uses the view made in the constructor, so it works before show(); the view must be focusable
	 * and focused to receive key events.
	 */
	public BaseFloatWindow setEnableBackEvent(boolean enable) {
		this.enableBackEvent = enable;
		final View addRootView = getAddRootView();
		addRootView.setFocusable(enable);
		addRootView.setFocusableInTouchMode(enable);
		addRootView.setOnKeyListener(enable ? this : null);
		if(enable) {
			// 需再设置一次焦点，才能成功监听按键
			addRootView.requestFocus();
		}
		return this;
	}

	public BaseFloatWindow setEnableHomeEvent(boolean enableHomeEvent) {
		this.enableHomeEvent = enableHomeEvent;
		return this;
	}

	public BaseFloatWindow setEnableRecentEvent(boolean enableRecentEvent) {
		this.enableRecentEvent = enableRecentEvent;
		return this;
	}

	public void setFloatWindowDismissListener(final FloatWindowDismissListener listener) {
	}

	public void setMaxX(int maxX) {
		this.maxX = maxX;
	}

	public void setMaxY(int maxY) {
		this.maxY = maxY;
	}

	public void setMinX(int minX) {
		this.minX = minX;
	}

	public void setMinY(int minY) {
		this.minY = minY;
	}

	/**
	 * Example: with minX 0 and maxX 1080, setX(-20) stores 0 and setX(1500) stores 1080.
	 */
	public void setX(final float x) {
		layoutParams.x = clampRange((int)x, minX, maxX);
		updateLayoutParams(layoutParams);
	}

	public void setY(final float y) {
		layoutParams.y = clampRange((int)y, minY, maxY);
		updateLayoutParams(layoutParams);
	}

	/**
	 * layoutParams are created only once, so the window comes back where it was last placed.
	 * isShown is set only after addView succeeds.
	 */
	public synchronized void show() {
		if(isShown) { return; }
		try {
			ensureView();
			if(layoutParams == null) {
				layoutParams = onCreateLayoutParams();
			}
			View addRootView = getAddRootView();
			UIHelper.onViewPreDrawCallback(addRootView, new Runnable() {
				@Override
				public void run() {
					final Animator showAnimator = createWindowShowAnimator();
					if(showAnimator != null) {
						showAnimator.start();
					}
				}
			});
			addView(addRootView, layoutParams);
			isShown = true;

			// The system sends this broadcast with a "reason" extra that tells a home press from a
			// recents press.
			IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
			if(homeListenerReceiver == null) {
				homeListenerReceiver = new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {
						if(intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
							String reason = intent.getStringExtra("reason");
							if("homekey".equals(reason)) {
								if(enableHomeEvent) {
									onHomePressed();
									hide();
								}
							} else if("recentapps".equals(reason)) {
								if(enableRecentEvent) {
									onRecentPressed();
									hide();
								}
							}
						}
					}
				};
			}
			context.registerReceiver(homeListenerReceiver, intentFilter);
			// The listener is attached whatever the back setting; onKey itself checks
			// enableBackEvent.
			addRootView.setOnKeyListener(this);
		} catch(Exception e) {
			e.printStackTrace();
			isShown = false;
		}
	}

	/**
	 * Always stores the params; the WindowManager update happens only while the view is attached
	 * (it has a window token), otherwise the next addView uses them.
	 */
	public void updateLayoutParams(final WindowManager.LayoutParams layoutParams) {
		this.layoutParams = layoutParams;
		if(layoutParams != null && contentView != null && contentView.getWindowToken() != null) {
			try {
				windowManager.updateViewLayout(contentView, this.layoutParams); // 更新位置
			} catch(final Exception ignore) {}
		}
	}

	/**
	 * Ignored while hidden, so moves made before show() are not kept.
	 */
	public void updatePosition(final float newX, final float newY) {
		if(isShowing()) {
			setX(newX);
			setY(newY);
		}
	}

	public interface FloatWindowDismissListener {

	}

	/**
	 * Example: clampRange(5, 10, 20) gives 10; if min is above max, max wins.
	 */
	public static int clampRange(final int value, final int min, final int max) {
		return Math.min(Math.max(value, min), max);
	}

}
