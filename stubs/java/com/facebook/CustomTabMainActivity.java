// Stand-in for the Facebook SDK's CustomTabMainActivity (the SDK is not served by Maven Central).
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
}
