package app.encoding;

/**
 * The UTF-8 codec shared by the flat tables; one instance is made on first use.
 */
public class Utf8 {
    public static Utf8 instance;
}
