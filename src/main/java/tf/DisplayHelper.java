package tf;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.pelvario.live.chat.utility.DensityUtils;

import app.glide.transform.BlurTransformation;

/**
 * Picture and text helpers of the call screen.
 */
public final class DisplayHelper {

    /**
     * Loads the picture as a bitmap, centre-cropped with corners rounded by radiusDp.
     */
    public static void loadCircle(Context context, Object model, int radiusDp, CustomTarget<Bitmap> target) {
        Glide.with(context).asBitmap().load(model)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, radiusDp))).into(target);
    }

    /**
     * Loads the picture as a blurred bitmap.
     */
    public static void loadBlur(Context context, Object model, CustomTarget<Bitmap> target) {
        Glide.with(context).asBitmap().load(model).transform(new BlurTransformation(16, 5)).into(target);
    }

    public static void showText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
