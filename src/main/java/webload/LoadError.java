package webload;

/**
 * A failed load of a web page's main frame: the WebView error code, its description and the url.
 */
public final class LoadError {
    public final int code;
    public final String description;
    public final String url;

    public LoadError(int code, String description, String url) {
        this.code = code;
        this.description = description;
        this.url = url;
    }

    @Override
    public String toString() {
        return "LoadError{code=" + code + ", description=" + description + ", url=" + url + "}";
    }
}
