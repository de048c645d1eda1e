/*
 * Radio-group listener for the gender screen that records the choice on the activity.
 */
package register;

import android.widget.RadioGroup;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.register.RegisterGenderActivity;

import app.databinding.RadioDialogBinding;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final RegisterGenderActivity activity;

    public GenderCheckedListener(RegisterGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RegisterGenderActivity activity = this.activity;
        ((RadioDialogBinding) activity.binding).mSubtitleView.setEnabled(true);
        // Any id other than the male button maps to 2, including -1, which RadioGroup passes when
        // the check is cleared.
        activity.gender = checkedId == R.id.iv_male ? 1 : 2;
    }

}
