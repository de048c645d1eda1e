package events;

import java.util.HashMap;

/**
 * The parameters of one analytics event, key to value, as handed to EventReporter.
 */
public class EventParams<K, V> extends HashMap<K, V> {
}
