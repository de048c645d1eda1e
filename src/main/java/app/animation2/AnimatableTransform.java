/*
 * Groups nine animatable parts of a transform (anchor point, position, scale, rotation, opacity,
 * start and end opacity, skew and skew angle) into one holder whose final fields are set once by
 * the constructor. It computes nothing and renders nothing itself; other code reaches the parts
 * only through the public fields, and any of them may be null.
 */
package app.animation2;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import app.content.Content;
import app.layer.BaseLayer;
import app.model.ContentModel;

public final class AnimatableTransform
    implements ContentModel {

    public final CrashlyticsBridge anchorPoint;
    public final AnimatableValue<PointF, PointF> position;
    public final ShapeKeyframes scale;

    public final FloatKeyframes rotation;
    public final IntegerKeyframes opacity;
    public final FloatKeyframes startOpacity;
    public final FloatKeyframes endOpacity;
    public final FloatKeyframes skew;
    public final FloatKeyframes skewAngle;

    /**
     * Every field ends up null here, so code reading a default transform must check each part
     * before use.
     */
    public AnimatableTransform() {
        this(
            null, null,
            null, null,
            null, null,
                null, null,
                null
        );
    }

    public AnimatableTransform(CrashlyticsBridge anchorPoint,
                               AnimatableValue<PointF,
                                       PointF> position,
                               ShapeKeyframes scale,
                               FloatKeyframes rotation,
                               IntegerKeyframes opacity,
                               FloatKeyframes startOpacity,
                               FloatKeyframes endOpacity,
                               FloatKeyframes skew,
                               FloatKeyframes skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    /**
     * Creates a Content object if the implementation supports rendering.
     * Implementations can also choose to return null and not render anything.
     */
    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // Both arguments are ignored and the result is always null, so a transform never yields
        // drawable content of its own.
        return null;
    }
}
