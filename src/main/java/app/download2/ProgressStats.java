/*
 * Mutable holder of progress counters and timestamps; the update interval starts at 1000.
 */
package app.download2;

public final class ProgressStats
{
    public int count;
    public long lastBytes;
    public long lastSpeed;
    public long lastUpdateTime;
    public int intervalMs;
    public long startTime;

    public ProgressStats()
    {
        super();
        intervalMs = 1000;
    }
}
