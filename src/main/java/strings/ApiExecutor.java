package strings;

/**
 * String helper of the language codes: cuts a code at a separator ("zh-CN" with "-" gives "zh").
 */
public final class ApiExecutor {
    /** The text before the first sep; throws when sep is absent. */
    public static String replace(String text, String sep) {
        return text.substring(0, text.indexOf(sep));
    }
}
