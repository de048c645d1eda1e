package image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.anim.ImageRequest;
import app.billing.TypedFile;
import app.callback4.ResultData;
import app.callbacks2.ResultListener;
import frames.FrameView;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import resource.ResourceType;

/** A gift prop's SVGA file is read, shown in an ImageView and played to its end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SvgaImageLoaderTest {

    @Test
    public void playsSvgaFileIntoImageView() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            String spec = "{\"movie\":{\"viewBox\":{\"width\":10,\"height\":10},\"fps\":10,\"frames\":3},\"images\":{},\"sprites\":[]}";
            File file = File.createTempFile("gift", ".svga");
            file.deleteOnExit();
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
                zip.putNextEntry(new ZipEntry("movie.spec"));
                zip.write(spec.getBytes("UTF-8"));
                zip.closeEntry();
            }
            Application app = RuntimeEnvironment.getApplication();
            ImageView view = new ImageView(app);
            List<String> events = new ArrayList<>();
            ResultListener listener = new ResultListener() {
                @Override
                public void onResult(ResultData resultData) {
                    events.add("result");
                    resultData.setListener(() -> events.add("finished"));
                    resultData.start();
                }

                @Override
                public void onCompleted() {
                    events.add("completed");
                }
            };
            List<Object> targets = new ArrayList<>();
            new ImageLoader(app).load(new TypedFile(ResourceType.SVGA, file), listener)
                    .subscribe(targets::add);
            assertEquals(1, targets.size());
            ((ImageLoader.ImageTarget) targets.get(0)).loadInto(view);
            assertTrue(view.getDrawable() instanceof FrameView);
            assertEquals(1, events.size());
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(2, events.size());
            assertEquals("finished", events.get(1));
            assertEquals(3, ((FrameView) view.getDrawable()).currentFrame);
        } finally {
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void unreadableFileEndsInError() throws Exception {
        File file = File.createTempFile("broken", ".svga");
        file.deleteOnExit();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            new ImageLoader(RuntimeEnvironment.getApplication())
                    .load(new TypedFile(ResourceType.SVGA, file), null).subscribe(t -> { }, errors::add);
            assertFalse(errors.isEmpty());
        } finally {
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
    }
}
