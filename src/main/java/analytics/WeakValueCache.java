/*
 * Serves three roles, chosen by the constructor: parsing SVG-style path data into an
 * android.graphics.Path, a lock-guarded cache whose values are held weakly, and fan-out of
 * analytics calls to a tracker list. A fourth constructor starts a background task on the Facebook
 * SDK executor. The two untyped fields hold different objects per role, and each method casts them
 * to what its role's constructor stored, so methods only work on an instance built by the matching
 * constructor. Path parsing keeps a shared current point per Path, so each segment continues from
 * where the last one ended.
 */
package analytics;

import android.graphics.Path;

import com.facebook.FacebookSdk;
import com.pelvario.live.chat.App;

import geometry.FloatPoint;

import pathdata.CommandSet;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.locks.ReentrantLock;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import tracking.TrackerHolder;

import trackers.TrackerList;

public final class WeakValueCache implements fh.LockableCache
{
    public Object entries;
    public Object secondary;

    public static WeakValueCache instance;

    /**
     * Weak keys let an entry go once its Path is collected; the synchronized wrapper guards the
     * WeakHashMap, which is not thread-safe on its own.
     */
    private static final Map<Path, FloatPoint> currentPoints = Collections.synchronizedMap(new WeakHashMap<Path, FloatPoint>());

    /**
     * Commas become spaces so that "10,20" and "10 20" both split into two coordinate tokens in
     * applySegment.
     */
    public WeakValueCache(String pathData)
    {
        if (pathData.contains(","))
            pathData = pathData.replace(",", " ");

        this.entries = pathData;
    }

    /**
     * Builds the tracker fan-out role: entries keeps the App, and secondary holds a TrackerHolder
     * whose list is built from that same App.
     */
    public WeakValueCache(App app)
    {
        secondary = new TrackerHolder();
        entries = app;
        ((TrackerHolder) secondary).list = new TrackerList(app);
    }

    /**
     * Builds the cache role: a HashMap of weak references guarded by a single ReentrantLock.
     */
    public WeakValueCache()
    {
        entries = new HashMap<>();
        secondary = new ReentrantLock();
    }

    /**
     * The latch is stored before the task is submitted, and the task receives this instance along
     * with the callback.
     */
    public WeakValueCache(com.facebook.CachedValueSource callback)
    {
        this.secondary = new CountDownLatch(1);
        FacebookSdk.getExecutor().execute(new FutureTask<>(new com.airbnb.lottie.ValueComputeTask(1, this, callback)));
    }


    /**
     * Reads up to six floats from the tokenizer into v0 to v5 in order, then draws one segment for
     * commandKey and records the new current point. Tokens past the sixth are ignored, and a token
     * that fails to parse stops reading, leaving it and all later values at 0. Uppercase keys are
     * absolute and lowercase keys are relative to the current point. Example: after "M 10 20" the
     * point is (10,20); "h 5" then draws to (15,20) and stores that.
     */
    public static void applySegment(Path path, String commandKey, StringTokenizer parser)
    {
        float v0 = 0.0f;
        float v1 = 0.0f;
        float v2 = 0.0f;
        float v3 = 0.0f;
        float v4 = 0.0f;
        float v5 = 0.0f;
        int index = 0;


        try
        {
            while (parser.hasMoreTokens())
            {
                String token = parser.nextToken();
                if (token.length() == 0)
                    continue;


                if (index == 0)
                    v0 = Float.parseFloat(token);
                if (index == 1)
                    v1 = Float.parseFloat(token);
                if (index == 2)
                    v2 = Float.parseFloat(token);
                if (index == 3)
                    v3 = Float.parseFloat(token);
                if (index == 4)
                    v4 = Float.parseFloat(token);
                if (index == 5)
                    v5 = Float.parseFloat(token);
                index += 1;
            }
        }
        catch (Exception ignored)
        {

        }

        // The current point is kept per path, so H, V and relative moves carry over from earlier
        // segments.
        FloatPoint cp = currentPoints.get(path);
        // A path with no recorded point starts from the origin.
        if (cp == null)
            cp = new FloatPoint(0.0f, 0.0f);

        if (areEqual(commandKey, "M"))
        {
            path.moveTo(v0, v1);
            cp = new FloatPoint(v0, v1);
        }
        else if (areEqual(commandKey, "m"))
        {
            path.rMoveTo(v0, v1);
            cp = new FloatPoint(cp.offsetX + v0, cp.offsetY + v1);
        }


        if (areEqual(commandKey, "L"))
        {
            path.lineTo(v0, v1);
            cp = new FloatPoint(v0, v1);
        }
        else if (areEqual(commandKey, "l"))
        {
            path.rLineTo(v0, v1);
            cp = new FloatPoint(cp.offsetX + v0, cp.offsetY + v1);
        }


        // For curves only the last pair is the end point, so only that pair moves the current
        // point; a relative end is added to the old point.
        if (areEqual(commandKey, "C"))
        {
            path.cubicTo(v0, v1, v2, v3, v4, v5);
            cp = new FloatPoint(v4, v5);
        }

        else if (areEqual(commandKey, "c"))
        {
            path.rCubicTo(v0, v1, v2, v3, v4, v5);
            cp = new FloatPoint(cp.offsetX + v4, cp.offsetY + v5);
        }

        if (areEqual(commandKey, "Q"))
        {
            path.quadTo(v0, v1, v2, v3);
            cp = new FloatPoint(v2, v3);
        }

        else if (areEqual(commandKey, "q"))
        {
            path.rQuadTo(v0, v1, v2, v3);
            cp = new FloatPoint(cp.offsetX + v2, cp.offsetY + v3);
        }


        // H and V reuse the other coordinate of the current point, which is why that point has to
        // carry over between calls.
        if (areEqual(commandKey, "H"))
        {
            path.lineTo(v0, cp.offsetY);
            cp = new FloatPoint(v0, cp.offsetY);
        }

        else if (areEqual(commandKey, "h"))
        {
            path.rLineTo(v0, 0.0f);
            cp = new FloatPoint(cp.offsetX + v0, cp.offsetY);
        }


        if (areEqual(commandKey, "V"))
        {
            path.lineTo(cp.offsetX, v0);
            cp = new FloatPoint(cp.offsetX, v0);
        }

        else if (areEqual(commandKey, "v"))
        {
            path.rLineTo(0.0f, v0);
            cp = new FloatPoint(cp.offsetX, cp.offsetY + v0);
        }


        // Closing leaves the stored current point where it was.
        if (areEqual(commandKey, "Z"))
        {
            path.close();
        }
        else if (areEqual(commandKey, "z"))
        {
            path.close();
        }

        // Stored for every command, including ones that match no branch, which leave the point
        // unchanged.
        currentPoints.put(path, cp);


    }


    @Override
    public final void clear()
    {
        ((ReentrantLock) secondary).lock();
        try
        {
            ((HashMap) entries).clear();
        }
        finally
        {
            ((ReentrantLock) secondary).unlock();
        }
    }

    /**
     * Returns null both when the key is absent and when its value has been collected, since only a
     * WeakReference is stored.
     */
    @Override
    public final Object get(Object key)
    {
        Reference<Object> entry = null;
        ((ReentrantLock) secondary).lock();

        try
        {
            entry = (Reference<Object>) ((HashMap) entries).get(key);
        }
        finally
        {
            ((ReentrantLock) secondary).unlock();
        }

        return entry != null ? entry.get() : null;
    }

    /**
     * Takes no lock, so concurrent access is guarded only if the caller holds it through lock().
     */
    @Override
    public final Object getUnlocked(Object key)
    {
        Reference<Object> entry = null;
        entry = (Reference<Object>) ((HashMap) entries).get(key);
        return entry != null ? entry.get() : null;
    }

    /**
     * Pairs with unlock(); a caller holding the lock can chain the Unlocked variants as one atomic
     * step.
     */
    @Override
    public final void lock()
    {
        ((ReentrantLock) secondary).lock();
    }

    /**
     * The value is wrapped weakly, so the cache alone does not keep it alive.
     */
    @Override
    public final void put(Object key, Object value)
    {
        ((ReentrantLock) secondary).lock();
        try
        {
            ((HashMap) entries).put(key, new WeakReference<>(value));
        }
        finally
        {
            ((ReentrantLock) secondary).unlock();
        }
    }

    @Override
    public final void putUnlocked(Object key, Object value)
    {
        ((HashMap) entries).put(key, new WeakReference<>(value));
    }

    @Override
    public final void remove(Object key)
    {
        ((ReentrantLock) secondary).lock();
        try
        {
            ((HashMap) entries).remove(key);
        }
        finally
        {
            ((ReentrantLock) secondary).unlock();
        }
    }

    @Override
    public final void removeAll(ArrayList keys)
    {
        ((ReentrantLock) secondary).lock();
        try
        {
            for (Object key : keys)
                ((HashMap) entries).remove(key);
        }
        finally
        {
            ((ReentrantLock) secondary).unlock();
        }
    }

    /**
     * Removes only if the key currently maps to this same object, compared by identity; a null
     * value returns false. The nested get and remove take the lock again, which works because
     * ReentrantLock is reentrant, and the outer hold keeps the check and the removal atomic.
     */
    @Override
    public final boolean removeIfMapped(Object key, Object value)
    {
        ((ReentrantLock) secondary).lock();
        try
        {
            if (get(key) != value || value == null)
                return false;
            remove(key);
            return true;
        }
        finally
        {
            ((ReentrantLock) secondary).unlock();
        }
    }


    @Override
    public final void unlock()
    {
        ((ReentrantLock) secondary).unlock();
    }

    @Override
    public final void trimToLevel(int i)
    {
    }

    /**
     * Parses entries once and caches the resulting Path in secondary; later calls only copy that
     * cache into toPath. The tokenizer returns each command letter as its own token, and the text
     * between letters goes to applySegment under the last command seen. Z and z close the path at
     * once, because no coordinates follow them.
     */
    public final void loadPath(Path toPath)
    {
        Path path = (Path) secondary;
        if (path != null)
        {
            toPath.set(path);
            return;
        }

        path = new Path();
        StringTokenizer parser = new StringTokenizer((String) entries, "MLHVCSQRAZmlhvcsqraz", true);
        String commandKey = "";
        while (parser.hasMoreTokens())
        {
            String token = parser.nextToken();
            if (token.length() == 0)

                continue;

            if (CommandSet.commands.contains(token))
            {
                if (areEqual(token, "Z") || areEqual(token, "z"))

                    applySegment(path, token, new StringTokenizer("", ""));
                commandKey = token;
            }
            else
            {
                applySegment(path, commandKey, new StringTokenizer(token, " "));
            }

        }

        // Because of this cache, later loads return before applySegment and never consult the
        // shared current-point map.
        secondary = path;
        toPath.set(path);
    }

    /**
     * Sends the event to every non-null tracker in iterator order; an exception from one tracker
     * stops the remaining ones.
     */
    public final void dispatchTrack(String eventName, Map<String, Object> params)
    {
        Iterator par = ((TrackerList) ((TrackerHolder) secondary).list).trackers.iterator();
        while (par.hasNext())
        {
            AnalyticsTracker tracker = (AnalyticsTracker) par.next();
            if (tracker != null)

                tracker.trackEvent(eventName, params);
        }
    }


    /**
     * Accepts a map of any value type and passes it on unchanged through an unchecked cast.
     */
    @SuppressWarnings("unchecked")
    public final void report(String eventName, Map<String, ?> params)
    {
        dispatchTrack(eventName, (Map<String, Object>) params);
    }

    /**
     * Uses the same fan-out as dispatchTrack; trackers that do not override trackValue ignore the
     * call.
     */
    public final void dispatchTrackValue(double value, String currency, Map<String, Object> params)
    {
        Iterator par = ((TrackerList) ((TrackerHolder) secondary).list).trackers.iterator();
        while (par.hasNext())
        {
            AnalyticsTracker tracker = (AnalyticsTracker) par.next();
            if (tracker != null)

                tracker.trackValue(value, currency, params);
        }
    }
}
