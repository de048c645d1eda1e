/*
 * Clickable text span that opens the policy URL from the login activity's string resources and
 * draws the linked text underlined.
 */
package app.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.utility.UIHelper;

public final class PolicyLinkSpan extends ClickableSpan {
    public final MiLoginActivity activity;

    public PolicyLinkSpan(MiLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The login activity serves as the context for both the resource lookup and opening the
        // URL.
        AppCompatActivity context = activity;
        String url = context.getResources().getString(R.string.policy_url);
        UIHelper.openUrl(context, url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Only the underline is set. The paint colour is left as it is, because
        // super.updateDrawState is not called.
        ds.setUnderlineText(true);
    }
}
