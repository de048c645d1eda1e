/*
 * Models how a media stream is split into segments and how each segment's HideAnimatorListener and
 * start time are derived. SegmentBase holds the initialization, the timescale in ticks per second,
 * and the presentationTimeOffset shared by every form. SingleSegmentBase adds an index start and
 * length. MultiSegmentBase numbers segments from startNumber and times them from either a
 * SegmentTime timeline or a fixed duration. SegmentTemplate builds each segment from
 * TranslationUpdateListener templates, while SegmentList reads segments from a prebuilt list.
 */
package media.segment;

import com.google.android.exoplayer2.Format;

import java.util.List;

import util.BuildInfo;

public abstract class SegmentBase {
    public final HideAnimatorListener initialization;
    public final long timescale;
    public final long presentationTimeOffset;

    public static final class SegmentTemplate extends MultiSegmentBase {
        public final TranslationUpdateListener initializationTemplate;
        public final TranslationUpdateListener mediaTemplate;
        /**
         * -1 means no end number was given, which sends getSegmentCount to the period-duration
         * estimate.
         */
        public final long endNumber;

        public SegmentTemplate(HideAnimatorListener initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List<SegmentTime> segmentTimeline, TranslationUpdateListener initializationTemplate, TranslationUpdateListener mediaTemplate) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline);
            this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
            this.endNumber = endNumber;
        }

        @Override
        public final HideAnimatorListener getSegmentUrl(long segmentIndex, PurchaseInfo purchaseInfo) {
            long startNumber = this.startNumber;
            List<SegmentTime> list = segmentTimeline;
            // With a timeline, the entry at segmentIndex - startNumber supplies the time. Without
            // one, the time is that offset times duration: startNumber 1, index 4 and duration
            // 2000 give 6000. Unlike getSegmentStartTimeUs, presentationTimeOffset is not
            // subtracted here.
            long time = list != null ? list.get((int) (segmentIndex - startNumber)).startTime : (segmentIndex - startNumber) * duration;
            TranslationUpdateListener translationUpdateListener = mediaTemplate;
            Format format = purchaseInfo.format;
            String id = format.id;
            // Each call builds a new HideAnimatorListener from the media template, the format's id
            // and bitrate, the index and that time, with 0 and -1 as its other two arguments.
            return new HideAnimatorListener(translationUpdateListener.build(id, segmentIndex, format.bitrate, time), 0L, -1L);
        }

        @Override
        public final HideAnimatorListener getInitialization(PurchaseInfo purchaseInfo) {
            TranslationUpdateListener translationUpdateListener = initializationTemplate;
            // Without an initialization template, the fixed initialization from the constructor is
            // used.
            if (translationUpdateListener != null) {
                Format format = purchaseInfo.format;
                return new HideAnimatorListener(translationUpdateListener.build(format.id, 0L, format.bitrate, 0L), 0L, -1L);
            }
            return initialization;
        }

        @Override
        public final int getSegmentCount(long periodDurationUs) {
            List<SegmentTime> list = segmentTimeline;
            // A timeline takes priority over both endNumber and the period duration.
            if (list != null) {
                return list.size();
            }
            long endNumber = this.endNumber;
            if (endNumber != -1) {
                // The range is inclusive: startNumber 1 and endNumber 10 give 10 segments.
                return (int) ((endNumber - this.startNumber) + 1);
            } else if (periodDurationUs != -9223372036854775807L) {
                // Converts the segment duration from timescale ticks to microseconds before
                // dividing. Duration 2000 at timescale 1000 is 2,000,000 us, so a 5,000,000 us
                // period gives (5,000,000 + 1,999,999) / 2,000,000 = 3 segments.
                long segmentDurationUs = (this.duration * 1000000) / this.timescale;
                int sdkInt = BuildInfo.SDK_INT;
                // Rounds up to whole segments.
                return (int) (((periodDurationUs + segmentDurationUs) - 1) / segmentDurationUs);
            } else {
                // -1 reports a count that cannot be worked out: there is no timeline, no end
                // number, and the period duration equals that special value.
                return -1;
            }
        }
    }

    public static final class SegmentList extends MultiSegmentBase {
        public final List<HideAnimatorListener> mediaSegments;

        public SegmentList(HideAnimatorListener initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<SegmentTime> segmentTimeline, List<HideAnimatorListener> mediaSegments) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline);
            this.mediaSegments = mediaSegments;
        }

        @Override
        public final boolean isExplicit() {
            return true;
        }

        @Override
        public final HideAnimatorListener getSegmentUrl(long segmentIndex, PurchaseInfo purchaseInfo) {
            // The index is offset by startNumber before the lookup, so with startNumber 5, index 5
            // reads element 0. The period duration plays no part in the count below.
            return this.mediaSegments.get((int) (segmentIndex - this.startNumber));
        }

        @Override
        public final int getSegmentCount(long periodDurationUs) {
            return this.mediaSegments.size();
        }
    }

    /**
     * Segment indices passed to these methods start at startNumber. They become list positions or
     * time offsets by subtracting it.
     */
    public static abstract class MultiSegmentBase extends SegmentBase {
        public final long startNumber;
        public final long duration;
        public final List<SegmentTime> segmentTimeline;

        public MultiSegmentBase(HideAnimatorListener initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<SegmentTime> segmentTimeline) {
            super(initialization, timescale, presentationTimeOffset);
            this.startNumber = startNumber;
            this.duration = duration;
            this.segmentTimeline = segmentTimeline;
        }

        public boolean isExplicit() {
            return this.segmentTimeline != null;
        }

        public final long getSegmentStartTimeUs(long segmentIndex) {
            long startNumber = this.startNumber;
            List<SegmentTime> list = this.segmentTimeline;
            // With a timeline, the entry's startTime minus presentationTimeOffset is used;
            // otherwise (segmentIndex - startNumber) * duration. That tick value goes to
            // BuildInfo.scaleLargeTimestamp along with 1000000 and timescale. For example,
            // startTime 9000 with offset 1000 passes 8000.
            return BuildInfo.scaleLargeTimestamp(list != null ? list.get((int) (segmentIndex - startNumber)).startTime - this.presentationTimeOffset : (segmentIndex - startNumber) * this.duration, 1000000L, this.timescale);
        }

        public abstract HideAnimatorListener getSegmentUrl(long segmentIndex, PurchaseInfo purchaseInfo);

        public abstract int getSegmentCount(long periodDurationUs);
    }

    public static final class SegmentTime {
        public final long startTime;
        public final long duration;

        public SegmentTime(long startTime, long duration) {
            this.startTime = startTime;
            this.duration = duration;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || SegmentTime.class != obj.getClass()) {
                return false;
            }
            SegmentTime segmentTime = (SegmentTime) obj;
            return this.startTime == segmentTime.startTime && this.duration == segmentTime.duration;
        }

        public final int hashCode() {
            // Truncates each long to int before combining, so equal entries always hash equally;
            // startTime 2 and duration 5 give 67.
            return (((int) this.startTime) * 31) + ((int) this.duration);
        }
    }

    public static final class SingleSegmentBase extends SegmentBase {
        public final long indexStart;
        public final long indexLength;

        public SingleSegmentBase(HideAnimatorListener initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) {
            super(initialization, timescale, presentationTimeOffset);
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }

        public SingleSegmentBase() {
            // Defaults are no initialization, timescale 1, and zero offset, index start and index
            // length.
            this(null, 1L, 0L, 0L, 0L);
        }
    }

    public SegmentBase(HideAnimatorListener initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }

    /**
     * SegmentTemplate overrides this to build the initialization from its template when it has
     * one.
     */
    public HideAnimatorListener getInitialization(PurchaseInfo purchaseInfo) {
        return this.initialization;
    }
}
