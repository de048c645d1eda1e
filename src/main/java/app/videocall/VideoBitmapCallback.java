/*
 * Runs after the local video frame is captured. It stores that frame in the shared bitmap cache,
 * then gets the remote frame before taking a screenshot of the chat. Robot calls read the remote
 * frame straight from the robot player's TextureView. Match mode takes the screenshot with only
 * the local frame. In any other case a frame listener on the room's remote renderer supplies the
 * remote frame, and the screenshot follows once that step completes.
 */
package app.videocall;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

import org.webrtc.SurfaceViewRenderer;

import app.camera.SurfaceRenderer;
import app.chat.util.OneShotFrameListener;
import app.chat.util.VideoRoomController;
import com.pelvario.live.chat.utility.BitmapCache;

public final class VideoBitmapCallback implements SurfaceRenderer.BitmapCallback {

    public final BaseVideoChatFragment fragment;

    public VideoBitmapCallback(BaseVideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        // The frame is cached under the exact key "video_selft_bitmap", and any lookup must use
        // that spelling.
        BitmapCache.getInstance().cache.put("video_selft_bitmap", bitmap);
        if (this.fragment.isRobot()) {
            View remoteView = this.fragment.binding2.robotVideoView.getVideoSurfaceView();
            // Only a TextureView can return its current frame as a bitmap; any other surface skips
            // the remote capture, but the screenshot is still taken.
            if (remoteView instanceof TextureView) {
                Bitmap remoteBitmap = ((TextureView) remoteView).getBitmap();
                if (remoteBitmap != null) {
                    BitmapCache.getInstance().cache.put("video_remote_bitmap", remoteBitmap);
                }
            }
            BaseVideoChatFragment.captureScreenshot(this.fragment);
            // The return keeps robot calls out of the match-mode and room paths.
            return;
        }
        BaseVideoChatFragment baseFragment = this.fragment;
        if (baseFragment.isMatchMode()) {
            BaseVideoChatFragment.captureScreenshot(baseFragment);
        } else {
            VideoRoomController controller = VideoRoomController.instance;
            SurfaceRenderer.BitmapCallback remoteCallback = new SurfaceRenderer.BitmapCallback() {
                @Override
                public final void onBitmap(Bitmap bitmap) {
                    if (bitmap != null) {
                        BitmapCache.getInstance().cache.put("video_remote_bitmap", bitmap);
                    }
                    BaseVideoChatFragment.captureScreenshot(VideoBitmapCallback.this.fragment);
                }
            };
            SurfaceViewRenderer renderer = controller.remoteRenderer;
            if (renderer != null) {
                try {
                    // A scale of 1.0 asks WebRTC for a full-size frame; the wrapped remoteCallback
                    // then caches that frame and takes the screenshot.
                    renderer.addFrameListener(new OneShotFrameListener(controller, remoteCallback), 1.0F);
                } catch (Exception e) {
                    // capturing the remote frame is best effort
                }
            } else {
                // With no remote renderer, the callback runs at once with null, so the screenshot
                // is taken with only the local frame cached.
                remoteCallback.onBitmap(null);
            }
        }
    }
}
