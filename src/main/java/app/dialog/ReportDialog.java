/*
 * Shows a dialog for reporting a user, set up from the target jid, source and avatar that
 * newInstance stores in its arguments. onCreateView logs a show event, loads the avatar directly
 * or through a profile request, and binds seven reason rows to radio buttons kept to a single
 * choice by selectReason. The next button sends the checked reason index and up to 200 characters
 * of text. For the "video" source the report goes through a list built from a captured screenshot.
 * Pending requests held in eventTracker and subscription are cancelled in onDismiss, which also
 * notifies dismissListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.utility.BitmapCache;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.DensityUtils2;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;

import events.EventParams;

import app.databinding.ProfileEditBinding3;
import app.videocall.BaseDialogFragment;

import io.reactivex.Observable;
import io.reactivex.Completable;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;


import io.reactivex.internal.operators.observable.ObservableToListSingle;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import imageloader.ImageLoader;

import executor.ApiExecutor;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.ArrayList;

public class ReportDialog extends BaseDialogFragment {

    public static final int DEFAULT_INDEX;

    /**
     * Holds ScreenshotItem entries; it is non-null only for the "video" source, and that switches
     * the submit path in the next button.
     */
    public ArrayList screenshots;
    public String targetJid, source;
    public String avatarUrl;
    public String[] reasons;
    public Disposable subscription;
    /**
     * screenshotUrl and notice are read only in onCreateView, so they must be set before the view
     * is created to have any effect.
     */
    public String screenshotUrl;
    public String notice;
    public UserProfile userProfile;

    public ProfileEditBinding3 binding;
    public CompositeDisposable eventTracker;
    public LinearLayout[] reasonLayouts;
    public RadioButton[] radioButtons;

    public boolean submitting;

    /**
     * Called from onDismiss with the dialog, or with null from dismissAllowingStateLoss when no
     * dialog exists.
     */
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * The argument keys written here must match the ones onCreateView reads back.
     */
    public static ReportDialog newInstance(String targetJid, String source, String avatar) {
        ReportDialog reportDialog = new ReportDialog();
        Bundle bundle = new Bundle();
        bundle.putString("target_jid", targetJid);
        bundle.putString("source", source);
        bundle.putString("avatar", avatar);
        reportDialog.setArguments(bundle);
        return reportDialog;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The listener gets null here only when there is no dialog, since onDismiss calls it otherwise.
     */
    @Override
    public final void dismissAllowingStateLoss() {
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null && getDialog() == null) {
            onDismissListener.onDismiss(null);
        }
        super.dismissAllowingStateLoss();
    }

    /**
     * Pairs a screenshot bitmap with a url; the bitmap is transient, so Java serialization skips
     * it.
     */
    public final class ScreenshotItem {
        public final transient Bitmap bitmap;
        public String url;

        public ScreenshotItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupDialogWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_report, container,false);
        // Same order as radioButtons and reasonLayouts, so index i means the same reason in all
        // three arrays.
        reasons = new String[]{
                getString(R.string.report_sex_content), getString(R.string.report_hate_speech),
                getString(R.string.report_violent_content), getString(R.string.report_spam_rumors),
                getString(R.string.report_harmful_content), getString(R.string.report_ip_infrigement),
                getString(R.string.report_breaching_content)
        };

        // Without arguments the jid, source and avatar stay null and no show event is logged.
        if (getArguments() != null) {
            targetJid = getArguments().getString("target_jid");
            source = getArguments().getString("source");
            avatarUrl = getArguments().getString("avatar");
            String eventSource = this.source;
            String jid = this.targetJid;
            EventParams params = EventReporter.createParams();
            params.put("source", eventSource);
            params.put("target_jid", jid);
            EventReporter.reportEvent("event_report_dialog_show", params);
        }

        // With no avatar url the jid is mapped to a user by a background request; its disposable
        // is kept in subscription so onDismiss can cancel it.
        if (TextUtils.isEmpty(avatarUrl)) {
            Observable asyncRequest = Observable.just(targetJid);
            subscription = ApiExecutor.execute(new ObservableMap(asyncRequest, new JidToUserMapper()), new ProfileLoadAction(this), new com.facebook.u6e6u65f_2(14));
        } else {
            ImageLoader.load(binding.avatarView, avatarUrl);
        }

        // Only the "video" source gets a screenshot list, with one item taken from the bitmap
        // cache under "video_screenshot".
        if (TextUtils.equals("video", source)) {
            screenshots = new ArrayList<>();
            screenshots.add(new ScreenshotItem(BitmapCache.getInstance().getBitmap("video_screenshot")));
        }

        // Created before any submit can run, since the next button adds its request to it and
        // onDismiss clears it.
        eventTracker = new CompositeDisposable();

        // Shows the part of the jid between "_" and "@"
        String shortId = "";
        // For "abc_123@host" start is 4 and end is 7, giving "123"; with no "_" start is 0 and the
        // id stays empty, as it does when "@" comes before "_".
        if (targetJid != null) {
            int start = targetJid.indexOf("_") + 1;
            int end = targetJid.indexOf("@");
            if (start > 0 && end > start) {
                shortId = targetJid.substring(start, end);
            }
        }
        binding.idView.setText("ID:" + shortId);

        // Logs the close event, then dismisses with state loss allowed, so closing still works
        // after the host has saved its state.
        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EventReporter.reportBasicEvent("event_report_dialog_close");
                dismissAllowingStateLoss();
            }
        });

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int i = ReportDialog.DEFAULT_INDEX;
                submitting = true;
                // Disabling the button keeps repeated taps from sending more than one report.
                binding.nextButton.setEnabled(false);
                String reasonText = binding.reasonInput.getText().toString().trim();
                // Reason index 0 to 6, or -1 if no button is checked.
                int selectedReason = selectedReason();
                Completable apiRequest = androidx.activity.AppHelper.anchorService().reportYou(targetJid, selectedReason, reasonText, null);
                // This replaces the direct request: each item is mapped by MatchViewModel,
                // gathered into one list, and ReportMapper turns that list and the text into the
                // request.
                if (screenshots != null) {
                    // With screenshots attached, the report is sent through the collected screenshot list
                    Observable mapped = new ObservableFromIterable(screenshots).map(new MatchViewModel());
                    // Building ObservableToListSingle with the checked capacity hint of 16 has the
                    // same effect as toList(16).
                    ObjectHelper.verifyPositive(16, "capacityHint");
                    ObservableToListSingle collected = new ObservableToListSingle(mapped, 16);
                    apiRequest = new SingleFlatMapCompletable(collected, new ReportMapper(ReportDialog.this, reasonText));
                }
                // ReportSuccessAction and ReportErrorAction receive the outcome; adding the
                // disposable to eventTracker lets a dismiss cancel a request still in flight.
                Disposable requestResult = ApiExecutor.execute(apiRequest, new ReportSuccessAction(ReportDialog.this), new ReportErrorAction(ReportDialog.this));
                eventTracker.add(requestResult);
            }
        });

        radioButtons = new RadioButton[]{
                binding.radioSexContent,
                binding.radioHateSpeech,
                binding.radioViolent,
                binding.radioSpam,
                binding.radioHarmful,
                binding.radioIp,
                binding.radioBreaching
        };

        reasonLayouts = new LinearLayout[]{
                binding.layoutSexContent,
                binding.layoutHateSpeech,
                binding.layoutViolent,
                binding.layoutSpam,
                binding.layoutHarmful,
                binding.layoutIp,
                binding.layoutBreaching
        };

        // position is a final copy of the index, so each row's listener keeps its own value and
        // selects the radio at the same index.
        for (int index = 0; index < reasonLayouts.length; index++) {
            final int position = index;
            reasonLayouts[index].setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    selectReason(position);
                }
            });
        }

        // Checks the first reason at start, so selectedReason returns a valid index unless the
        // checks are cleared later.
        selectReason(DEFAULT_INDEX);

        // Caps the free text at 200 characters, the count the counter below reports against.
        binding.reasonInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

        binding.reasonInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Runs on every edit and formats the current length into the counter text; before
                // the first edit the counter shows its layout text.
                binding.charCountView.setText(String.format(getString(R.string.report_reason_max_count), charSequence.length()));
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        // Back press and outside touch are ignored, so only the skip button or a call to dismiss
        // closes the dialog.
        setCancelable(false);

        // Right-to-left layouts get mirrored button backgrounds.
        if (DensityUtils.isRtl()) {
            binding.skipButton.setBackgroundResource(R.drawable.skip_next_rtl_bg);
            binding.nextButton.setBackgroundResource(R.drawable.match_continue_rtl_bg);
        } else {
            binding.skipButton.setBackgroundResource(R.drawable.skip_next_bg);
            binding.nextButton.setBackgroundResource(R.drawable.match_continue_bg);
        }

        if (!TextUtils.isEmpty(screenshotUrl)) {
            // The extra container is shown if either a screenshot url or a notice is present.
            binding.extraContainer.setVisibility(View.VISIBLE);
            binding.screenshotView.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.screenshotView, screenshotUrl);
        }

        if (!TextUtils.isEmpty(notice)) {
            binding.extraContainer.setVisibility(View.VISIBLE);
            binding.noticeView.setVisibility(View.VISIBLE);
            binding.noticeView.setText(notice);
        }

        return binding.getRoot();
    }

    /**
     * The listener is told first; clearing eventTracker then cancels any pending report, and
     * disposing subscription stops the profile load before the fragment finishes dismissing.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
        eventTracker.clear();
        UIHelper.dispose(subscription);
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || dialog.getWindow() == null)) {
            // Width is the screen minus 36dp on each side: on a 1080px screen at density 3 that is
            // 1080 - 2 * 108 = 864px; -2 is WRAP_CONTENT for the height.
            int screenWidth = UIHelper.getScreenWidth(App.instance) - (DensityUtils2.dpToPx(36.0f) * 2);
            dialog.getWindow().setLayout(screenWidth, -2);
        }

        if (TextUtils.equals("video", source)) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // For the "video" source the dim is set to zero, so the screen behind the dialog is
            // not darkened.
            attributes.dimAmount = 0.0f;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // Skips showing when a fragment with the same tag is already in the manager, so a repeated
        // call does not stack a second dialog.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            super.show(fragmentManager, tag);
        }
    }

    /**
     * Returns the index of the first checked button, or -1 when none is checked.
     */
    public final int selectedReason() {
        for (int i = 0; i < radioButtons.length; i++) {
            if (radioButtons[i].isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Out-of-range indexes are ignored; otherwise every button is cleared first, so only the
     * chosen one stays checked.
     */
    public final void selectReason(int index) {
        if (index >= 0 && index < radioButtons.length) {
            for (RadioButton radioButton : radioButtons) {
                radioButton.setChecked(false);
            }
            radioButtons[index].setChecked(true);
        }
    }
}
