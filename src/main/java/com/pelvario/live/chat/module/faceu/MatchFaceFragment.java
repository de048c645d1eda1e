/*
 * Runs a face-match screen: once camera permission is held, it plays an intro animation while the
 * view model loads match anchors, and it starts matching only after both have finished. A
 * main-looper Handler carries the timed steps: message 10006 opens the front camera 1.5 s later,
 * and detection callbacks post 10007 or 10008 to hide or show the subtitle. Preview frames pass
 * from the CameraView callback into a lazily built CameraSource guarded by cameraLock, and a
 * camera close releases it. VIP users get most preview views hidden and no camera. onPause undoes
 * the camera, window flags and animations set up by onResume and enableKeepScreen.
 */
package com.pelvario.live.chat.module.faceu;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.chat.greet.GradientBackground;
import app.chat.greet.GradientColorUpdater;
import app.databinding.FaceVideoLayoutBinding;
import app.dialog.RatingState;
import app.fragments.BaseMvvmFragment;
import app.match.FaceAnchorViewModel;
import app.match.ResponseObserver;
import app.chat.util.VideoRoomController;

import account.AppSession;

import analytics.EventReporter;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.MultiActionClickListener;
import com.pelvario.live.chat.module.chat.footer.FooterSimpleClickListener;
import com.pelvario.live.chat.ui.widgets.camera.CameraView;
import com.pelvario.live.chat.ui.widgets.camera.base.AspectRatio;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.detect.DetectionListener;
import app.detect.FrameInfo;
import tracking.FrameCallback;
import app.camera2.CameraSource;
import app.model.Detection;
import permission.PermissionHelper;

public class MatchFaceFragment extends BaseMvvmFragment<FaceVideoLayoutBinding> implements PermissionHelper.PermissionCallback, Handler.Callback, DetectionListener {
    public static final int INDEX = 0;
    public FaceAnchorViewModel viewModel;
    /**
     * Bound to the main looper with this fragment as its callback, so messages sent from any
     * thread run handleMessage on the UI thread.
     */
    public Handler handler;
    public GradientBackground gradientBackground;
    /**
     * Set by onActivityResult for request 372 so the next onResume keeps the current match instead
     * of restarting the load and animation; onResume clears it again.
     */
    public boolean isReturningFromChat;
    public CameraView cameraView;
    /**
     * True only between onCameraOpened and onCameraClosed.
     */
    public final AtomicBoolean isCapturing = new AtomicBoolean(false);
    public final Object cameraLock = new Object();
    /**
     * Volatile so the unlocked null check in onPreviewFrame sees writes made under cameraLock,
     * which the double-checked creation there relies on.
     */
    public volatile Camera.PreviewCallback frameConsumer;
    /**
     * This flag and anchorsLoaded gate tryStartMatch; requestCameraAndStart resets both to false
     * before each new round.
     */
    public boolean animationEnded;
    public List<VCProto.MatchAnchorItem> anchorItems;
    public boolean anchorsLoaded;
    /**
     * Read once in initView; tryStartMatch asks AppSession again instead of using this copy.
     */
    public boolean isVip;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_face;
    }

    @Override
    public void initView() {
        UIHelper.fixStatusBar(binding.toolbar);
        binding.toolbar.hideDivider();

        handler = new Handler(Looper.getMainLooper(), this);
        isVip = AppSession.isVip();

        // The view model gets a transformer tied to this fragment's destroy, so its requests are
        // bound until the fragment is destroyed.
        viewModel = new ViewModelProvider(this).get(FaceAnchorViewModel.class);
        viewModel.lifecycleTransformer = bindUntilDestroy();

        viewModel.anchorsData.observe(this, new ResponseObserver(this, 0));
        viewModel.requestCardVideoRemaining();

        binding.faceLayout.setFaceViewModel(viewModel);
        binding.toolbar.setOnBackClickListener(v -> {
            binding.faceLayout.onUserLeft();
            getActivity().onBackPressed();
        });
        binding.videoPlayer.post(() -> binding.videoPlayer.initPlayer());
        binding.faceLayout.setPlayer(binding.videoPlayer);

        binding.faceLayout.setListener(new FaceLayoutListener(this) {
            @Override
            public void notifyEmpty() {
                // The listener can fire after onDestroyView has nulled binding, so it does nothing
                // then.
                if (binding == null) {
                    return;
                }
                if (viewModel.loading) {
                    // Any earlier animator is cancelled and stripped of listeners before a new
                    // drawable replaces it, so no infinite animator keeps running against a
                    // drawable that is no longer shown.
                    if (gradientBackground != null) {
                        if (gradientBackground.colorAnimator != null) {
                            gradientBackground.colorAnimator.cancel();
                            gradientBackground.colorAnimator.removeAllUpdateListeners();
                            gradientBackground.colorAnimator.removeAllListeners();
                            gradientBackground.colorAnimator = null;
                        }
                        gradientBackground = null;
                    }
                    gradientBackground = new GradientBackground();
                    binding.roundFrame.container.setVisibility(View.VISIBLE);
                    binding.roundFrame.image.setImageDrawable(gradientBackground);
                    if (gradientBackground.colorAnimator == null) {
                        int[] colors = {App.instance.getResources().getColor(R.color.match_bg_first_color),
                                App.instance.getResources().getColor(R.color.match_bg_second_color)};
                        ArgbEvaluator evaluator = new ArgbEvaluator();
                        // Runs 0 to 2 over 3600 ms and repeats forever; GradientColorUpdater maps
                        // each value through the ArgbEvaluator onto the two match colors.
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 2.0F).setDuration(3600L);
                        animator.setRepeatCount(ValueAnimator.INFINITE);
                        animator.addUpdateListener(new GradientColorUpdater(gradientBackground, evaluator, colors));
                        gradientBackground.colorAnimator = animator;
                    }
                    // Starts the animator unless it is both started and running.
                    if (!gradientBackground.colorAnimator.isStarted() || !gradientBackground.colorAnimator.isRunning()) {
                        gradientBackground.colorAnimator.start();
                    }
                } else {
                    // When the view model is not loading, the face layout is shown instead of the
                    // gradient.
                    binding.faceLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.scaleLottie.textView.setOnClickListener(new FooterSimpleClickListener(1));

        // VIP users get the preview frames, avatar and overlays hidden; handleMessage never opens
        // the camera for them either.
        if (isVip) {
            // vip
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.frameTop.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.INVISIBLE);

            binding.frameBottom.setVisibility(View.INVISIBLE);
            binding.overlayView.setVisibility(View.INVISIBLE);
            binding.backgroundView.setVisibility(View.INVISIBLE);
            binding.roundFrame.frame.setVisibility(View.GONE);
        }

        requestCameraAndStart();
    }


    @Override
    public boolean handleMessage(Message msg) {
        // 10006: open camera, 10007: hide progress, 10008: show progress
        if (msg.what == 10006) {
            if (PermissionHelper.hasPermission(App.instance, Manifest.permission.CAMERA)) {
                if (!isVip
                        && getActivity() != null && !getActivity().isFinishing()
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        VideoRoomController.instance.prepare();
                        if (cameraView == null || cameraView.getParent() == null || !cameraView.isCameraOpened()) {
                            addCameraView();
                            cameraView.start();
                            cameraView.isCameraOpened();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (msg.what == 10007) {
            if (binding != null) {
                AnimationHelper.hideView(binding.subtitleText);
            }
        } else if (msg.what == 10008) {
            if (binding != null) {
                AnimationHelper.setVisibilityAnimated(INDEX, binding.subtitleText);
            }
        }
        // Returning true marks every message as handled, including unknown codes.
        return true;
    }

    /**
     * Called from the animation end listener; it proceeds only once anchorsLoaded and
     * animationEnded are both true, and either missing condition makes it return without side
     * effects.
     */
    public void tryStartMatch() {
        if (binding == null) {
            return;
        }

        if (!anchorsLoaded) {
            return;
        }

        if (!animationEnded) {
            return;
        }

        // Opens the camera 1.5 s after the match begins, through handleMessage.
        handler.sendMessageDelayed(handler.obtainMessage(10006), 1500);

        binding.scaleLottie.textView.postDelayed(() -> {
        }, 300);
        AnimationHelper.hideView(binding.scaleLottie.textView);
        binding.faceLayout.addAnchors(anchorItems);

        if (AppSession.isVip()) {
            binding.closeImage.setVisibility(View.VISIBLE);
            binding.closeImage.setOnClickListener(new MultiActionClickListener(this, 4));
        } else {
            binding.closeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the screen on for the match; when the circle animation ends it sets animationEnded and
     * retries tryStartMatch.
     */
    public void startMatchAnimation() {
        enableKeepScreen();
        binding.scaleLottie.circleView.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationEnded = true;
                tryStartMatch();
            }
        });
        binding.scaleLottie.circleView.start();
        binding.scaleLottie.lottieView.playAnimation();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume tells the face layout the user has come back, whether or not the match
        // restarts.
        binding.faceLayout.onUserCome();
        if (isReturningFromChat) {
            isReturningFromChat = false;
        } else {
            binding.scaleLottie.textView.setVisibility(View.VISIBLE);
            requestCameraAndStart();
        }
        // Scheduled even when returning from chat, since onPause removed any pending open and
        // stopped the camera.
        handler.sendMessageDelayed(handler.obtainMessage(10006), 1500);
    }

    @Override
    public void onPause() {
        // While a video chat is running, the match UI is left as it is and only the camera,
        // pending messages and window flags are handled below.
        if (!binding.faceLayout.isInVideoChat()) {
            if (UIHelper.isActivityAlive(getActivity())) {
                // onUserLeft runs 500 ms later through the face layout's message queue rather than
                // at once.
                binding.faceLayout.postDelayed(() -> binding.faceLayout.onUserLeft(), 500);
                EventReporter.reportEvent("event_oncam_guide_show", EventReporter.createParams());
                // 停止匹配动画
                binding.scaleLottie.rootLayout.animate().cancel();
                binding.scaleLottie.rootLayout.setVisibility(View.GONE);
                binding.scaleLottie.textView.animate().cancel();
            }
        }
        if (handler != null) {
            // Dropping a pending open first keeps a delayed 10006 from reopening the camera after
            // it is stopped below.
            handler.removeMessages(10006);
        }
        if (!isVip) {
            if (cameraView != null && (cameraView.getParent() != null || cameraView.isCameraOpened())) {
                try {
                    AnimationHelper.setVisibilityAnimated(INDEX, binding.avatarImage);
                    // The view is stopped and then detached, so the next addCameraView re-adds it
                    // to frameTop.
                    cameraView.stop();
                    if (cameraView != null && cameraView.getParent() != null) {
                        ((ViewGroup) cameraView.getParent()).removeView(cameraView);
                    }
                    cameraView.isCameraOpened();
                } catch (Exception exception) {

                }
            }
        }
        // Clears each of the four flags that enableKeepScreen sets, so the screen can lock and
        // screenshots are allowed again outside this screen.
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        binding.scaleLottie.lottieView.cancelAnimation();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The callback is removed and the view dropped, so a recreated view gets a fresh
        // CameraView bound to the new binding.
        if (cameraView != null) {
            cameraView.removeCallback(cameraCallback);
            cameraView = null;
        }
        if (handler != null) {
            handler.removeMessages(10007);
            handler.removeMessages(10008);
            // Removes everything else still queued, so no message touches the view after binding
            // is nulled.
            handler.removeCallbacksAndMessages(null);
        }
        if (binding != null) {
            binding.videoPlayer.finish();
            // The listener, handleMessage and tryStartMatch all check for this null.
            binding = null;
        }
        if (gradientBackground != null && gradientBackground.colorAnimator != null) {
            gradientBackground.colorAnimator.cancel();
            gradientBackground.colorAnimator = null;
        }
        RatingState.LazyHolder.INSTANCE.dismissListener = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 372 marks a return from a chat: the screen is kept on again and the face layout
        // is told the chat finished, while the flag makes onResume skip the restart.
        if (requestCode == 372) {
            isReturningFromChat = true;
            enableKeepScreen();
            if (binding != null) {
                binding.faceLayout.onVideoChatFinish();
            }
        }
    }

    /**
     * The CameraView is built once and reused; flash mode 3 is passed through as given.
     */
    public void addCameraView() {
        if (cameraView == null) {
            cameraView = new CameraView(getActivity());
            cameraView.setAdjustViewBounds(true);
            cameraView.setAspectRatio(com.pelvario.live.chat.ui.widgets.camera.base.AspectRatio.of(3, 2));
            cameraView.setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
            cameraView.setFlash(3);
            cameraView.addCallback(cameraCallback);
        }
        if (cameraView != null) {
            // A View may have only one parent and addView throws if it already has one, so any old
            // parent gives it up first.
            if (cameraView.getParent() != null) {
                if (cameraView != null && cameraView.getParent() != null) {
                    ((ViewGroup) cameraView.getParent()).removeView(cameraView);
                }
            }
            binding.frameTop.addView(cameraView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Field callback shared by addCameraView and onDestroyView, which must remove this same
     * instance.
     */
    public final CameraView.Callback cameraCallback = new CameraView.Callback() {

        @Override
        public void onCameraOpened() {
            AnimationHelper.hideView(binding.avatarImage);
            isCapturing.set(true);
        }

        @Override
        public void onCameraClosed() {
            // Brings the avatar back and releases the frame consumer under cameraLock, so
            // onPreviewFrame cannot feed a released source.
            AnimationHelper.setVisibilityAnimated(INDEX, binding.avatarImage);
            isCapturing.set(false);
            synchronized (cameraLock) {
                if (frameConsumer != null) {
                    ((CameraSource) frameConsumer).release();
                }
                frameConsumer = null;
            }
        }

        @Override
        public void onCameraStarting() {

        }

        @Override
        public void onPreviewFrame(int width, int height, int rotation, byte[] data) {
            // Lazy double-checked creation: the CameraSource is built on the first frame after
            // each open, with the frame size and rotation in quarter turns, so 270 degrees becomes
            // 3.
            if (frameConsumer == null) {
                synchronized (cameraLock) {
                    if (frameConsumer == null) {
                        frameConsumer = new CameraSource();
                        ((CameraSource) frameConsumer).setListener(new FrameCallback(MatchFaceFragment.this));
                        ((CameraSource) frameConsumer).attach(width, height, rotation / 90);
                        ((CameraSource) frameConsumer).startCapture();
                    }
                }
            }

            // The field is read again here, inside the lock, so a close that runs between the
            // block above and this line leaves it null and the frame is dropped.
            synchronized (cameraLock) {
                if (frameConsumer != null) {
                    ((CameraSource) frameConsumer).onPreviewFrame(data, null);
                }
            }
        }
    };

    /**
     * Called once the permission is granted, which re-runs the setup that was waiting for it.
     */
    @Override
    public void onPermissionsGranted(int requestCode, ArrayList perms) {
        requestCameraAndStart();
    }

    @Override
    public void onPermissionsDenied(ArrayList data) {
    }

    /**
     * Posting through the handler shows the subtitle on the UI thread whichever thread reports the
     * error.
     */
    @Override
    public void onError(int errorCode, Throwable throwable) {
        if (handler != null) {
            handler.sendEmptyMessage(10008);
        }
    }

    /**
     * Any detection result hides the subtitle; the bitmap and list are not used here.
     */
    @Override
    public void onDetected(Bitmap faceBitmap, List<Detection> list, FrameInfo frameInfo) {
        if (handler != null) {
            handler.sendEmptyMessage(10007);
        }
    }

    /**
     * Without permission, this asks for it with request code 6 and stops; onPermissionsGranted
     * calls back here. With it, this resets the gates and anchor list so tryStartMatch waits for a
     * fresh load and a fresh animation.
     */
    public void requestCameraAndStart() {
        if (getActivity() == null) {
            return;
        }
        if (!PermissionHelper.hasPermission(getActivity(), Manifest.permission.CAMERA)) {
            PermissionHelper.requestPermissions(getActivity(), null,
                    6, Manifest.permission.CAMERA);
        } else {
            animationEnded = false;
            anchorsLoaded = false;
            anchorItems = null;
            viewModel.loadAnchors(bindUntilDestroy());

            binding.scaleLottie.rootLayout.setVisibility(View.VISIBLE);
            EventReporter.reportEvent("event_oncam_load_show", EventReporter.createParams());
            startMatchAnimation();
        }
    }

    /**
     * Sets FLAG_SECURE, then ORs turn-on, keep-on and show-when-locked into the window attributes;
     * onPause clears each of these four flags.
     */
    public void enableKeepScreen() {
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            WindowManager.LayoutParams winParams = getActivity().getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
            winParams.flags |= bits;
            getActivity().getWindow().setAttributes(winParams);
        }
    }
}
