/*
 * Abstract binding that keeps the views of a layout built around a video player, a face layout, an
 * avatar image, three text lines, top and bottom rounded frames and two nested bindings.
 * Subclasses call the constructor with views already found in the inflated tree, and each is
 * stored as a public final field so callers reach children directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.faceu.FaceLayout;
import com.pelvario.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;
import com.pelvario.live.chat.ui.widgets.Toolbar;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class FaceVideoLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout layoutContainer;

    public final RoundFrameLayout frameBottom;

    public final RoundFrameLayout frameTop;

    public final ImageView closeImage;

    public FaceVideoLayoutBinding(Object bindingComponent, View root, View backgroundView,
            RoundedImageView avatarImage, ScaleLottieBinding scaleLottie, ConstraintLayout layoutContainer,
            FaceLayout faceLayout, ImageView closeImage, RoundFrameBinding roundFrame,
            ShowVideoWrapPlayer videoPlayer, ImageView playImage, Toolbar toolbar,
            TextView titleText, TextView subtitleText, TextView descText,
            RoundFrameLayout frameTop, RoundFrameLayout frameBottom, View overlayView) {
        // The count 2 reserves two observable local field slots in the base binding, while every
        // other abstract holder in this package passes zero.
        super(bindingComponent, root, 2);
        this.backgroundView = backgroundView;
        this.avatarImage = avatarImage;
        // scaleLottie and roundFrame are child bindings rather than views, so their own children
        // are reached through these objects.
        this.scaleLottie = scaleLottie;
        this.layoutContainer = layoutContainer;
        this.faceLayout = faceLayout;
        this.closeImage = closeImage;
        this.roundFrame = roundFrame;
        this.videoPlayer = videoPlayer;
        this.playImage = playImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        // The signature takes frameTop before frameBottom, the reverse of their field order, so
        // callers must follow the parameter list and not the fields.
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.overlayView = overlayView;
    }

    public final View backgroundView;

    public final RoundedImageView avatarImage;

    public final ScaleLottieBinding scaleLottie;

    public final FaceLayout faceLayout;

    public final RoundFrameBinding roundFrame;

    public final ShowVideoWrapPlayer videoPlayer;

    public final ImageView playImage;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descText;

    public final View overlayView;
}
