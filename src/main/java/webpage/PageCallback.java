package webpage;

/**
 * What a web page screen does for its page's script and its load timer.
 */
public interface PageCallback {
    void onPageStarted();

    void onPageEnd();

    void reload();

    void showError();

    void onRetry();

    void onMessage(String message);
}
