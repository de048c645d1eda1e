package com.pelvario.live.chat.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.AppSession;

import app.profile2.UserEditFragment;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.mine.edit.MiUserEditActivity;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xmppserver.UploadService;

/**
 * A new profile photo from the camera: the profile editor's photo sheet opens the device's camera
 * app, the photo it took goes through the crop screen, is uploaded to the XMPP upload service and saved on the
 * API server as the user's avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarPhotoTest {
    private TestServers servers;
    private UploadService upload;

    @Before
    public void start() throws Exception {
        app.preferences.ConfigPreferences.instance = null;
        AppSession.instance = null;
        servers = new TestServers();
        upload = new UploadService();
        servers.xmpp.addComponent("upload", upload);
        servers.startApp();
    }

    @After
    public void stop() throws Exception {
        upload.stop();
        servers.close();
    }

    @Test
    public void aCameraPhotoIsCroppedAndSavedAsTheAvatar() throws Exception {
        // The device's camera app.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera2";
        cameraApp.activityInfo.name = "com.android.camera.CaptureActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);

        MiUserEditActivity activity = Robolectric.buildActivity(MiUserEditActivity.class).setup().get();
        TestServers.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        UserEditFragment fragment = (UserEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue("the profile did not load", TestServers.waitFor(() -> fragment.profile != null));

        fragment.showAvatarPicker();
        TestServers.waitFor(() -> true);
        BottomSelectDialog sheet = (BottomSelectDialog) activity.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog");
        item(sheet.binding.container, activity.getString(R.string.permission_camera)).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The camera app writes a landscape photo into the file it was handed.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(640, 480, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "jpg", fragment.photoFile);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Intent[] cropRequest = new Intent[1];
        assertTrue("no crop", TestServers.waitFor(() -> (cropRequest[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(CropImageActivity.class.getName(), cropRequest[0].getComponent().getClassName());

        // The crop screen: the user accepts the proposed square once it is shown.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest[0]).setup().get();
        View done = crop.findViewById(com.soundcloud.android.crop.R.id.btn_done);
        assertTrue("not cropped", TestServers.waitFor(() -> {
            done.performClick();
            return crop.isFinishing();
        }));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(activity).receiveResult(cropRequest[0], Activity.RESULT_OK, shadowOf(crop).getResultIntent());

        String jid = AppSession.getMyJid();
        assertTrue("avatar not saved", TestServers.waitFor(() -> !servers.api.avatarUrl(jid).isEmpty()));
        try (InputStream in = new URL(servers.api.avatarUrl(jid)).openStream()) {
            assertTrue("nothing uploaded", in.read() != -1);
        }
    }

    private static TextView item(ViewGroup sheet, String text) {
        for (int i = 0; i < sheet.getChildCount(); i++) {
            View child = sheet.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no item " + text);
    }
}
