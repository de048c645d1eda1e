package app.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefreshLayoutFinishTest {
    static final class Header extends FrameLayout implements RefreshHeader {
        final List<RefreshState> states = new ArrayList<>();
        boolean finished;
        Header(Activity a) { super(a); }
        @NonNull public View getView() { return this; }
        @NonNull public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate; }
        public void setPrimaryColors(int... colors) {}
        public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {}
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}
        public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {}
        public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {}
        public int onFinish(@NonNull RefreshLayout layout, boolean success) { finished = true; return 0; }
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}
        public boolean isSupportHorizontalDrag() { return false; }
        public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) { states.add(newState); }
    }

    @Test
    public void finishRefreshReachesTheHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        Header header = new Header(activity);
        layout.setRefreshHeader(header, -1, 100);
        layout.addView(new View(activity));
        activity.setContentView(layout);
        final boolean[] refreshed = {false};
        layout.setOnRefreshListener(l -> refreshed[0] = true);
        layout.autoRefresh();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(layout.isRefreshing());
        assertTrue(refreshed[0]);
        layout.finishRefresh(0);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(header.finished);
        assertEquals(RefreshState.None, layout.getState());
    }
}
