package pathdata;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The SVG path command letters, upper case absolute and lower case relative.
 */
public final class CommandSet {
    public static final Set<String> commands = new HashSet<>(Arrays.asList(
            "M", "L", "H", "V", "C", "S", "Q", "T", "A", "Z",
            "m", "l", "h", "v", "c", "s", "q", "t", "a", "z"));
}
