// Stand-in for Google Play services' GoogleApiClient (play-services-base), kept with the Google
// sign-in stand-ins since only sign-in uses it: holds the sign-in options it was built with.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleApiClient {

    public final Context context;
    public final GoogleSignInOptions signInOptions;

    GoogleApiClient(Context context, GoogleSignInOptions signInOptions) {
        this.context = context;
        this.signInOptions = signInOptions;
    }

    public static final class Builder {
        private final Context context;
        private GoogleSignInOptions options;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Object api, GoogleSignInOptions options) {
            this.options = options;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, options);
        }
    }
}
