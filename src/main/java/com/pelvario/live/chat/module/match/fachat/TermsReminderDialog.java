/*
 * Terms reminder dialog that the user cannot dismiss by back press or outside touch. Its two text
 * buttons get handlers bound to this dialog. The third text becomes a clickable link to the
 * service URL over the terms-of-service phrase inside the reminder text, and a show event is
 * reported each time the content view is built.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import analytics.EventReporter;
import app.databinding.ReminderDialogBinding;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.intent.IntentClickHandler;
import com.pelvario.live.chat.ui.widgets.BaseDialog;

public final class TermsReminderDialog extends BaseDialog {
    public ReminderDialogBinding binding;

    @Override
    public final boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    public TermsReminderDialog(Context context) {
        super(context);
    }

    @Override
    public final View createContentView(FrameLayout container) {
        this.binding = (ReminderDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.match_remind_dialog, container, false);
        this.binding.textOne.setOnClickListener(new com.facebook.DialogClickHandlers(this, 12));
        this.binding.textTwo.setOnClickListener(new IntentClickHandler(this, 10));
        Resources resource = this.binding.getRoot().getResources();
        String serviceUrl = resource.getString(R.string.service_url);
        String content = resource.getString(R.string.reminder_content);
        String boldTarget = resource.getString(R.string.term_of_services);
        // The last occurrence is used. For example, a 40-character text ending in a 16-character
        // phrase gives start 24 and end 40.
        int start = content.lastIndexOf(boldTarget);
        int end = start + boldTarget.length();
        // An end at or past the text length is pulled back to length - 1, so in the example above
        // end becomes 39.
        if (end >= content.length()) {
            end = content.length() - 1;
        }
        SpannableString spannableString = new SpannableString(content);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not extend the
        // link.
        spannableString.setSpan(new URLSpan(serviceUrl), start, end, 33);
        this.binding.textThree.setText(spannableString);
        // Without LinkMovementMethod the URLSpan would be drawn but taps would not open it.
        this.binding.textThree.setMovementMethod(LinkMovementMethod.getInstance());
        EventReporter.reportBasicEvent("event_terms_dialog_show");
        return this.binding.getRoot();
    }
}
