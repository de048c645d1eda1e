/*
 * Abstract binding base that keeps two image views and a content-loading progress bar as final
 * fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final ImageView failedIcon;
    public final ImageView successIcon;
    public final ContentLoadingProgressBar sendingIcon;

    /**
     * Arguments map by position: the first image view becomes failedIcon, the second successIcon,
     * and the progress bar sendingIcon.
     */
    public ImagePairBinding(Object o, View root, ImageView imageView1, ImageView imageView3, ContentLoadingProgressBar progressBar2) {
        super(o, root, 0);
        this.failedIcon = imageView1;
        this.successIcon = imageView3;
        this.sendingIcon = progressBar2;
    }
}
