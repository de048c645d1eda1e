/*
 * Defines download state messages whose byte counts are held as long values, with nested classes
 * for each state. Each class reports its state through a fixed status code and carries only the
 * fields that state needs. Classes with Parcel support write their own fields after their parent's
 * and read them back in that same order. The int byte getters clamp the long counts so callers
 * limited to int still get a value.
 */
package com.pelvario.live.chat.module.download.message;

import android.os.Parcel;

import app.download.queue.ImmediateSnapshot;

public abstract class LargeMessageSnapshot extends MessageSnapshot {

    public LargeMessageSnapshot(int id) {
        super(id);
        // Marks the snapshot as large whenever it is built from an id.
        this.isLargeFile = true;
    }

    public LargeMessageSnapshot(Parcel in) {
        super(in);
    }

    /**
     * Values above Integer.MAX_VALUE clamp to it instead of wrapping. For example, 3,000,000,000
     * bytes becomes 2,147,483,647, while a value that fits, such as 5,000, is cast unchanged.
     */
    @Override
    public final int getTotalBytes() {
        //noinspection NumericOverflow
        return getLargeTotalBytes() > Integer.MAX_VALUE ? Integer.MAX_VALUE :
                (int) getLargeTotalBytes();
    }

    /**
     * Applies the same clamping as getTotalBytes to the bytes received so far.
     */
    @Override
    public final int getSoFarBytes() {
        //noinspection NumericOverflow
        return getLargeSoFarBytes() > Integer.MAX_VALUE ? Integer.MAX_VALUE :
                (int) getLargeSoFarBytes();
    }

    /**
     * Inherits the error's bytes and throwable, adds retryCount, and reports status 5 instead of
     * -1.
     */
    public static class RetryMessageSnapshot extends ErrorMessageSnapshot {
        public final int retryCount;

        public RetryMessageSnapshot(int id, long soFarBytes, Exception e, int retryCount) {
            super(id, soFarBytes, e);
            this.retryCount = retryCount;
        }

        @Override
        public final int getRetryCount() {
            return retryCount;
        }

        @Override
        public final byte getStatus() {
            // retry
            return 5;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // retryCount is written after all of the error fields, which matches the read order in
            // the Parcel constructor below.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.retryCount);
        }

        public RetryMessageSnapshot(Parcel in) {
            // super(in) must consume the error fields first so that readInt lands on retryCount.
            super(in);
            this.retryCount = in.readInt();
        }
    }

    /**
     * Finished download with its final size. reused goes into the parcel as one byte, 1 for true
     * and 0 for false.
     */
    public static class CompletedSnapshot extends LargeMessageSnapshot {
        public final boolean reused;
        public final long totalBytes;

        public CompletedSnapshot(int id, long totalBytes, boolean reused) {
            super(id);
            this.reused = reused;
            this.totalBytes = totalBytes;
        }

        @Override
        public final long getLargeTotalBytes() {
            return totalBytes;
        }

        @Override
        public final byte getStatus() {
            // completed
            return -3;
        }

        /**
         * The body is empty, so terminating a completed snapshot does nothing at this level.
         */
        @Override
        public final void onTerminate() {

        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte(this.reused ? (byte) 1 : (byte) 0);
            dest.writeLong(this.totalBytes);
        }

        public CompletedSnapshot(Parcel in) {
            super(in);
            // Any non-zero byte reads back as true, so the 1 written by writeToParcel restores
            // reused.
            this.reused = in.readByte() != 0;
            this.totalBytes = in.readLong();
        }
    }

    /**
     * State once the connection is made: whether the transfer can resume, the total size, the etag
     * and the file name.
     */
    public static class ConnectedMessageSnapshot extends LargeMessageSnapshot {
        public final boolean resumable;
        public final long totalBytes;
        public final String etag;
        public final String fileName;

        public ConnectedMessageSnapshot(int id, boolean resumable, long totalBytes, String etag,
                                 String fileName) {
            super(id);
            this.resumable = resumable;
            this.totalBytes = totalBytes;
            this.etag = etag;
            this.fileName = fileName;
        }

        @Override
        public final String getEtag() {
            return etag;
        }

        @Override
        public final String getFileName() {
            return fileName;
        }

        @Override
        public final boolean isResumable() {
            return resumable;
        }

        @Override
        public final long getLargeTotalBytes() {
            return totalBytes;
        }

        @Override
        public final byte getStatus() {
            // connected
            return 2;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte(this.resumable ? (byte) 1 : (byte) 0);
            dest.writeLong(this.totalBytes);
            // etag and fileName may be null, and Parcel strings round-trip null.
            dest.writeString(this.etag);
            dest.writeString(this.fileName);
        }

        public ConnectedMessageSnapshot(Parcel in) {
            super(in);
            this.resumable = in.readByte() != 0;
            this.totalBytes = in.readLong();
            this.etag = in.readString();
            this.fileName = in.readString();
        }
    }

    /**
     * Progress update that holds only the bytes received so far; the total is not part of this
     * state.
     */
    public static class ProgressMessageSnapshot extends LargeMessageSnapshot {
        public final long soFarBytes;

        public ProgressMessageSnapshot(int id, long soFarBytes) {
            super(id);
            this.soFarBytes = soFarBytes;
        }

        @Override
        public final long getLargeSoFarBytes() {
            return soFarBytes;
        }

        @Override
        public final byte getStatus() {
            // progress
            return 3;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(this.soFarBytes);
        }

        public ProgressMessageSnapshot(Parcel in) {
            super(in);
            this.soFarBytes = in.readLong();
        }
    }

    /**
     * getStatus, describeContents and writeToParcel stay non-final, which lets the retry subclass
     * change the status and append its own field.
     */
    public static class ErrorMessageSnapshot extends LargeMessageSnapshot {
        public final long soFarBytes;
        public final Throwable throwable;

        public ErrorMessageSnapshot(int id, long soFarBytes, Throwable throwable) {
            super(id);
            this.soFarBytes = soFarBytes;
            this.throwable = throwable;
        }

        @Override
        public final Throwable getThrowable() {
            return throwable;
        }

        @Override
        public byte getStatus() {
            // error
            return -1;
        }

        @Override
        public final long getLargeSoFarBytes() {
            return soFarBytes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(soFarBytes);
            // The throwable goes through Java serialization, so everything it references must be
            // Serializable for the write to succeed.
            dest.writeSerializable(this.throwable);
        }

        public ErrorMessageSnapshot(Parcel in) {
            super(in);
            soFarBytes = in.readLong();
            throwable = (Throwable) in.readSerializable();
        }
    }

    /**
     * Same byte fields as the pending state but status -2. It is written to a Parcel through the
     * pending class's final writeToParcel.
     */
    public static class PausedSnapshot extends PendingMessageSnapshot {

        public PausedSnapshot(int id, long soFarBytes, long totalBytes) {
            super(id, soFarBytes, totalBytes);
        }

        @Override
        public final byte getStatus() {
            // paused
            return -2;
        }
    }

    /**
     * Warning state that can be turned back into a plain pending snapshot.
     */
    @SuppressWarnings("WeakerAccess")
    public static class WarnMessageSnapshot extends PendingMessageSnapshot implements PendingConvertible {
        public WarnMessageSnapshot(int id, long soFarBytes, long total) {
            super(id, soFarBytes, total);
        }

        @Override
        public final MessageSnapshot toPendingSnapshot() {
            return new PendingMessageSnapshot(id, soFarBytes, totalBytes);
        }

        @Override
        public final byte getStatus() {
            // warn
            return -4;
        }

        public WarnMessageSnapshot(Parcel in) {
            super(in);
        }
    }

    /**
     * Completed state that always sets reused to true and also has the ImmediateSnapshot type.
     */
    @SuppressWarnings("WeakerAccess")
    public static class CompletedFlowDirectlySnapshot extends LargeMessageSnapshot.CompletedSnapshot
            implements ImmediateSnapshot {
        public CompletedFlowDirectlySnapshot(int id, long totalBytes) {
            super(id, totalBytes, true);
        }
    }

    /**
     * Adds the ImmediateSnapshot type and otherwise behaves like WarnMessageSnapshot.
     */
    @SuppressWarnings("WeakerAccess")
    public static class WarnFlowDirectlySnapshot extends LargeMessageSnapshot.WarnMessageSnapshot
            implements ImmediateSnapshot {

        public WarnFlowDirectlySnapshot(int id, long soFar, long total) {
            super(id, soFar, total);
        }
    }

    /**
     * Shared base for the pending, paused and warning states. Of the methods declared here, only
     * getStatus is left open for subclasses to override.
     */
    public static class PendingMessageSnapshot extends LargeMessageSnapshot {
        public final long soFarBytes;
        public final long totalBytes;

        public PendingMessageSnapshot(int id, long soFarBytes, long totalBytes) {
            super(id);
            this.soFarBytes = soFarBytes;
            this.totalBytes = totalBytes;
        }

        @Override
        public final long getLargeSoFarBytes() {
            return soFarBytes;
        }

        @Override
        public byte getStatus() {
            // pending
            return 1;
        }

        @Override
        public final long getLargeTotalBytes() {
            return totalBytes;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written as soFarBytes and then totalBytes, the same order the Parcel constructor
            // reads them.
            dest.writeLong(this.soFarBytes);
            dest.writeLong(this.totalBytes);
        }

        public PendingMessageSnapshot(Parcel in) {
            super(in);
            this.soFarBytes = in.readLong();
            this.totalBytes = in.readLong();
        }
    }

}
