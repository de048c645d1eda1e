package com.pelvario.live.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.messages.MessagesFragment;
import com.pelvario.live.chat.module.mine.MineFragment;
import com.pelvario.live.chat.module.setting.MiSettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ways in from the start on a 360 x 740 dp phone, by touch as a user goes: each control tapped
 * must show with a size, lie inside the screen and take the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkFromStartTest extends SignedInVisitorTest {

    @Test
    public void eachTabAndWhatItOpensIsReachedByTouch() throws Exception {
        ViewGroup bar = home.binding.mBottomBar;
        FaChatMatchFragment match = shown(home.getSupportFragmentManager(), FaChatMatchFragment.class);
        visible(match.startBinding.mBtnMatch);

        tap(bar.getChildAt(home.getFriendTabIndex()));
        MessagesFragment messages = shown(home.getSupportFragmentManager(), MessagesFragment.class);
        tap(((ViewGroup) messages.binding.tabLayout.getChildAt(0)).getChildAt(MessagesFragment.FRIENDS_TAB));
        assertEquals(MessagesFragment.FRIENDS_TAB, messages.binding.viewPager.getCurrentItem());

        tap(bar.getChildAt(bar.getChildCount() - 1));
        MineFragment mine = shown(home.getSupportFragmentManager(), MineFragment.class);
        tap(mine.binding.countryLayout);
        CoinStoreFragment store = shown(home.getSupportFragmentManager(), CoinStoreFragment.class);
        waitFor("the store's cards", () -> !store.coinAdapter.items.isEmpty());
        settle();
        RecyclerView cards = store.binding.recyclerView;
        visible(cards.findViewHolderForAdapterPosition(0).itemView);
        tap(store.binding.imageView);
        waitFor("the store closed", () -> store.getDialog() == null);

        tap(mine.binding.mboundView1);
        assertEquals(MiSettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        tap(bar.getChildAt(0));
        settle();
        tap(match.startBinding.mBtnMatch);
        waitFor("the waiting page", () -> match.connectPage.waitingBinding != null);
    }

    /** The fragment of that type once it shows. */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> (found[0] = manager.getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        settle();
        return type.cast(found[0]);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The view shows, with a size, wholly inside its window. */
    private static void visible(View view) {
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " shows", view.isShown());
        assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(name + " inside the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** A finger's tap at the view's centre, through its window: a view on top of it would take it. */
    private static void tap(View view) {
        visible(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        boolean[] reached = {false};
        View.AccessibilityDelegate before = view.getAccessibilityDelegate();
        View.AccessibilityDelegate seen = new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED) reached[0] = true;
                if (before != null) before.sendAccessibilityEvent(host, eventType);
                else super.sendAccessibilityEvent(host, eventType);
            }
        };
        view.setAccessibilityDelegate(seen);
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        view.setAccessibilityDelegate(before);
        assertTrue(view + " took the touch", reached[0]);
    }
}
