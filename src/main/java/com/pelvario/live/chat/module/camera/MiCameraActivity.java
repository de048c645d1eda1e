/*
 * Runs the camera capture screen. It reads the request type, crop flag and output target from the
 * intent, opens and closes the camera with the activity lifecycle, and slides a sticker and beauty
 * menu in and out. Sticker rows and download callbacks share positionMap and selectedUrl.
 * Callbacks post messages to a main-thread handler, which refreshes the adapter or shows a failure
 * toast. A captured bitmap goes into a shared cache and is shown by the crop or preview screen.
 * Their results are turned into this activity's own result before it finishes.
 */
package com.pelvario.live.chat.module.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;
import app.chat.util.MaterialLoader;
import app.chat.util.VideoRoomController;
import app.camera.CameraPreviewRenderer;
import app.camera.SurfaceRenderer;
import app.camera.TextureReleaseTask;
import app.beauty.LutFilter;
import app.context.AppContext;
import app.databinding.BeautyListBinding;
import app.databinding.CameraActivityBinding;
import app.databinding.FrameBinding2;
import app.databinding.LoadingStatusBaseBinding;
import multitype.BaseListAdapter;
import app.media.encode.Muxer;
import app.util.TaggedLogger;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.model.BeautyInfo;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.BeautyView;
import com.pelvario.live.chat.ui.widgets.LBEToast;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.BitmapCache;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.GroupVisibilityListener;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.ViewAlphaUpdater;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.UrlTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MiCameraActivity extends MiVideoChatActivity<CameraActivityBinding>
        implements View.OnClickListener, BeautyView.GraduatedChangedListener,
        Muxer.ActivityHandle, SurfaceRenderer.BitmapCallback {
    /**
     * Evaluated when the class loads, so AppContext.context must already be set by then.
     */
    public static final String VIDEO_CACHE_DIR = AppContext.context.getFilesDir() + "/VideoCache/";
    public final TaggedLogger logger = new TaggedLogger(getClass().getSimpleName());
    /**
     * Local path of the chosen sticker, or null for none. Rows compare it with getLocalPath of
     * their URL to mark themselves selected.
     */
    public String selectedUrl = null;
    public final ArrayList materials = new ArrayList();
    public AnimatorSet menuAnimator;
    // 0: 相机+视频
    // 1: 相机
    // 2: 视频
    public int requestType = 0;
    /**
     * Replaced in init when the intent carries "videoFileFolder".
     */
    public String videoFolder = VIDEO_CACHE_DIR;
    public CameraPreviewRenderer renderer;
    public BaseListAdapter adapter;
    /**
     * Maps a sticker download URL to the adapter position last bound for it.
     * StickerAdapter.convert writes it, and the download listener and handler read it.
     */
    public HashMap positionMap;
    public BeautyListBinding beautyList;
    /**
     * onActivityResult divides this by 1000 before returning it as "camera_video_length".
     */
    public long videoLength = 0L;
    /**
     * Built on the main looper, so download callbacks on any thread end up touching views on the
     * UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            // 1: hide the hint shown when the camera opens
            if (msg.what == 1) {
                binding.hintView.setVisibility(View.GONE);
            }
            // 1050: a sticker download changed, 1051: a sticker download failed
            if (msg.what == 1050) {
                if (adapter != null) {
                    // The listener only posts URLs it found in positionMap, so this lookup returns
                    // a position and the unboxing succeeds.
                    adapter.notifyItemChanged((Integer) positionMap.get((String) msg.obj));
                }
            } else if (msg.what == 1051) {
                LBEToast.makeToast(AppContext.context, R.string.download_failed_hint, 0).show();
            }
        }
    };
    /**
     * Handed to the capture button in init.
     */
    public final CaptureButton.CaptureListener captureListener = new CaptureButton.CaptureListener() {

    };
    public final DownloadListener downloadListener;

    public MiCameraActivity() {
        // Forwards download results to the handler; init registers this listener and onDestroy
        // removes it.
        downloadListener = new DownloadListener() {
            @Override
            public final void onCompleted(DownloadTask task) {
                String url = ((UrlTask) task).url;
                // Downloads for URLs that no row has bound are ignored, so other screens'
                // downloads cause no refresh here.
                if (positionMap.containsKey(url)) {
                    handler.sendMessage(handler.obtainMessage(1050, url));
                }
            }

            @Override
            public final void onFailed(DownloadTask task, Throwable e) {
                String url = ((UrlTask) task).url;
                if (positionMap.containsKey(url)) {
                    handler.sendMessage(handler.obtainMessage(1051, url));
                }
            }
        };
    }

    @Override
    public final void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("videoFileFolder")) {
                // Reads the folder only when the key exists, so a launch without it keeps
                // VIDEO_CACHE_DIR.
                videoFolder = getIntent().getStringExtra("videoFileFolder");
            }

            requestType = bundle.getInt("requestType", 0);
            needCrop = bundle.getBoolean("extra_need_crop", false);
            if (bundle.containsKey("extra_output_uri")) {
                outputUri = (Uri) bundle.getParcelable("extra_output_uri");
            }
        }

        if (requestType == 2) {
            // Opens the microphone source once before video recording
            try {
                // Only in video-only mode, and failures are just printed, so the screen still
                // opens without the audio source.
                new MediaRecorder().setAudioSource(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        renderer = new CameraPreviewRenderer(binding.previewView);

        binding.setActivity(this);
        // Video layout only for type 2. Long press is turned off only for photo-only type 1, so
        // types 0 and 2 allow it.
        binding.setVideoMode(requestType == 2);
        binding.captureButton.setSupportLongPress(requestType != 1);
        binding.captureButton.setCaptureButtonListener(captureListener);
        // The hint hides after 3000 ms when the handler gets message 1. onDestroy removes the
        // message if the screen closes first.
        handler.sendEmptyMessageDelayed(1, 3000);
        // Creates the shared MaterialLoader on first use, checking again under the lock so that
        // two callers do not both create it.
        if (MaterialLoader.instance == null) {
            synchronized (MaterialLoader.class) {
                if (MaterialLoader.instance == null) {
                    MaterialLoader.instance = new MaterialLoader();
                }
            }
        }
        MaterialLoader.instance.observe(this, new CameraMaterialObserver(this));
        VideoRoomController.instance.reset();
        // Created at the end of init, before the listener is registered, so positionMap is null
        // until init has run. The handler and listener both rely on it.
        positionMap = new HashMap();
        DownloadManager.getInstance().addListener(downloadListener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.camera_layout;
    }

    @Override
    public void onClick(View v) {
        if (v == beautyList.closeArea) {
            if (isMenuVisible()) {
                toggleMenu();
            }

            return;
        }

        if (isMenuVisible()) {
            if (v == binding.cancelButton) {
                toggleMenu();
            }
        }
    }

    @Override
    public final void graduatedIndexChanged(int index) {
        if (beautyInfos == null || index >= beautyInfos.size())
            return;

        BeautyInfo bi = (BeautyInfo) beautyInfos.get(index);
        if (null != bi) {
            String lutUrl = bi.getFilterMaterial().downloadUrl;
            LutFilter lutFilter = renderer.lutFilter;
            if (TextUtils.isEmpty(lutUrl)) {
                lutFilter.enabled = false;
            } else {
                lutFilter.lutPath = lutUrl;
                lutFilter.needsUpdate = true;
                lutFilter.enabled = true;
            }
            applyBeauty(bi);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
        DownloadManager.getInstance().removeListener(downloadListener);
        renderer.post(new TextureReleaseTask(renderer));
        synchronized (renderer.cameraLock) {
            renderer.cameraLock.notifyAll();
        }
        renderer.eglThread.quitSafely();
        renderer.surfaceTexture.release();
    }

    public final void toggleMenu() {
        // Taps during a running animation are dropped, so wasVisible always describes a settled
        // state.
        if (menuAnimator != null && menuAnimator.isRunning())
            return;

        menuAnimator = new AnimatorSet();
        final boolean wasVisible = isMenuVisible();
        ArrayList animatorList = new ArrayList();
        // The panel gets the current visibility as its flag, and the top bar, switch and capture
        // buttons get the opposite, so they move the opposite way to the panel.
        animatorList.add(AnimationHelper.translationAnimator(binding.menuPanel, 600, wasVisible));
        boolean wantVisible = !wasVisible;
        animatorList.add(AnimationHelper.translationAnimator(binding.topBar, 60, wantVisible));
        animatorList.add(AnimationHelper.translationAnimator(binding.switchButton, 60, wantVisible));
        animatorList.add(AnimationHelper.translationAnimator(binding.captureButton, 60, wantVisible));
        View[] alphaViews = new View[]{binding.topBar, binding.switchButton, binding.captureButton};
        // Opening the menu runs alpha 1 to 0 and fades the three controls out. Closing runs 0 to 1
        // and brings them back.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(wantVisible ? 1.0f : 0.0f, wantVisible ? 0.0f : 1.0f);
        alphaAnimator.addUpdateListener(new ViewAlphaUpdater(alphaViews));
        alphaAnimator.addListener(new GroupVisibilityListener(wantVisible, alphaViews));
        alphaAnimator.setDuration(300);
        animatorList.add(alphaAnimator);
        // The panel is shown at the start of an opening and hidden at the end of a closing, so it
        // stays on screen for the whole slide.
        menuAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                if (!wasVisible) {
                    binding.menuPanel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                if (wasVisible) {
                    binding.menuPanel.setVisibility(View.GONE);
                }
            }
        });
        menuAnimator.playTogether(animatorList);
        // Setting the set's duration applies 300 ms to every child animation, replacing the
        // durations set above.
        menuAnimator.setDuration(300);
        menuAnimator.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The camera is held only between onResume and onPause, so another app can use it while
        // this screen is in the background.
        renderer.closeCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();
        renderer.openCamera();
    }

    /**
     * URLs starting with "http" are mapped through DownloadManager.resolvePath. Null, empty and
     * other strings come back unchanged, so local paths pass straight through.
     */
    public static String getLocalPath(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                DownloadManager.getInstance().resolvePath(url);
                url = DownloadManager.getInstance().resolvePath(url);
            }
        }
        return url;
    }

    public final boolean isMenuVisible() {
        return binding.menuPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Adds 9 dp on both sides of each item, so neighbours end up 18 dp apart.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing = DensityUtils.dp2px(App.instance, 9);

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }

    /**
     * Does nothing before the renderer exists. Each value goes to the renderer with its own fixed
     * index.
     */
    public final void applyBeauty(BeautyInfo beautyInfo) {
        if (null == renderer) {
            return;
        }
        renderer.setBeautyParam(beautyInfo.getCheek(), 6);
        renderer.setBeautyParam(beautyInfo.getChin(), 7);
        renderer.setBeautyParam(beautyInfo.getDermabrasion(), 3);
        renderer.setBeautyParam(beautyInfo.getEye(), 5);
        renderer.setBeautyParam(beautyInfo.getRosy(), 1);
        renderer.setBeautyParam(beautyInfo.getWhite(), 4);
    }

    public final class StickerAdapter extends BaseItemDelegate<VCProto.Material, LoadingStatusBaseBinding> {
        @Override
        public final int getViewType() {
            return 36;
        }

        @Override
        public final int getLayoutId() {
            return R.layout.sticker_item;
        }

        @Override
        public final void convert(final ChatViewHolder<LoadingStatusBaseBinding> holder, final VCProto.Material item) {
            final int pos = holder.getAdapterPosition();
            LoadingStatusBaseBinding binding = holder.binding;
            binding.setSelected(TextUtils.equals(MiCameraActivity.getLocalPath(item.downloadUrl), selectedUrl));
            binding.setLoading(false);
            binding.setProgressVisible(false);
            binding.setDownloaded(UIHelper.hasDownloaded(item.downloadUrl));
            positionMap.put(item.downloadUrl, pos);
            binding.setCached(DownloadManager.getInstance().isCached(item.downloadUrl));
            super.convert(holder, item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean downloaded = UIHelper.hasDownloaded(item.downloadUrl);
                    // Tapping a downloaded sticker that is already selected clears the selection.
                    // Tapping any other downloaded sticker makes it the selection.
                    if (downloaded) {
                        if (TextUtils.equals(MiCameraActivity.getLocalPath(item.downloadUrl), selectedUrl)) {
                            selectedUrl = null;
                            beautyList.recyclerView.getAdapter().notifyDataSetChanged();
                        } else {
                            selectedUrl = MiCameraActivity.getLocalPath(item.downloadUrl);
                            // A directory path is scanned for files ending in ".sticker" but not
                            // "2.sticker".
                            File f = new File(selectedUrl);
                            if (f.isDirectory()) {
                                File[] fs = f.listFiles();
                                for (File source : fs) {
                                    if (source.getName().endsWith(".sticker")
                                            && !source.getName().endsWith("2.sticker")) {
                                        source.getAbsolutePath();
                                    }
                                }
                            }
                        }
                    } else {
                        // Not downloaded: starts a download unless the URL is already cached. When
                        // there is no network it returns before the refresh.
                        boolean cached = DownloadManager.getInstance().isCached(item.downloadUrl);
                        if (!cached) {
                            if (DensityUtils.isNetworkAvailable(App.instance)) {
                                DownloadManager.getInstance().startDownload(item.downloadUrl);
                            } else {
                                return;
                            }
                        }

                    }

                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Indexed by the position reported to graduatedIndexChanged.
     */
    public final ArrayList beautyInfos = new ArrayList();
    public boolean needCrop = false;
    public Uri outputUri = null;

    // 切图回调handle
    @Override
    public final void onBitmap(Bitmap bitmap) {
        BitmapCache.getInstance().cache.put("camera_bitmap_cache", bitmap);
        if (needCrop) {
            Intent intent = new Intent(this, MiImageCropActivity.class);
            intent.putExtra("extra_output_uri", outputUri);
            startActivityForResult(intent, 4);
        } else {
            Intent intent = new Intent(this, MiCameraPreviewActivity.class);
            intent.putExtra("preview_type", 1);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // On cancel or failure of request 2, the recorded file is deleted and videoPath is
        // cleared. The screen stays open for another try.
        if (resultCode != RESULT_OK) {
            if (requestCode == 2) {
                new File(videoPath).delete();
                videoPath = null;
            }

            return;
        }

        if (requestCode == 2) {
            Intent intent = new Intent();
            intent.putExtra("camera_result_type", 2);
            intent.putExtra("camera_video_path", videoPath);
            // Example: a videoLength of 5400 is returned as 5.
            intent.putExtra("camera_video_length", this.videoLength / 1000L);
            setResult(RESULT_OK, intent);
        } else if (requestCode == 1) {
            Intent intent = new Intent();
            intent.putExtra("camera_result_type", 1);
            setResult(RESULT_OK, intent);
        } else if (requestCode == 4) {
            this.setResult(RESULT_OK);
        }

        // Every OK result finishes the screen, even a request code handled by none of the branches
        // above.
        this.finish();
    }

    @Override
    public final void onBackPressed() {
        // Back closes an open menu before it leaves the screen.
        if (isMenuVisible()) {
            toggleMenu();
            return;
        }

        super.onBackPressed();
    }

    /**
     * Static, so the path is shared by every instance of this activity and outlives any one of
     * them.
     */
    public static String videoPath = null;

    public final class FixImageAdapter extends BaseItemDelegate<Integer, FrameBinding2> {

        @Override
        public final int getViewType() {
            return 56;
        }

        @Override
        public final int getLayoutId() {
            return R.layout.fix_image_item;
        }

        public final int iconRes;
        public final boolean selected;

        /**
         * selected is fixed to true here for each row this delegate binds.
         */
        public FixImageAdapter(int res) {
            this.iconRes = res;
            this.selected = true;
        }

        @Override
        public final void convert(ChatViewHolder<FrameBinding2> holder, final Integer item) {
            holder.binding.setIconRes(iconRes);
            holder.binding.setSelected(selected);
            super.convert(holder, item);
            holder.binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unboxes item and compares it with the "none" icon. Tapping that icon clears
                    // the sticker selection and refreshes the list.
                    if (item == R.drawable.ic_none) {
                        selectedUrl = null;
                        beautyList.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
