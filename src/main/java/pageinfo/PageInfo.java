package pageinfo;

/**
 * A page the web view finished loading: its address and title.
 */
public final class PageInfo {
    public final String url;
    public final String title;

    public PageInfo(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
