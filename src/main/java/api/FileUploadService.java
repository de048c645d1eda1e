package api;

import app.model3.MessageDraft;
import app.model3.Placeholder;
import app.upload.UploadProgressListener;
import fe.u6e5u6dc_2;

import java.io.File;

public interface FileUploadService {
    u6e5u6dc_2<MessageDraft> uploadFile2(File file, UploadProgressListener progressListener, String var);

    u6e5u6dc_2<MessageDraft> uploadFile(File fileData, UploadProgressListener progressListener);

    /**
     * The byte-array overload yields a Placeholder, while both File overloads yield a
     * MessageDraft.
     */
    u6e5u6dc_2<Placeholder> uploadFile(byte[] bytes, String array, String title);

}
