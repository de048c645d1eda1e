package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for two images and a loading bar. The parameter order maps directly onto the
 * fields, and there are no observed fields.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView3;
    public final ContentLoadingProgressBar progressBar2;

    public ImagePairBinding(Object o, View root, ImageView imageView1, ImageView imageView3, ContentLoadingProgressBar progressBar2) {
        super(o, root, 0);
        this.imageView1 = imageView1;
        this.imageView3 = imageView3;
        this.progressBar2 = progressBar2;
    }
}
