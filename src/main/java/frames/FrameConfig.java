package frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * An SVGA animation read from its file: the canvas size, frame rate and frame count, the images,
 * and per sprite one placement (alpha, layout box, transform) for each frame. Both forms of the
 * format are read: 2.x (a deflated protobuf MovieEntity, or movie.binary inside a zip) and 1.x
 * (movie.spec JSON with its png images inside a zip).
 */
public final class FrameConfig {
    public float viewBoxWidth;
    public float viewBoxHeight;
    public int frameRate;
    public int frameCount;
    public final Map<String, Bitmap> images = new HashMap<>();
    public final List<Sprite> sprites = new ArrayList<>();

    public static final class Sprite {
        public String imageKey;
        public final List<Frame> frames = new ArrayList<>();
    }

    public static final class Frame {
        public float alpha;
        public float x, y, width, height;
        /** The affine transform a, b, c, d, tx, ty (identity unless the file gives one). */
        public float[] transform = {1f, 0f, 0f, 1f, 0f, 0f};
    }

    public FrameConfig(File file) throws IOException {
        byte[] data = readAll(new FileInputStream(file));
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            readZip(data);
        } else {
            readMovie(inflate(data));
        }
        if (frameRate <= 0) {
            throw new IOException("svga: no frame rate");
        }
    }

    private void readZip(byte[] data) throws IOException {
        Map<String, byte[]> entries = new HashMap<>();
        ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data));
        try {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    String name = entry.getName();
                    entries.put(name.substring(name.lastIndexOf('/') + 1), readAll(zip, false));
                }
            }
        } finally {
            zip.close();
        }
        if (entries.containsKey("movie.binary")) {
            readMovie(entries.get("movie.binary"));
        } else if (entries.containsKey("movie.spec")) {
            readSpec(new String(entries.get("movie.spec"), "UTF-8"), entries);
        } else {
            throw new IOException("svga: no movie in archive");
        }
    }

    /** 1.x: movie.spec JSON; images name png files of the archive. */
    private void readSpec(String json, Map<String, byte[]> files) throws IOException {
        try {
            JSONObject root = new JSONObject(json);
            JSONObject movie = root.getJSONObject("movie");
            JSONObject viewBox = movie.optJSONObject("viewBox");
            if (viewBox != null) {
                viewBoxWidth = (float) viewBox.optDouble("width", 0);
                viewBoxHeight = (float) viewBox.optDouble("height", 0);
            }
            frameRate = movie.optInt("fps", 20);
            frameCount = movie.optInt("frames", 0);
            JSONObject imageNames = root.optJSONObject("images");
            if (imageNames != null) {
                for (Iterator<String> keys = imageNames.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    byte[] png = files.get(imageNames.getString(key) + ".png");
                    if (png != null) {
                        putImage(key, png);
                    }
                }
            }
            JSONArray spriteArray = root.optJSONArray("sprites");
            for (int i = 0; spriteArray != null && i < spriteArray.length(); i++) {
                JSONObject spriteJson = spriteArray.getJSONObject(i);
                Sprite sprite = new Sprite();
                sprite.imageKey = spriteJson.optString("imageKey");
                JSONArray frames = spriteJson.optJSONArray("frames");
                for (int j = 0; frames != null && j < frames.length(); j++) {
                    JSONObject frameJson = frames.getJSONObject(j);
                    Frame frame = new Frame();
                    frame.alpha = (float) frameJson.optDouble("alpha", 0);
                    JSONObject layout = frameJson.optJSONObject("layout");
                    if (layout != null) {
                        frame.x = (float) layout.optDouble("x", 0);
                        frame.y = (float) layout.optDouble("y", 0);
                        frame.width = (float) layout.optDouble("width", 0);
                        frame.height = (float) layout.optDouble("height", 0);
                    }
                    JSONObject t = frameJson.optJSONObject("transform");
                    if (t != null) {
                        frame.transform = new float[]{(float) t.optDouble("a", 1), (float) t.optDouble("b", 0), (float) t.optDouble("c", 0),
                                (float) t.optDouble("d", 1), (float) t.optDouble("tx", 0), (float) t.optDouble("ty", 0)};
                    }
                    sprite.frames.add(frame);
                }
                sprites.add(sprite);
            }
        } catch (org.json.JSONException e) {
            throw new IOException("svga: bad movie.spec", e);
        }
    }

    /** 2.x: MovieEntity {2 params, 3 images (key, png), 4 sprites}. */
    private void readMovie(byte[] data) throws IOException {
        Reader movie = new Reader(data, 0, data.length);
        while (movie.more()) {
            int tag = movie.varint();
            int field = tag >>> 3;
            if (field == 2 && (tag & 7) == 2) {
                Reader params = movie.message();
                while (params.more()) {
                    int t = params.varint();
                    switch (t >>> 3) {
                        case 1: viewBoxWidth = params.float32(); break;
                        case 2: viewBoxHeight = params.float32(); break;
                        case 3: frameRate = params.varint(); break;
                        case 4: frameCount = params.varint(); break;
                        default: params.skip(t); break;
                    }
                }
            } else if (field == 3 && (tag & 7) == 2) {
                Reader entry = movie.message();
                String key = null;
                byte[] png = null;
                while (entry.more()) {
                    int t = entry.varint();
                    if ((t >>> 3) == 1) key = new String(entry.bytes(), "UTF-8");
                    else if ((t >>> 3) == 2) png = entry.bytes();
                    else entry.skip(t);
                }
                if (key != null && png != null) {
                    putImage(key, png);
                }
            } else if (field == 4 && (tag & 7) == 2) {
                sprites.add(readSprite(movie.message()));
            } else {
                movie.skip(tag);
            }
        }
    }

    private static Sprite readSprite(Reader reader) throws IOException {
        Sprite sprite = new Sprite();
        while (reader.more()) {
            int t = reader.varint();
            if ((t >>> 3) == 1) {
                sprite.imageKey = new String(reader.bytes(), "UTF-8");
            } else if ((t >>> 3) == 2) {
                Reader frameReader = reader.message();
                Frame frame = new Frame();
                while (frameReader.more()) {
                    int f = frameReader.varint();
                    switch (f >>> 3) {
                        case 1: frame.alpha = frameReader.float32(); break;
                        case 2: {
                            Reader layout = frameReader.message();
                            while (layout.more()) {
                                int l = layout.varint();
                                switch (l >>> 3) {
                                    case 1: frame.x = layout.float32(); break;
                                    case 2: frame.y = layout.float32(); break;
                                    case 3: frame.width = layout.float32(); break;
                                    case 4: frame.height = layout.float32(); break;
                                    default: layout.skip(l); break;
                                }
                            }
                            break;
                        }
                        case 3: {
                            Reader transform = frameReader.message();
                            float[] values = {1f, 0f, 0f, 1f, 0f, 0f};
                            while (transform.more()) {
                                int m = transform.varint();
                                int index = (m >>> 3) - 1;
                                if (index >= 0 && index < 6 && (m & 7) == 5) values[index] = transform.float32();
                                else transform.skip(m);
                            }
                            frame.transform = values;
                            break;
                        }
                        default: frameReader.skip(f); break;
                    }
                }
                sprite.frames.add(frame);
            } else {
                reader.skip(t);
            }
        }
        return sprite;
    }

    private void putImage(String key, byte[] png) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (bitmap != null) {
            images.put(key, bitmap);
        }
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("svga: truncated data");
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException("svga: not a deflated movie", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return readAll(in, true);
    }

    private static byte[] readAll(InputStream in, boolean close) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            if (close) in.close();
        }
    }

    /** Reads protobuf wire format over a slice of a byte array. */
    private static final class Reader {
        final byte[] data;
        int pos;
        final int end;

        Reader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        int varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) throw new IOException("svga: truncated varint");
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return (int) result;
            }
            throw new IOException("svga: bad varint");
        }

        float float32() throws IOException {
            if (pos + 4 > end) throw new IOException("svga: truncated float");
            int bits = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        byte[] bytes() throws IOException {
            int length = varint();
            if (length < 0 || pos + length > end) throw new IOException("svga: bad length");
            byte[] out = new byte[length];
            System.arraycopy(data, pos, out, 0, length);
            pos += length;
            return out;
        }

        Reader message() throws IOException {
            int length = varint();
            if (length < 0 || pos + length > end) throw new IOException("svga: bad length");
            Reader reader = new Reader(data, pos, pos + length);
            pos += length;
            return reader;
        }

        void skip(int tag) throws IOException {
            switch (tag & 7) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: { int length = varint(); pos += length; break; }
                case 5: pos += 4; break;
                default: throw new IOException("svga: bad wire type " + (tag & 7));
            }
        }
    }
}
