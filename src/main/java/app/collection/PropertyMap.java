package app.collection;

import java.util.HashMap;

/** Named extra values of a loaded message. */
public final class PropertyMap extends HashMap<String, Object> {
}
