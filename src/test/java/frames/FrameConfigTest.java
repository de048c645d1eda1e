package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reads SVGA files of both format versions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FrameConfigTest {

    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // protobuf wire helpers
    private static void varint(ByteArrayOutputStream out, long v) {
        while ((v & ~0x7fL) != 0) {
            out.write((int) ((v & 0x7f) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }

    private static void floatField(ByteArrayOutputStream out, int field, float f) {
        varint(out, field << 3 | 5);
        int bits = Float.floatToIntBits(f);
        for (int i = 0; i < 4; i++) out.write(bits >>> (8 * i));
    }

    private static void intField(ByteArrayOutputStream out, int field, int v) {
        varint(out, field << 3);
        varint(out, v);
    }

    private static void bytesField(ByteArrayOutputStream out, int field, byte[] b) {
        varint(out, field << 3 | 2);
        varint(out, b.length);
        out.write(b, 0, b.length);
    }

    private static File write(byte[] data) throws IOException {
        File file = File.createTempFile("movie", ".svga");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    @Test
    public void readsDeflatedProtobufMovie() throws Exception {
        ByteArrayOutputStream params = new ByteArrayOutputStream();
        floatField(params, 1, 300f);
        floatField(params, 2, 200f);
        intField(params, 3, 25);
        intField(params, 4, 2);

        ByteArrayOutputStream image = new ByteArrayOutputStream();
        bytesField(image, 1, "star".getBytes("UTF-8"));
        bytesField(image, 2, png());

        ByteArrayOutputStream layout = new ByteArrayOutputStream();
        floatField(layout, 1, 10f);
        floatField(layout, 2, 20f);
        floatField(layout, 3, 30f);
        floatField(layout, 4, 40f);
        ByteArrayOutputStream transform = new ByteArrayOutputStream();
        floatField(transform, 1, 2f);
        floatField(transform, 5, 7f);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        floatField(frame, 1, 0.5f);
        bytesField(frame, 2, layout.toByteArray());
        bytesField(frame, 3, transform.toByteArray());
        bytesField(frame, 4, "M0 0".getBytes("UTF-8")); // clip path: skipped
        ByteArrayOutputStream sprite = new ByteArrayOutputStream();
        bytesField(sprite, 1, "star".getBytes("UTF-8"));
        bytesField(sprite, 2, frame.toByteArray());
        bytesField(sprite, 2, new byte[0]);

        ByteArrayOutputStream movie = new ByteArrayOutputStream();
        bytesField(movie, 1, "2.0".getBytes("UTF-8"));
        bytesField(movie, 2, params.toByteArray());
        bytesField(movie, 3, image.toByteArray());
        bytesField(movie, 4, sprite.toByteArray());

        Deflater deflater = new Deflater();
        deflater.setInput(movie.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[65536];
        int n = deflater.deflate(buffer);
        byte[] deflated = new byte[n];
        System.arraycopy(buffer, 0, deflated, 0, n);

        FrameConfig config = new FrameConfig(write(deflated));
        assertEquals(300f, config.viewBoxWidth, 0f);
        assertEquals(200f, config.viewBoxHeight, 0f);
        assertEquals(25, config.frameRate);
        assertEquals(2, config.frameCount);
        assertNotNull(config.images.get("star"));
        assertEquals(1, config.sprites.size());
        FrameConfig.Sprite s = config.sprites.get(0);
        assertEquals("star", s.imageKey);
        assertEquals(2, s.frames.size());
        FrameConfig.Frame f = s.frames.get(0);
        assertEquals(0.5f, f.alpha, 0f);
        assertEquals(10f, f.x, 0f);
        assertEquals(40f, f.height, 0f);
        assertEquals(2f, f.transform[0], 0f);
        assertEquals(1f, f.transform[3], 0f);
        assertEquals(7f, f.transform[4], 0f);
        assertEquals(0f, s.frames.get(1).alpha, 0f);
    }

    @Test
    public void readsZippedSpecMovie() throws Exception {
        String spec = "{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":100,\"height\":50},\"fps\":20,\"frames\":1},"
                + "\"images\":{\"img_1\":\"a1\"},"
                + "\"sprites\":[{\"imageKey\":\"img_1\",\"frames\":[{\"alpha\":1,\"layout\":{\"x\":1,\"y\":2,\"width\":3,\"height\":4},"
                + "\"transform\":{\"a\":1,\"b\":0,\"c\":0,\"d\":1,\"tx\":5,\"ty\":6}}]}]}";
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write(spec.getBytes("UTF-8"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("a1.png"));
            zip.write(png());
            zip.closeEntry();
        }
        FrameConfig config = new FrameConfig(write(zipped.toByteArray()));
        assertEquals(20, config.frameRate);
        assertEquals(1, config.frameCount);
        assertEquals(100f, config.viewBoxWidth, 0f);
        assertNotNull(config.images.get("img_1"));
        FrameConfig.Frame f = config.sprites.get(0).frames.get(0);
        assertEquals(3f, f.width, 0f);
        assertEquals(6f, f.transform[5], 0f);
    }

    @Test
    public void rejectsOtherFiles() throws Exception {
        try {
            new FrameConfig(write("not an animation".getBytes("UTF-8")));
            fail();
        } catch (IOException expected) {
        }
    }
}
