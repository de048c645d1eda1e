package register;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.CenterDialogFragment;

/**
 * Tells the user the photo failed the face check and offers another upload.
 */
public class CheckFaceDialog extends CenterDialogFragment {
    @Override
    public final void setupViews() {
        binding.titleView.setText(R.string.register_check_face_title);
        binding.contentView.setText(R.string.register_check_face_content);
        binding.closeButton.setText(R.string.close);
        binding.retryButton.setText(R.string.register_upload_again);
    }
}
