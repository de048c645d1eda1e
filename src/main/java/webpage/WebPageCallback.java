package webpage;

/**
 * What a web page's script may ask of the screen showing it.
 */
public interface WebPageCallback {
    void showErrorPage(String url);

    void hideRefresh();

    void setTitle(String title);

    void showMessage(String msg);

    void showRetry();

    void showNetworkError();

    void showLoadError();

    void onPageDone();
}
