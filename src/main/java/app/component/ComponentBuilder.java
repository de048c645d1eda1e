/*
 * Builds type-1 component definitions keyed on ComponentId. One always yields the given name and
 * version. The other declares a Context dependency and computes the version from that Context
 * through a ContextResolver when it is created.
 */
package app.component;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.TypefaceSetter;

public final class ComponentBuilder {

    public static Component<?> createComponent(String name, String version) {
        ComponentIdValue component = new ComponentIdValue(name, version);

        Component.Builder builder = Component.builder(ComponentId.class);
        builder.type = 1;
        builder.factory(new TypefaceSetter(component));
        Component<?> component2 = builder.build();

        return component2;

    }

    public static Component<?> createContextComponent(String name, ContextResolver<Context> resolver) {
        Component.Builder builder = Component.builder(ComponentId.class);
        builder.type = 1;
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory(new ContextComponentFactory(name, resolver));

        return builder.build();
    }

    /**
     * Turns the container's Context into the version string for the component.
     */
    public interface ContextResolver<T> {
        String resolve(Context context);
    }
}
