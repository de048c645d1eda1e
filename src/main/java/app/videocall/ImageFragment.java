/*
 * Fragment that shows one image, loaded into the bound image view during view setup from the URL
 * in the "imageUrl" argument.
 */
package app.videocall;

import com.pelvario.live.chat.R;

import app.fragments.BaseMvvmFragment;
import app.databinding.SingleImageBinding2;
import imageloader.ImageLoader;

public class ImageFragment extends BaseMvvmFragment<SingleImageBinding2> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    public final void initView() {
        // The fragment must be created with an arguments bundle, or this line fails.
        ImageLoader.loadImage(binding.imageView, getArguments().getString("imageUrl"));
    }

}
