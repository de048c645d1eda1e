/*
 * Opens this web payment result page, whose behaviour comes from BaseWebPResultActivity. `start`
 * throws before launching if the bundle lacks the EXTRA_URL or extra_payment key, and otherwise
 * wraps the whole bundle under extra_bundle.
 */
package com.pelvario.live.chat.module.billing.fpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvario.live.chat.module.billing.BaseWebPResultActivity;

import lib.app.live.chat.module.billing.PaymentResultView;

public class FPWebResultActivity extends BaseWebPResultActivity implements PaymentResultView {

  public static void start(Context context, Bundle bundle) {
    if (!bundle.containsKey("EXTRA_URL")) {
      throw new RuntimeException("invalid order url, please set up url through Intents.EXTRA_URL");
    }
    if (!bundle.containsKey("extra_payment")) {
      throw new RuntimeException("bundle should set the payment type");
    }

    Intent intent = new Intent(context, FPWebResultActivity.class);
    intent.putExtra("extra_bundle", bundle);
    context.startActivity(intent);
  }
}
