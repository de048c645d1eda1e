/*
 * Shows a centred dialog with a title and Quit and Retry buttons, whose click handlers come from
 * the two public fields. newInstance stores the title resource id and both button label ids in the
 * arguments bundle, and initViews reads them back into the binding's text views.
 */
package app.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.CenterDialogFragment;

public class RetryDialogFragment extends CenterDialogFragment {

    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;

    /**
     * i must be a string resource id, because initViews passes it to setText as a resource.
     */
    public static RetryDialogFragment newInstance(int i) {
        RetryDialogFragment fragment = new RetryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("title", i);
        bundle.putInt("leftText", R.string.quit);
        bundle.putInt("rightText", R.string.retry);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override // com.pelvario.live.chat.ui.widgets.CenterDialogFragment
    public final void initViews() {
        // Without arguments the texts keep their layout values, but the listeners below are still
        // attached.
        if (getArguments() != null) {
            // #CC000000 is black with alpha 0xCC, about 80 percent opaque.
            this.binding.text4.setTextColor(Color.parseColor("#CC000000"));
            this.binding.text4.setText(getArguments().getInt("title"));
            this.binding.text2.setText(getArguments().getInt("leftText"));
            this.binding.text3.setText(getArguments().getInt("rightText"));
        }
        // Listeners must be assigned before initViews runs, or the buttons get null listeners.
        this.binding.text2.setOnClickListener(this.leftClickListener);
        this.binding.text3.setOnClickListener(this.rightClickListener);
    }
}
