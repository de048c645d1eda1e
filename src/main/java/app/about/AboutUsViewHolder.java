/*
 * Turns a tap on an about-page row into navigation. The row's layout position picks what happens:
 * the policy_url link, the service_url link, or a slide-in to the contact screen.
 */
package app.about;

import android.content.Intent;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.setting.about.MiAboutUsActivity;
import com.pelvario.live.chat.module.setting.about.adapter.AboutUsItemView;
import com.pelvario.live.chat.module.setting.contact.MiContactUsActivity;
import com.pelvario.live.chat.utility.UIHelper;

import app.ui.adapter.BaseViewHolder;

public final class AboutUsViewHolder extends BaseViewHolder<AboutUsItemView> implements View.OnClickListener {

    public final ItemClickListener listener;

    public AboutUsViewHolder(AboutUsItemView view, ItemClickListener clickListener) {
        super(view);
        this.listener = clickListener;
        view.setOnClickListener(this);
    }

    public interface ItemClickListener {
    }

    @Override
    public void onClick(View v) {
        // With a null listener, taps are ignored.
        if (listener != null) {
            // Layout position is the row's place in the current layout. Rows 0 to 2 have actions;
            // any other position does nothing.
            final int position = getLayoutPosition();
            // The listener doubles as the host activity, so any ItemClickListener that is not a
            // MiAboutUsActivity throws ClassCastException on the first tap.
            MiAboutUsActivity activity = (MiAboutUsActivity) listener;
            if (position == 0) {
                UIHelper.openUrl(activity, activity.getResources().getString(R.string.policy_url));
            } else if (position == 1) {
                UIHelper.openUrl(activity, activity.getResources().getString(R.string.service_url));
            } else if (position == 2) {
                int launchFlag = MiContactUsActivity.launchFlag;
                activity.startActivity(new Intent(activity, MiContactUsActivity.class));
                // Called right after startActivity so the new screen slides in from the right, and
                // the current one does not slide.
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide);
            }
        }
    }
}
