/*
 * Immutable value classes that hold a parsed streaming manifest: top-level timescale, duration, a
 * live flag, a protection element and an array of stream elements. Each StreamElement keeps its
 * chunk start times twice, as a list in manifest units and as a microsecond array. It works out
 * each chunk's duration from consecutive start times, with a separately stored duration for the
 * final chunk.
 */
package app.streaming.manifest;

import com.google.android.exoplayer2.Format;

import java.util.List;
import java.util.UUID;

import drm.SchemeData;

/**
 * A parsed streaming manifest.
 */
public final class SsManifest {

  /**
   * Groups a DRM system UUID with its raw data and scheme data; the constructor stores the given
   * references without copying them.
   */
  public static final class ProtectionElement {
    public final UUID systemId;
    public final byte[] data;
    public final SchemeData[] schemeDatas;

    public ProtectionElement(UUID uuid, byte[] bs, SchemeData[] schemeDatas) {
      this.systemId = uuid;
      this.data = bs;
      this.schemeDatas = schemeDatas;
    }
  }

  public final long timescale;

  public final long duration;

  public final boolean isLive;

  public final ProtectionElement protectionElement;

  public final StreamElement[] streamElements;

  public static final class StreamElement {
    public final int type;
    public final int chunkCount;
    public final long timescale;

    public final List<Long> chunkStartTimes;
    /**
     * The chunk start times already converted to microseconds. getChunkDurationUs indexes into
     * this array up to chunkCount - 1, so it needs at least chunkCount entries.
     */
    public final long[] chunkStartTimesUs;
    public final long lastChunkDurationUs;
    public final String baseUri;
    public final String chunkTemplate;
    public final Format[] formats;

    public StreamElement(
        String baseUri,
        String chunkTemplate,
        int type,
        String subType,
        long timescale,
        String name,
        int qualityLevels,
        int maxWidth,
        int maxHeight,
        int displayWidth,
        String language,
        Format[] formats,
        List<Long> chunkStartTimes,
        long[] chunkStartTimesUs,
        long lastChunkDuration) {
      this.baseUri = baseUri;
      this.chunkTemplate = chunkTemplate;
      this.type = type;
      this.timescale = timescale;
      this.formats = formats;
      this.chunkStartTimes = chunkStartTimes;
      this.chunkStartTimesUs = chunkStartTimesUs;
      this.lastChunkDurationUs = lastChunkDuration;
      // chunkCount comes from the list's size, not from the microsecond array, so the two must
      // agree in length; a null list throws NullPointerException here.
      this.chunkCount = chunkStartTimes.size();
    }

    /**
     * A chunk's duration is the gap to the next chunk's start. The last chunk has no next chunk,
     * so the stored last-chunk duration is used. Example: with starts {0, 2000000, 4000000}, index
     * 1 gives 4000000 - 2000000 = 2000000 µs, and index 2 returns lastChunkDurationUs.
     */
    public long getChunkDurationUs(int chunkIndex) {
      return chunkIndex == chunkCount - 1
          ? lastChunkDurationUs
          : (chunkStartTimesUs[chunkIndex + 1] - chunkStartTimesUs[chunkIndex]);
    }

    /**
     * `throw null` throws a NullPointerException, so this constructor always fails; a usable
     * StreamElement comes only from the full constructor.
     */
    public StreamElement() {
      throw null;
    }
  }

  public SsManifest(
      int majorVersion, int minorVersion,
      long timescale, long duration, int dvrWindowLength,
      boolean isLive, ProtectionElement protectionElement, StreamElement[] streamElements) {
    this.timescale = timescale;
    this.duration = duration;
    this.isLive = isLive;
    this.protectionElement = protectionElement;
    this.streamElements = streamElements;
  }

}
