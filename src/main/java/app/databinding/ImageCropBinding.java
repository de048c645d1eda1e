/*
 * Abstract binding base for an image crop screen. It holds the close, confirm, rotate and crop
 * views, plus an mActivity variable that subclasses set through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.camera.CropView;
import com.pelvario.live.chat.module.camera.MiImageCropActivity;

public  abstract class ImageCropBinding extends ViewDataBinding {

    /**
     * The constructor does not set this field, so it stays null until it is assigned.
     */
    public MiImageCropActivity mActivity;
    public final ImageView closeView; 
    public final ImageView cropOkView; 
    public final CropView cropView; 
    public final ImageView rotateView; 

    public  ImageCropBinding(Object _bindingComponent, View _root
        , ImageView closeView
        , ImageView cropOkView
        , CropView cropView
        , ImageView rotateView
        ) {
        // Zero observed local fields, so changes inside mActivity are not tracked by this base.
        super(_bindingComponent, _root, 0);
        this.closeView = closeView;
        this.cropOkView = cropOkView;
        this.cropView = cropView;
        this.rotateView = rotateView;
      }

    public abstract void setActivity(MiImageCropActivity Activity) ;
}
