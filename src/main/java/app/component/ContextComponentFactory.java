/*
 * Factory that creates a ComponentIdValue with a fixed name and a version computed from the
 * container's Context.
 */
package app.component;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.MatchRequester;

public final class ContextComponentFactory implements ComponentFactory {
    public final String name;
    public final ComponentBuilder.ContextResolver resolver;

    public ContextComponentFactory(String name, ComponentBuilder.ContextResolver resolver) {
        this.name = name;
        this.resolver = resolver;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Assumes the container is a MatchRequester; the Context it yields is passed to the
        // resolver, which picks the version.
        String version = resolver.resolve(((MatchRequester) container).get(Context.class));

        return new ComponentIdValue(name, version);
    }
}
