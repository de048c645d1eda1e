/*
 * A clickable, underlined text span that opens the service agreement URL, read from the login
 * activity's resources, when tapped.
 */
package app.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.utility.UIHelper;

public final class ServiceAgreementSpan extends ClickableSpan {
    public final MiLoginActivity activity;

    public ServiceAgreementSpan(MiLoginActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        AppCompatActivity loginActivity = this.activity;
        // The activity is both the context that opens the URL and the source of the service_url
        // string.
        UIHelper.openUrl(loginActivity, loginActivity.getResources().getString(R.string.service_url));
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Only the underline is set; with no call to super, ClickableSpan's default link colour is
        // not applied, so the text keeps its own colour.
        textPaint.setUnderlineText(true);
    }
}
