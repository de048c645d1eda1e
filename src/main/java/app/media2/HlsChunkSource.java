/*
 * Plans HLS segment and key loads for a set of variant playlists. It builds a track group over the
 * variant formats and a selection over all of them. From a playlist snapshot and the previous
 * chunk it works out which media sequence number to load next, giving one chunk iterator per
 * selected track. Encryption keys are fetched through a separate data source, and key bytes
 * already held in a small per-URI cache produce no new load. The selection moves to another
 * variant when the current one is blacklisted.
 */
package app.media2;

import android.net.Uri;
import android.os.SystemClock;

import chunk.ChunkIterator;
import chunk.DataLoadChunk;
import chunk.LoadableChunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import iteration.IndexedChunkIterator;
import playlist.MediaPlaylist;
import playlist.PlaylistTracker;
import selection.IndexedTrackSelection;
import source.FatalError;
import timing.CallManager;

import java.util.List;

import util.BuildInfo;

public final class HlsChunkSource {
    public final CallManager callManager;
    public Uri expectedPlaylistUri;
    public FatalError fatalError;
    public boolean initialized;
    public final DataSource keyDataSource;
    /**
     * Track group over all variant formats; its indices line up with trackUri and trackVariants,
     * which getChunkIterators relies on to map a selected track to its playlist URI.
     */
    public final TrackGroup clockLock;
    public boolean playlistErrorSeen;
    public boolean scheduled;
    public final HideAnimatorListener trackContext;
    public final List<Format> trackModeList;
    public final DataSource trackSource;
    public final PlaylistTracker trackTracker;
    public final Uri[] trackUri;
    public final Format[] trackVariants;
    public com.google.android.exoplayer2.trackselection.u6e6u6d6_2 trackSelection = null;
    /**
     * Passed as the data buffer to each new key chunk.
     */
    public byte[] emptyData = BuildInfo.EMPTY_BYTE_ARRAY;
    public long lastLoadTimeUs = -9223372036854775807L;
    public final SampleCacheHolder cacheHolder = new SampleCacheHolder();

    public static final class PendingLoad {
        public LoadableChunk chunk = null;
        public boolean cancelled = false;
        public Uri uri = null;
    }

    public HlsChunkSource(HideAnimatorListener hideAnimatorListener, PlaylistTracker playlistTracker, Uri[] uris, Format[] formats, BottomSelectDialog bottomSelectDialog, TransferListener transferListener, CallManager callManager, List<Format> list) {
        this.trackContext = hideAnimatorListener;
        this.trackTracker = playlistTracker;
        this.trackUri = uris;
        this.trackVariants = formats;
        this.callManager = callManager;
        this.trackModeList = list;
        // Two data sources are created: media goes through this one, which alone gets the transfer
        // listener, and keys go through keyDataSource, so key traffic is not reported to that
        // listener.
        DataSource mediaSource = bottomSelectDialog.createDataSource();
        this.trackSource = mediaSource;
        if (transferListener != null) {
            mediaSource.addTransferListener(transferListener);
        }
        this.keyDataSource = bottomSelectDialog.createDataSource();
        this.clockLock = new TrackGroup(formats);
        // Indices 0..n-1 put every variant into the initial selection; for example, three URIs
        // give {0, 1, 2}.
        int[] indices = new int[uris.length];
        for (int i = 0; i < uris.length; i++) {
            indices[i] = i;
        }
        this.trackSelection = new BlacklistTrackSelection(this.clockLock, indices);
    }

    /**
     * Returns a chunk that loads the key at uri for the variant at index, or null when there is no
     * key URI or its bytes are already cached.
     */
    public final EncryptionKeyChunk createEncryptionKeyChunk(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        byte[] cached = this.cacheHolder.cache.remove(uri);
        if (cached == null) {
            DataSpec dataSpec = new DataSpec(uri);
            // Selection reason and data come from the current track selection; with the
            // constructor's selection these are 0 and null.
            return new EncryptionKeyChunk(this.keyDataSource, dataSpec, this.trackVariants[index], this.trackSelection.ۦؚ(), this.trackSelection.ۥؕ(), this.emptyData);
        }
        // Re-insert to refresh the entry's position in the cache.
        this.cacheHolder.cache.put(uri, cached);
        return null;
    }

    /**
     * Continuing on the same playlist takes the sequence after the previous chunk; a first load or
     * a playlist switch maps a load position onto the playlist's segments instead.
     */
    public final long getChunkMediaSequence(SegmentChunk previous, boolean switchingPlaylist, MediaPlaylist playlist, long playlistStartTimeUs, long loadPositionUs) {
        if (previous != null && !switchingPlaylist) {
            return previous.getNextChunkIndex();
        }
        long endOfPlaylistUs = playlist.durationUs + playlistStartTimeUs;
        // Until initialized is set, a switch restarts from the previous chunk's start time rather
        // than from the requested position.
        if (previous != null && !this.initialized) {
            loadPositionUs = previous.startTimeUs;
        }
        boolean hasEndTag = playlist.hasEndTag;
        long mediaSequence = playlist.mediaSequence;
        List<MediaPlaylist.Segment> segments = playlist.segments;
        // A playlist without an end tag whose end the position has reached gets the sequence just
        // past its last segment; for example, mediaSequence 100 with 5 segments gives 105.
        if (!hasEndTag && loadPositionUs >= endOfPlaylistUs) {
            return mediaSequence + segments.size();
        }
        // Searches the segments for the position relative to the playlist start and adds
        // mediaSequence to turn the list index into a sequence number; the flag is true when the
        // tracker is not live or there is no previous chunk.
        return BuildInfo.binarySearchFloor(segments, loadPositionUs - playlistStartTimeUs, !this.trackTracker.isLive() || previous == null) + mediaSequence;
    }

    public final ChunkIterator[] getChunkIterators(SegmentChunk previous, long loadPositionUs) {
        // -1 when there is no previous chunk; no selected track index can equal it, so every track
        // is treated as switching.
        int previousIndex = previous == null ? -1 : this.clockLock.indexOf(previous.trackFormat);
        int length = this.trackSelection.length();
        ChunkIterator[] iterators = new ChunkIterator[length];
        for (int i = 0; i < length; i++) {
            int trackIndex = this.trackSelection.ۦٛ(i);
            Uri uri = this.trackUri[trackIndex];
            PlaylistTracker tracker = this.trackTracker;
            boolean hasSnapshot = tracker.isSnapshotValid(uri);
            ChunkIterator empty = ChunkIterator.EMPTY;
            // Tracks whose playlist has no valid snapshot get the shared empty iterator.
            if (!hasSnapshot) {
                iterators[i] = empty;
            } else {
                MediaPlaylist playlist = tracker.getPlaylistSnapshot(false, uri);
                // The start time passed is the playlist's offset from the tracker's initial start
                // time.
                long chunkMediaSequence = getChunkMediaSequence(previous, trackIndex != previousIndex, playlist, playlist.startTimeUs - tracker.getInitialStartTimeUs(), loadPositionUs);
                long mediaSequence = playlist.mediaSequence;
                // A sequence below the first listed segment has no segment to load; otherwise the
                // iterator starts at the offset, so sequence 105 in a playlist starting at 100
                // begins at index 5.
                if (chunkMediaSequence < mediaSequence) {
                    iterators[i] = empty;
                } else {
                    iterators[i] = new EmptyPlaylistChunk(playlist, (int) (chunkMediaSequence - mediaSequence));
                }
            }
        }
        return iterators;
    }

    /**
     * Iterator that starts at the given segment index of the playlist.
     */
    public static final class EmptyPlaylistChunk extends IndexedChunkIterator {
        public EmptyPlaylistChunk(MediaPlaylist playlist, int index) {
            super(index);
            playlist.segments.size();
        }
    }

    public static final class EncryptionKeyChunk extends DataLoadChunk {
        public byte[] keyBytes;

        public EncryptionKeyChunk(DataSource dataSource, DataSpec dataSpec, Format format, int selectionReason, Object selectionData, byte[] data) {
            super(dataSource, dataSpec, format, selectionReason, selectionData, data);
        }
    }

    /**
     * Selection over the given tracks that starts on the group's first format and moves only when
     * the current track is blacklisted.
     */
    public static final class BlacklistTrackSelection extends IndexedTrackSelection {
        public int selectedIndex;

        public BlacklistTrackSelection(TrackGroup trackGroup, int[] tracks) {
            super(trackGroup, tracks);
            // Maps the group's first format to its position in this selection's track list.
            this.selectedIndex = indexOf(trackGroup.formats[0]);
        }

        @Override // com.google.android.exoplayer2.trackselection.u6e6u6d6_2
        public final Object ۥؕ() {
            return null;
        }

        @Override // com.google.android.exoplayer2.trackselection.u6e6u6d6_2
        public final int ۦؚ() {
            return 0;
        }

        @Override // com.google.android.exoplayer2.trackselection.u6e6u6d6_2
        public final int ۦٔ() {
            return this.selectedIndex;
        }

        // Keeps the current track unless it is blacklisted, then picks the last one that is not.
        @Override // com.google.android.exoplayer2.trackselection.u6e6u6d6_2
        public final void ۦۖ(long positionUs, long bufferedUs) {
            // One clock reading is used for every blacklist check in this pass, so all tracks are
            // judged at the same instant.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (!isBlacklisted(this.selectedIndex, elapsedRealtime)) {
                return;
            }
            // Scans downward from the highest index: with tracks 0..3 where 3 is blacklisted, 2 is
            // chosen if it is clear; if every track is blacklisted there is no valid choice and an
            // IllegalStateException is thrown.
            int i = this.length;
            while (--i >= 0) {
                if (!isBlacklisted(i, elapsedRealtime)) {
                    this.selectedIndex = i;
                    return;
                }
            }
            throw new IllegalStateException();
        }
    }
}
