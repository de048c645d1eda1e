/*
 * Centred dialog for a failed face check; initViews fills its title, message and two button
 * labels, close and upload again, from string resources.
 */
package register;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.CenterDialogFragment;

public class CheckFaceDialog extends CenterDialogFragment {
    @Override
    public final void initViews() {
        binding.text4.setText(R.string.register_check_face_title);
        binding.text1.setText(R.string.register_check_face_content);
        binding.text2.setText(R.string.close);
        binding.text3.setText(R.string.register_upload_again);
    }
}
