package anchor;

/**
 * A gift announced on the trumpet channel: who sent it to whom, and the gift's thumbnail.
 */
public class RemainTimeCallback {
    public String fromName;
    public String toName;
    public String giftThumb;
}
