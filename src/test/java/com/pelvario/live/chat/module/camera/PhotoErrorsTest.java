package com.pelvario.live.chat.module.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import account.AppSession;

import app.profile2.UserEditFragment;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.mine.edit.MiUserEditActivity;
import com.pelvario.live.chat.module.register.RegisterNameActivity;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Taking a profile photo when the device has no camera app, and when the camera permission is refused. */
@RunWith(RobolectricTestRunner.class)
public class PhotoErrorsTest {
    private TestServers servers;

    @Before
    public void start() throws Exception {
        app.preferences.ConfigPreferences.instance = null;
        AppSession.instance = null;
        servers = new TestServers();
        servers.startApp();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    @Test
    public void withoutACameraAppTheProfileEditorOpensNothing() throws Exception {
        MiUserEditActivity activity = Robolectric.buildActivity(MiUserEditActivity.class).setup().get();
        TestServers.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        UserEditFragment fragment = (UserEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        fragment.showAvatarPicker();
        cameraItem(activity).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(fragment.photoFile);
    }

    @Test
    public void registerAvatarAsksForTheCameraAndOpensItOnlyOnceAllowed() throws Exception {
        addCameraApp();
        RegisterNameActivity activity = Robolectric.buildActivity(RegisterNameActivity.class).setup().get();
        activity.showPhotoPicker();
        cameraItem(activity).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(5, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // refused: the screen stays as it is
        activity.onRequestPermissionsResult(5, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.showPhotoPicker();
        cameraItem(activity).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static void addCameraApp() {
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera2";
        cameraApp.activityInfo.name = "com.android.camera.CaptureActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
    }

    /** The photo sheet's "camera" row. */
    private static View cameraItem(FragmentActivity activity) throws InterruptedException {
        BottomSelectDialog[] sheet = new BottomSelectDialog[1];
        assertTrue("no photo sheet", TestServers.waitFor(() -> (sheet[0] = (BottomSelectDialog) activity
                .getSupportFragmentManager().findFragmentByTag("BottomSelectDialog")) != null && sheet[0].binding != null));
        ViewGroup rows = sheet[0].binding.container;
        String text = activity.getString(R.string.permission_camera);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof TextView && text.contentEquals(((TextView) row).getText())) {
                return row;
            }
        }
        throw new AssertionError("no camera row");
    }
}
