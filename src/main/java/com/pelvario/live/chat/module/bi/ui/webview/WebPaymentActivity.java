/*
 * Hosts a web payment page in a fragment and hands its outcome back to the caller as an activity
 * result. The URL is read from the "EXTRA_URL" key of the "extra_bundle" extra, and the page's
 * callbacks, the back key and the header back icon all end in finishWithResult. Result codes are 0
 * for a payment result, 1 when the page finishes the payment, 2 when there is no URL and 4 when
 * the user confirms cancelling.
 */
package com.pelvario.live.chat.module.bi.ui.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.Locale;

import app.payment.web.PaymentCallback;
import app.payment.web.PaymentWebFragment;

import app.databinding.PairedViewBinding;

public class WebPaymentActivity extends AppCompatActivity implements PaymentCallback {
    /**
     * Used for the payment-result callback; the other exits pass the plain numbers 1, 2 and 4.
     */
    public static final int RESULT_SUCCESS = 0;
    public String url;
    public Bundle extraBundle;
    public PairedViewBinding binding;
    public AlertDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            extraBundle = intent.getBundleExtra("extra_bundle");
            if (extraBundle != null && extraBundle.containsKey("EXTRA_URL")) {
                url = extraBundle.getString("EXTRA_URL");
            }
        }
        // A missing intent, bundle or key and an empty string all land here, so the layout is
        // never inflated without a page to load.
        if (TextUtils.isEmpty(url)) {
            // no payment URL to load
            finishWithResult(2, extraBundle);
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.web_payment_layout);
        UIHelper.fixStatusBar(binding.profileHeader.getRoot());
        binding.profileHeader.tvTitle.setText("Payments");
        binding.profileHeader.ivConfirm.setVisibility(View.INVISIBLE);
        // The header icon goes through the same confirmation as the back key instead of finishing
        // directly.
        binding.profileHeader.ivBack.setOnClickListener(v -> showCancelDialog());
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_URL", url);
        arguments.putBoolean("EXTRA_SHOW_PROGRESS", false);
        arguments.putByteArray("extra_data", null);
        Fragment fragment = new PaymentWebFragment();
        fragment.setArguments(arguments);
        // The tag always comes out as "fragment_tag_WebPaymentActivity"; Locale.US keeps the
        // formatting fixed.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment_container, fragment,
                String.format(Locale.US, "fragment_tag_%s", "WebPaymentActivity"))
            .commit();
    }

    /**
     * Only the code-2 exit can pass a null bundle, because every other exit is reached after a URL
     * was read from that bundle; a null bundle leaves the result intent without extras.
     */
    public final void finishWithResult(int resultCode, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtra("extra_data", bundle);
        }
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        showCancelDialog();
    }

    /**
     * A new dialog is built on each call and kept in the dialog field so the "No" button can
     * dismiss it; tapping outside it does not close it.
     */
    public final synchronized void showCancelDialog() {

        AlertDialog.Builder builder =
            new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle("Cancel Transaction");
        builder.setMessage("Are you sure you want to cancel transaction");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Does nothing if the activity is no longer valid when "Yes" is tapped, so finish
                // is not called on it again.
                if (!UIHelper.isValidActivity(WebPaymentActivity.this)) {
                    return;
                }
                // cancelled by the user
                finishWithResult(4, extraBundle);
            }
        });
        builder.setNegativeButton("No", (dialog, which) -> this.dialog.dismiss());
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public final void onPaymentResult() {
        if (!UIHelper.isValidActivity(this)) {
            return;
        }
        finishWithResult(RESULT_SUCCESS, extraBundle);
    }

    @Override
    public final void onFinishPayment() {
        if (!UIHelper.isValidActivity(this)) {
            return;
        }
        // Unlike onPaymentResult, this finishes through runOnUiThread, so it is safe to call from
        // a thread other than the main one.
        runOnUiThread(() -> finishWithResult(1, extraBundle));
    }
}
