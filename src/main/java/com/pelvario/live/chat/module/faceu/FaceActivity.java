/*
 * Shows a MatchFaceFragment, created with an empty argument bundle, through the base activity's
 * showFragment when init runs.
 */
package com.pelvario.live.chat.module.faceu;

import android.os.Bundle;

import com.pelvario.live.chat.module.mine.MiBaseFragmentActivity;

public class FaceActivity extends MiBaseFragmentActivity {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void init() {
        int mode = DEFAULT_MODE;
        Bundle args = new Bundle();
        MatchFaceFragment fragment = new MatchFaceFragment();
        fragment.setArguments(args);
        showFragment(fragment);
    }

}
