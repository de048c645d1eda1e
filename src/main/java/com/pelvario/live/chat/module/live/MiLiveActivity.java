/*
 * Runs a video call screen built from two fragment slots: a connecting overlay in fragment_connect
 * and the call content in fragment_container. The static starters pack the call details into
 * intent extras. onCreate reads them once and chooses between the extra_fake_ring flag, the
 * from_faceu flag and the serialized call state, finishing when no fragment fits. While
 * connectFragment is set, back presses are ignored; removeConnectFragment clears it, and
 * showContentFragment swaps the content. Permission results go first to the content fragment, then
 * to PermissionHelper with this activity as its PermissionCallback.
 */
package com.pelvario.live.chat.module.live;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.AppHelper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.chat.util.CallState;
import app.chat.util.ChatUtils;

import app.fragments.BaseMvvmFragment;
import app.fragments.RootProvider;
import app.config.PermissionProvider;
import app.match.FaceConnectCallback;
import app.match.FaceConnectFragment;
import app.permission.PermissionDialogLauncher;
import app.videocall.AbstractConnectingFragment;
import app.videocall.CallBackFragment;
import app.videocall.CallEventTracker;
import app.videocall.VideoCallFragment2;
import app.videocall.VideoCallFragment3;
import app.videocall.VideoCallFragment4;
import account.AppSession;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;
import com.pelvario.live.chat.module.live.present.FragmentManagerHolder;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.UIHelper;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import permission.PermissionHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MiLiveActivity extends RxAppCompatActivity implements PermissionHelper.PermissionCallback, RootProvider {

    /**
     * Read from extra_check_permission in onCreate and defaults to true; when false, onCreate
     * skips the permission request and a denial never opens the permission dialog.
     */
    public boolean checkPermission = true;

    /**
     * The fragment in fragment_container; back presses and permission results are forwarded to it,
     * and onCreate finishes the activity when it stays null in the third branch.
     */
    public Fragment contentFragment;

    /**
     * Non-null while an overlay sits in fragment_connect; onBackPressed returns early for as long
     * as it is set, and removeConnectFragment resets it to null.
     */
    public Fragment connectFragment;

    /**
     * Wraps the support fragment manager; onCreate looks up already-added call fragments through
     * it by class simple name.
     */
    public FragmentManagerHolder fragmentHolder;

    /**
     * Opens the screen for an incoming call; with no extra_fake_ring set, onCreate reads the RING
     * state and callid in its third branch. FLAG_ACTIVITY_NEW_TASK is needed because an
     * application context has no task of its own.
     */
    public static void startRing(App context, String callid) {
        Intent intent = new Intent(context, MiLiveActivity.class);
        intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
        intent.putExtra("EXTRA_CONVER_STATE", CallState.RING);
        intent.putExtra("callid", callid);
        intent.putExtra("source", "byAplication");
        intent.putExtra("source_type", "private_video");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Shortcut for a call started from a story: source "story", root "message", no resource, and
     * type 1, so onCreate shows the CallEventTracker overlay.
     */
    public static void startFromStory(App context, int step,
                                      String contact,
                                      String story_id) {
        startLive(context, contact, "story",
                "message", story_id, step, null, 1);
    }


    /**
     * Starts an outgoing call only when the user service reports an authenticated user; otherwise
     * it shows a connection toast and opens nothing. extra_fake_ring is always true here, so
     * onCreate takes the overlay branch and type picks the overlay: 1 gives CallEventTracker, 2
     * gives CallBackFragment, and any other value makes the activity finish at once.
     */
    public static void startLive(App context,
                                 String contact,
                                 String source,
                                 String root,
                                 String story_id,
                                 int step,
                                 String resource,
                                 int type) {
        if (!AppHelper.userService().isAuthenticated()) {
            Toast.makeText(context, context.getResources().getString(R.string.bad_internet_connection),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, MiLiveActivity.class);
        intent.putExtra("EXTRA_ACCOUNT", AppSession.getMyJid());
        intent.putExtra("EXTRA_CONTACT", contact);
        intent.putExtra("resource_name", resource);
        intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
        intent.putExtra("EXTRA_CONVER_STATE", CallState.CALL);
        intent.putExtra("source", source);
        intent.putExtra("extra_fake_ring", true);
        intent.putExtra("root", root);
        intent.putExtra("story_id", story_id);
        intent.putExtra("step", step);
        intent.putExtra("type", type);
        intent.putExtra("source_type", "private_video");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context base) {
        // From Android N onward the base context is replaced by one built for the saved locale,
        // falling back to LocaleSetter's default locale when none is saved; older versions keep
        // the base context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale mCurrentLocale = LocaleSetter.getInstance().savedLocale;
            if (null == mCurrentLocale) {
                mCurrentLocale = LocaleSetter.getInstance().defaultLocale;
            }
            base = LocaleSetter.createLocalizedContext(base, mCurrentLocale);
            super.attachBaseContext(base);
        } else {
            super.attachBaseContext(base);
        }
    }

    @Override
    public void finish() {
        // Audio is stopped on every finish, including the early finishes from onCreate, and the
        // exit animation shrinks the screen toward the bottom.
        super.finish();
        ChatUtils.stopAudioPlayer();
        overridePendingTransition(R.anim.fade_in, R.anim.shrink_from_bottom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while a connecting overlay is shown; only after it is removed does
        // UIHelper hand the press to the content fragment.
        if (connectFragment != null) {
            return;
        }
        UIHelper.dispatchBackable(contentFragment);
    }

    /**
     * Lets the call window appear above the lock screen, wake the display and keep it on for the
     * whole call.
     */
    static final int DEFAULT_VALUE = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.grow_from_bottom, R.anim.fade_out);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.flags |= DEFAULT_VALUE;
        this.getWindow().setAttributes(lp);

        DataBindingUtil.setContentView(this, R.layout.activity_live);

        // Reads ValueAnimator's private static sDurationScale by reflection; -1 marks a failed
        // read, so only a successful read of 0 leads to setting the scale to 1, which makes
        // animators run again. Any reflection failure is only logged.
        float n = -1f;
        try {
            Field durationField = ValueAnimator.class.getDeclaredField("sDurationScale");
            durationField.setAccessible(true);
            n = durationField.getFloat(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (n == 0f) {
            try {
                Field durationField = ValueAnimator.class.getDeclaredField("sDurationScale");
                durationField.setAccessible(true);
                durationField.setFloat(null, 1f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        fragmentHolder = new FragmentManagerHolder(getSupportFragmentManager());
        if (getIntent() != null) {
            // root stays null when the intent lacks it, and getRoot then returns null.
            root = getIntent().getStringExtra("root");
            checkPermission = getIntent().getBooleanExtra("extra_check_permission", true);
        }

        // First branch: an outgoing call from startLive gets a connecting overlay built from the
        // intent extras.
        if (getIntent() != null && getIntent().getBooleanExtra("extra_fake_ring", false)) {
            Intent intent = getIntent();
            int fragmentType = intent.getIntExtra("type", -1);

            String contact = intent.getStringExtra("EXTRA_CONTACT");
            String source = intent.getStringExtra("source");
            String resourceName = intent.getStringExtra("resource_name");
            String story_id = intent.getStringExtra("story_id");
            int step = intent.getIntExtra("step", 0);

            // extra_bundle is copied through as is and may be null, since startLive never sets it.
            Bundle b = intent.getBundleExtra("extra_bundle");

            AbstractConnectingFragment connectingFragment;
            switch (fragmentType) {
                case 1:
                    connectingFragment = new CallEventTracker();
                    break;
                case 2:
                    connectingFragment = new CallBackFragment();
                    break;
                default:
                    connectingFragment = null;
                    break;
            }

            // An unknown type leaves no overlay to show, so the activity closes instead of showing
            // an empty screen.
            if (connectingFragment == null) {
                finish();
            } else {
                Bundle args = new Bundle();
                args.putSerializable("EXTRA_CONVER_STATE", CallState.CALL);
                args.putString("EXTRA_ACCOUNT", AppSession.getMyJid());
                args.putString("EXTRA_CONTACT", contact);
                args.putString("source", source);
                args.putString("story_id", story_id);
                args.putInt("step", step);
                args.putString("resource_name", resourceName);
                args.putParcelable("extra_bundle", b);
                args.putString("source_type", intent.getStringExtra("source_type"));
                connectingFragment.setArguments(args);
                // showConnectFragment sets connectFragment too; setting it here first blocks back
                // presses from this point on.
                connectFragment = connectingFragment;
                showConnectFragment(connectingFragment);
            }

        } else if (getIntent() != null && getIntent().getBooleanExtra("from_faceu", false)) {
            // Second branch, taken when from_faceu is set without extra_fake_ring: the
            // face-connect overlay gets the account, contact, source, source type and bundle, but
            // no story, step or resource.
            Intent intent = getIntent();

            String contact = intent.getStringExtra("EXTRA_CONTACT");
            String source = intent.getStringExtra("source");
            String sourceType = intent.getStringExtra("source_type");
            Bundle b = intent.getBundleExtra("extra_bundle");

            Bundle args = new Bundle();
            args.putSerializable("EXTRA_CONVER_STATE", CallState.CALL);
            args.putString("EXTRA_ACCOUNT", AppSession.getMyJid());
            args.putString("EXTRA_CONTACT", contact);
            args.putString("source", source);
            args.putString("source_type", sourceType);
            args.putParcelable("extra_bundle", b);
            FaceConnectFragment faceConnectFragment = new FaceConnectFragment();
            faceConnectFragment.setArguments(args);
            connectFragment = faceConnectFragment;

            showConnectFragment(faceConnectFragment);
        } else {
            // Third branch: no overlay. The content fragment comes from the serialized
            // EXTRA_CONVER_STATE, and missing extras, a missing state or an unmatched ordinal
            // leave it null, so the activity finishes.
            Intent videoIntent = getIntent();
            Fragment videoFragment = null;
            if (videoIntent != null && videoIntent.getExtras() != null) {
                Bundle extras = videoIntent.getExtras();
                CallState state = (CallState) extras.getSerializable("EXTRA_CONVER_STATE");
                String sourceType = extras.getString("source_type");
                if (state != null) {
                    FragmentManager manager = fragmentHolder.fragmentManager;
                    // reuse a fragment already added for this call state, else build a new one
                    switch (state.ordinal()) {
                        // Ordinal 3 builds a VideoCallFragment3 for an outgoing call with contact,
                        // source and extra_prices, which reads as 0 when absent.
                        case 3:
                            videoFragment = manager.findFragmentByTag(VideoCallFragment3.class.getSimpleName());
                            if (videoFragment == null) {
                                String contact = extras.getString("EXTRA_CONTACT");
                                String source = extras.getString("source");
                                int prices = extras.getInt("extra_prices");
                                Bundle args = new Bundle();
                                args.putSerializable("EXTRA_CONVER_STATE", CallState.CALL);
                                args.putString("EXTRA_ACCOUNT", AppSession.getMyJid());
                                args.putString("EXTRA_CONTACT", contact);
                                args.putString("source", source);
                                args.putString("source_type", sourceType);
                                args.putInt("extra_prices", prices);
                                videoFragment = new VideoCallFragment3();
                                videoFragment.setArguments(args);
                            }
                            break;
                        // Ordinal 4 builds a VideoCallFragment2 that carries only the callid and
                        // source, the extras startRing supplies.
                        case 4:
                            videoFragment = manager.findFragmentByTag(VideoCallFragment2.class.getSimpleName());
                            if (videoFragment == null) {
                                String callid = extras.getString("callid");
                                String source = extras.getString("source");
                                Bundle args = new Bundle();
                                args.putSerializable("EXTRA_CONVER_STATE", CallState.RING);
                                args.putString("callid", callid);
                                args.putString("source", source);
                                videoFragment = new VideoCallFragment2();
                                videoFragment.setArguments(args);
                            }
                            break;
                        default:
                            videoFragment = null;
                            break;
                    }
                    // The full intent extras then become the fragment's arguments, replacing the
                    // bundle just built, so the fragment sees every extra the launcher passed.
                    if (videoFragment != null) {
                        videoFragment.setArguments(extras);
                    }
                }
            }
            contentFragment = videoFragment;
            if (contentFragment == null) {
                finish();
            } else {
                // Unlike the other transactions here, this one is added to the back stack.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, contentFragment)
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                        .addToBackStack(null)
                        .commit();
            }
        }

        // Permissions are requested only when the launcher did not pass
        // extra_check_permission=false; the answer (at once when they are held) lets the caller's
        // screen place its call.
        if (checkPermission) {
                // Request code 0 is passed together with the list PermissionProvider supplies for
                // this activity.
                PermissionHelper.requestPermissions(this, null, 0, PermissionProvider.getPermissions(this));
        }

        // FLAG_SECURE keeps the call screen out of screenshots and non-secure displays; it is set
        // only while the activity is still valid and has a window.
        if (UIHelper.isValidActivity(this) && getWindow() != null) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Swaps in new call content without a back stack entry and records it as contentFragment, so
     * back presses and permission results follow the new fragment.
     */
    public void showContentFragment(VideoCallFragment4 fragment) {
        this.contentFragment = fragment;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, contentFragment)
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                .commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a real finish, not an ordinary pause, schedules this. After a two-second delay the
        // single emitted item goes to a MultiTaskDispatcher built with the session and 20, and
        // errors go to RxJava's missing-error handler.
        if (this.isFinishing()) {
            AppSession session = AppSession.getInstance();
            // hands the session a delayed task two seconds after the activity finishes
            Observable.just("").delay(2L, TimeUnit.SECONDS)
                    .subscribe(new MultiTaskDispatcher(session, 20), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Audio is stopped on stop as well as in finish, so leaving the screen without finishing
        // also silences it.
        ChatUtils.stopAudioPlayer();
    }

    /**
     * The overlay goes into fragment_connect, apart from the content container, with no back stack
     * entry; it stays until removeConnectFragment removes it.
     */
    public void showConnectFragment(BaseMvvmFragment fragment) {
        connectFragment = fragment;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_connect, fragment)
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                .commit();
    }

    /**
     * Does nothing when no overlay is shown. A FaceConnectCallback overlay first has its animation
     * reset; then the fragment is removed and the field is cleared, so back presses reach the
     * content again.
     */
    public void removeConnectFragment() {
        if (null != connectFragment) {
            if (connectFragment instanceof FaceConnectCallback) {
                ((FaceConnectCallback) connectFragment).resetAnimation();
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(connectFragment);
            ft.commit();
            connectFragment = null;
        }
    }

    /**
     * Granted permissions need no action in this activity.
     */
    @Override
    public void onPermissionsGranted(int requestCode, ArrayList perms) {

    }

    @Override
    public void onPermissionsDenied(ArrayList denyPerms) {
        // Works on a copy, so the list passed in is left untouched; from Android 12 (S) a denied
        // BLUETOOTH_CONNECT alone never triggers the dialog.
        ArrayList<String> deniedPermissions = new ArrayList<>(denyPerms);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deniedPermissions.remove(Manifest.permission.BLUETOOTH_CONNECT);
        }

        if (!deniedPermissions.isEmpty()) {
            // The dialog opens only when permission checks are on and PermissionHelper reports
            // that a rationale should be shown for the remaining denials.
            if (checkPermission && PermissionHelper.shouldShowRationale(this, deniedPermissions)) {
                PermissionDialogLauncher.show(this, deniedPermissions, "");
            }
        }
    }

    /**
     * Exposed through RootProvider; startLive fills it from its root argument, for example
     * "message" for story calls.
     */
    public String root;

    @Override
    public String getRoot() {
        return root;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The content fragment sees the raw result first; PermissionHelper then gets it along with
        // this activity, which implements its PermissionCallback.
        if (contentFragment != null) {
            contentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
