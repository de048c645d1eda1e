// Stand-in for Google Play services' GoogleApiActivity (play-services-base): the screen that
// resolves a Play services error; kept with the Google sign-in stand-ins.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
}
