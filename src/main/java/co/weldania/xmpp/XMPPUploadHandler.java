/*
 * Uploads a local file through an XMPP HTTP upload slot. On subscription it requests a slot for
 * the file's name, size and MIME type from an upload service over the current connection. It then
 * PUTs the bytes to the slot's put URL with the slot's headers and emits a MessageDraft holding
 * the put and get URLs. Failures from the slot request or the HTTP upload reach the subscriber as
 * onError.
 */
package co.weldania.xmpp;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.httpfileupload.element.Slot;
import org.jivesoftware.smackx.httpfileupload.element.SlotRequest_V0_2;

import org.jxmpp.jid.DomainBareJid;

import org.jxmpp.jid.impl.JidCreate;

import org.jxmpp.stringprep.XmppStringprepException;

import app.model3.MessageDraft;
import app.model3.Placeholder;

import app.upload.UploadProgressListener;

import api.FileUploadService;

public class XMPPUploadHandler implements FileUploadService {
    @Override
    public Observable<Placeholder> uploadFile(byte[] data, String contentType, String fileName) {
        return null;
    }

    @Override
    public Observable<MessageDraft> uploadFile(File file, UploadProgressListener listener) {
        // A null address makes requestSlot use XMPPManager's HTTP upload service, or the fixed
        // fallback domain.
        return this.uploadFile(file, listener, null);
    }

    @Override
    public Observable<MessageDraft> uploadFile2(File file, UploadProgressListener listener, String uploadService) {
        DomainBareJid jid = null;
        try {
            // A nonempty uploadService overrides XMPPManager's service name. If the domain fails
            // to parse, the method returns null instead of an Observable.
            jid = JidCreate.domainBareFrom(uploadService != null && uploadService.length() > 0 ? uploadService : XMPPManager.shared().getUploadServiceName());
        } catch (XmppStringprepException e) {
            e.printStackTrace();
            return null;
        }
        return this.uploadFile(file, listener, jid);
    }

    private Observable<MessageDraft> uploadFile(File file, UploadProgressListener listener, DomainBareJid address) {
        
        // Nothing runs until subscription, and each subscription requests a new slot and uploads
        // again.
        ObservableOnSubscribe<MessageDraft> source = new ObservableOnSubscribe<MessageDraft>() {
            @Override
            public void subscribe(ObservableEmitter<MessageDraft> emitter) throws Exception {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();

                // With no connection the subscriber receives no item, error or completion.
                if (connection != null) {
                    String mimeType = getMimeType(file);

                    // MimeTypeMap returns null for an unknown or empty extension, so a file such
                    // as "notes" is sent as application/octet-stream.
                    if (mimeType == null || mimeType.length() == 0) {
                        mimeType = "application/octet-stream";
                    }

                    try {
                        Slot slot = requestSlot(connection, file.getName(), file.length(), mimeType, address);

                        Objects.toString(slot.getGetUrl());
                        Objects.toString(slot.getPutUrl());

                        // Blocks until the server answers; a failed upload throws and is delivered
                        // through the catch below.
                        uploadFile(connection, file, slot, listener);
                        URL getUrl = slot.getGetUrl();
                        String localUrl = file.getAbsolutePath();
                        String remoteUrl = slot.getPutUrl().toString();
                        String fileUrl = getUrl.toString();

                        // The put URL is passed first and the get URL second.
                        MessageDraft draft = new MessageDraft(remoteUrl, fileUrl, 0);

                        // Emits the result and completes through the emitter of the create operator
                        io.reactivex.ObservableEmitter<MessageDraft> createEmitter = (io.reactivex.ObservableEmitter) emitter;
                        createEmitter.onNext(draft);
                        createEmitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        io.reactivex.ObservableEmitter<MessageDraft> createEmitter = (io.reactivex.ObservableEmitter) emitter;
                        // Errors are passed on only while the subscriber is attached; RxJava would
                        // otherwise route them to its global error handler.
                        if (!createEmitter.isDisposed()) {
                            createEmitter.onError(e);
                        }
                    }
                }
            }
        };

        return new io.reactivex.internal.operators.observable.ObservableCreate<>(source);
    }

    /**
     * Sends the slot request to the given address, or else to XMPPManager's HTTP upload service
     * with a fixed fallback domain. nextResultOrThrow blocks for the reply and throws on an error
     * reply or no response.
     */
    private Slot requestSlot(XMPPConnection connection, String fileName, long fileSize, String mimeType, DomainBareJid address) throws SmackException, InterruptedException, XMPPException.XMPPErrorException, XmppStringprepException {
        if (address != null) {
            SlotRequest_V0_2 request = new SlotRequest_V0_2(address, fileName, fileSize, mimeType);

            return connection.createStanzaCollectorAndSend(request).nextResultOrThrow();
        } else {
            String uploadServiceName = XMPPManager.shared().getHttpUploadService();

            if (TextUtils.isEmpty(uploadServiceName)) {
                uploadServiceName = "files.chat.example";
            }

            SlotRequest_V0_2 request = new SlotRequest_V0_2(JidCreate.domainBareFrom(uploadServiceName), fileName, fileSize, mimeType);

            return connection.createStanzaCollectorAndSend(request).nextResultOrThrow();
        }
    }

    private void uploadFile(XMPPConnection connection, File file, Slot slot, UploadProgressListener listener) throws IOException {

        HttpURLConnection urlConnection;

        long fileSize = file.length();

        // Fixed-length streaming is given an int here, so the size must fit; a 3,000,000,000-byte
        // file throws IllegalArgumentException, which the subscriber receives as onError.
        if (fileSize >= Integer.MAX_VALUE) {
            throw new IllegalArgumentException("File size " + fileSize + " must be less than " + Integer.MAX_VALUE);
        }

        int fileLength = (int) fileSize;

        FileInputStream fileIs = new FileInputStream(file);

        URL putUrl = slot.getPutUrl();
        // The protocol check ignores case.
        if (putUrl.getProtocol().toUpperCase().equals("HTTPS")) {
            // HTTPS keeps the platform's default certificate and host name checks
            HttpsURLConnection https = (HttpsURLConnection) putUrl.openConnection();
            urlConnection = https;
        } else {
            urlConnection = (HttpURLConnection) putUrl.openConnection();
        }

        urlConnection.setRequestMethod("PUT");
        urlConnection.setUseCaches(false);
        urlConnection.setDoOutput(true);
        // The declared length must equal the number of bytes written, and the body is streamed
        // rather than buffered whole.
        urlConnection.setFixedLengthStreamingMode(fileLength);
        // Slot headers are applied afterwards, so a Content-Type header from the slot replaces
        // this one; the detected MIME type is used only in the slot request.
        urlConnection.setRequestProperty("Content-Type", "application/octet-stream;");

        // Set HTTP headers received with the upload slot.
        Map<String, String> headers = slot.getHeaders();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            urlConnection.setRequestProperty(header.getKey(), header.getValue());
        }

        try {
            OutputStream putOutputStream = urlConnection.getOutputStream();
            long uploadedBytes = 0;
            // Progress is reported once at 0 and then after each chunk of up to 4096 bytes; a
            // 10,000-byte file reports 0, 4096, 8192 and 10000.
            if (listener != null) {
                listener.onUploadProgress(uploadedBytes, fileSize);
            }
            BufferedInputStream bin = new BufferedInputStream(fileIs);
            byte buffer[] = new byte[4096];
            int read;
            try {
                while ((read = bin.read(buffer)) != -1) {
                    putOutputStream.write(buffer, 0, read);
                    uploadedBytes += read;
                    if (listener != null) {
                        listener.onUploadProgress(uploadedBytes, fileSize);
                    }
                }
            } finally {
                // Both streams are closed even when a write fails; close errors are only printed.
                try {
                    bin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    putOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The code is read after the body is closed; only 200, 201 and 204 count as success,
            // and any other code throws with the size and put URL.
            int responseCode = urlConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK
                    && responseCode != HttpURLConnection.HTTP_CREATED
                    && responseCode != HttpURLConnection.HTTP_NO_CONTENT) {
                throw new IOException("Error response " + responseCode
                        + " from server during file upload: "
                        + urlConnection.getResponseMessage() + ", file size: " + fileSize
                        + ", put URL: " + putUrl);
            }
        } finally {
            // Disconnects whether the upload succeeded or threw.
            urlConnection.disconnect();
        }
    }

    public class NullHostNameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession ssl) {
            return true;
        }
    }

    /**
     * Returns the text after the last dot, for example "gz" for "photo.tar.gz". Names with no dot,
     * or whose only dot is the first character, give "".
     */
    private static String getExtension(File file) {
        String extension;
        String fileName = file.getName();
        int i = fileName.lastIndexOf(".");
        if (i > 0) {
            extension = fileName.substring(i + 1);
        } else {
            extension = "";
        }
        return extension;
    }

    /**
     * Can return null when the extension is unknown; the caller replaces that with
     * application/octet-stream.
     */
    private static String getMimeType(File uri) {
        String mimeType = "";
        String extension = getExtension(uri);
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType;
    }
}
