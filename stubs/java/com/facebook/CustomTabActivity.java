// Stand-in for the Facebook SDK's CustomTabActivity (the SDK is not served by Maven Central).
package com.facebook;

import android.app.Activity;

public class CustomTabActivity extends Activity {
}
