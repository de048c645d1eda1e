package app.web;

/**
 * Receives a web page's load progress (0 to 100) and whether its progress bar should show.
 */
public interface ProgressCallback {
    void onVisibilityChanged(int visibility);

    void onProgressChanged(int progress);
}
