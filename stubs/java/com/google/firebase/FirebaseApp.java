// Stand-in for Firebase's app object (not served by Maven Central): the components ask their
// container for it; it carries nothing here.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();
    private final java.util.Map<Class<?>, Object> components = new java.util.HashMap<>();

    /** The default app (always initialized here). */
    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** The app's component of that class, built once with its no-argument constructor. */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
