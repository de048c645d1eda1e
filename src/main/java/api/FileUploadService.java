/*
 * Declares three upload variants. Two take a File with a progress listener and emit MessageDraft
 * values. The third takes raw bytes with two Strings and emits Placeholder values instead.
 */
package api;

import app.model3.MessageDraft;
import app.model3.Placeholder;
import app.upload.UploadProgressListener;
import io.reactivex.Observable;

import java.io.File;

public interface FileUploadService {
    Observable<MessageDraft> uploadFile2(File file, UploadProgressListener progressListener, String var);

    Observable<MessageDraft> uploadFile(File fileData, UploadProgressListener progressListener);

    Observable<Placeholder> uploadFile(byte[] bytes, String array, String title);

}
