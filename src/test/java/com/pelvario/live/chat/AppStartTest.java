package com.pelvario.live.chat;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts in its host from the manifest: App.onCreate runs and publishes the instance. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestStartsTheApplication() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        assertSame(App.instance, app.context.AppContext.context);
        assertSame(App.instance, app.cache.AppContext.instance.context.get());
    }
}
