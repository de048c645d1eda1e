package webclient;

/**
 * A failed page load: the WebView error code, its description and the url.
 */
public final class WebPageError {
    public final int code;
    public final String description;
    public final String url;

    public WebPageError(int code, String description, String url) {
        this.code = code;
        this.description = description;
        this.url = url;
    }

    @Override
    public String toString() {
        return "WebPageError{code=" + code + ", description=" + description + ", url=" + url + "}";
    }
}
