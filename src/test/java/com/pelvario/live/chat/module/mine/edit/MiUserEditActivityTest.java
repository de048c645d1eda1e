package com.pelvario.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import account.AppSession;

import app.profile2.CompleteProfileFragment;
import app.profile2.UserEditFragment;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Editing one's own name: the text editor's result is saved, becomes the session's profile and the Me tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class MiUserEditActivityTest {
    private TestServers servers;
    private Intent home;

    @Before
    public void start() throws Exception {
        servers = new TestServers();
        home = servers.startApp();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    @Test
    public void editedNameIsSavedAndShownOnTheMeTab() throws Exception {
        // the Me tab's edit button opens the edit screen
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class,
                home.putExtra("first_tab_index", 2)).setup();
        MineFragment[] mine = new MineFragment[1];
        assertTrue("the Me tab", TestServers.waitFor(() -> (mine[0] = (MineFragment) homeScreen.get().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().orElse(null)) != null
                && mine[0].binding.genderText.getText().length() > 0));
        mine[0].binding.actionButton.performClick();
        Intent edit = shadowOf(homeScreen.get()).getNextStartedActivity();
        homeScreen.pause().stop();
        MiUserEditActivity activity = Robolectric.buildActivity(MiUserEditActivity.class, edit).setup().get();
        TestServers.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        UserEditFragment fragment = (UserEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue("the profile did not load", TestServers.waitFor(() -> fragment.profile != null));

        // the rows open their editors once the server's profile has arrived
        assertTrue("the name row", TestServers.waitFor(() -> fragment.binding.nameItem.hasOnClickListeners()));
        fragment.binding.nameItem.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiTextEditActivity.class.getName(), editor.getComponent().getClassName());
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("text", "Neo"));
        assertTrue("not saved", TestServers.waitFor(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK));
        assertEquals("Neo", AppSession.getInstance().userProfile.getName());

        // back on the Me tab
        activity.finish();
        homeScreen.restart().resume();
        assertTrue("the Me tab shows the new name",
                TestServers.waitFor(() -> "Neo".equals(mine[0].binding.genderText.getText().toString())));
    }

    @Test
    public void anUnchangedOrBlankNameCantBeConfirmedAndALongOneIsCut() throws Exception {
        MiUserEditActivity activity = Robolectric.buildActivity(MiUserEditActivity.class).setup().get();
        TestServers.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        UserEditFragment fragment = (UserEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue("the profile did not load", TestServers.waitFor(() -> fragment.profile != null));
        fragment.editName();
        MiTextEditActivity editor = Robolectric.buildActivity(MiTextEditActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View confirm = editor.findViewById(R.id.tv_confirm);
        assertFalse("the unchanged name", confirm.isEnabled());

        editor.setText("   ");
        assertFalse("a blank name", confirm.isEnabled());
        editor.setText("Neo");
        assertTrue(confirm.isEnabled());
        editor.setText("abcdefghijklmnopqrstuvwxyz");
        assertEquals("abcdefghijklmnopqrstuv", ((app.databinding.EditToolbarBinding) editor.binding).mEditText.getText().toString());
    }

    @Test
    public void completeProfileHidesItsSpinnerOnceTheProfileHasLoaded() throws Exception {
        CompleteProfileActivity activity = Robolectric.buildActivity(CompleteProfileActivity.class).setup().get();
        CompleteProfileFragment fragment = (CompleteProfileFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CompleteProfileFragment");
        assertTrue("the profile did not load", TestServers.waitFor(() -> fragment.viewModel.getPersonalInfo().getValue() != null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the spinner stays", fragment.loadingDialog != null && fragment.loadingDialog.dialog.isShowing());
    }
}
