/*
 * Variant of MessageAnchorFragment for the user's own manager chat. After the base header setup it
 * shows an extra text view wired to ManagerHelpClickListener kind 0 and raises the inner layout
 * 48dp from the bottom.
 */
package chat.anchor;

import android.view.View;
import android.widget.FrameLayout;

import com.pelvario.live.chat.utility.DensityUtils2;

import app.databinding.MessageChatBinding;

public class MyManagerMessageFragment extends MessageAnchorFragment {
    public static final int AI_HELP_TYPE = 0;

    @Override // chat.anchor.MessageAnchorFragment
    public final void bindAnchor() {
        super.bindAnchor();
        ((MessageChatBinding) this.binding).textView.setVisibility(View.VISIBLE);
        ((MessageChatBinding) this.binding).textView.setOnClickListener(new ManagerHelpClickListener(0));
        ((FrameLayout.LayoutParams) ((MessageChatBinding) this.binding).relativeLayout.getLayoutParams()).bottomMargin = DensityUtils2.dpToPx(48.0f);
    }
}
