/*
 * Declares the abstract binding for a video layout. It keeps an ImageView, a FrameLayout, a
 * ProgressBar and an ExoVideoView as final fields, with no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final ExoVideoView videoView;

    public VideoBinding2(Object bindingComponent, View root
        , ImageView imageView
        , FrameLayout frameLayout
        , ProgressBar progressBar
        , ExoVideoView videoView
        ) {
        // The 0 means the base class tracks no observed local fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }
}
