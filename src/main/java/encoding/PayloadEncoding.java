package encoding;

/**
 * Part of the bundled event-transport runtime: the name of the encoding an event payload is in.
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
