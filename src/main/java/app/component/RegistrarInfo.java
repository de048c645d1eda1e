/*
 * Builds a description string of name/version pairs. A fixed part is formatted once from the
 * constructor's set, and describe appends whatever the registry holds at call time.
 */
package app.component;

import java.util.Iterator;
import java.util.Set;

public final class RegistrarInfo implements InfoProvider {

    public final String description;
    public final ComponentRegistry registry;

    public RegistrarInfo(Set<ComponentId> components, ComponentRegistry registry) {
        description = formatComponents(components);
        this.registry = registry;
    }

    public static String formatComponents(Set<ComponentId> components) {
        StringBuilder stringBuilder = new StringBuilder();
        // Pairs are joined by single spaces, with none at the end. For example, entries a 1 and b
        // 2 give "a/1 b/2", in the set's iteration order.
        for (Iterator<ComponentId> it = components.iterator(); it.hasNext(); ) {
            ComponentId component = it.next();
            stringBuilder.append(component.getName());
            stringBuilder.append('/');
            stringBuilder.append(component.getVersion());
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final String describe() {
        String description2 = this.description;
        Set components = registry.getComponents();
        // With an empty registry the fixed part is returned alone, avoiding a trailing space.
        if (components.isEmpty()) {
            return description2;
        }
        return description2 + " " + formatComponents(registry.getComponents());
    }
}
