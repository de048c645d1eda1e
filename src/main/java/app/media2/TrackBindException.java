/*
 * IOException whose message reports that no sample queue could be bound to a track group of the
 * given MIME type.
 */
package app.media2;

import androidx.constraintlayout.motion.widget.MessageJoiner;

import java.io.IOException;

public final class TrackBindException extends IOException {
    public TrackBindException(String str) {
        super(MessageJoiner.join("Unable to bind a sample queue to TrackGroup with mime type ", str, "."));
    }
}
