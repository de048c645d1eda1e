package app.chat.tasks;

import java.io.File;

/**
 * Web view work waiting for a file: the task's owner, the file once it is ready, and what runs
 * then (MultiTaskCallback.onFileReady fills them in).
 */
public final class WebViewRegistry {
    public static final class ProxyTask {
        public MatchDialog parent;
        public File targetFile;
        public Runnable onComplete;
    }
}
