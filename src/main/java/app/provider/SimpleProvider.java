/*
 * Builds a ProviderWrapperFactory around the StickerRepository that the context, used as a
 * ServiceLocator, supplies; the shared INSTANCE serves as the factory.
 */
package app.provider;

import app.component.ComponentContext;
import app.component.ComponentFactory;
import app.component.ServiceLocator;
import app.repository.StickerRepository;
import app.wrapper.ProviderWrappers;

public final class SimpleProvider implements ComponentFactory {
    public static final SimpleProvider INSTANCE = new SimpleProvider();

    @Override
    public final Object create(ComponentContext context) {
        // Contexts that are not ServiceLocators fail here with ClassCastException.
        ServiceLocator serviceLocator = (ServiceLocator)context;
        StickerRepository stickerRepositoryy = serviceLocator.get(StickerRepository.class);
        return new ProviderWrappers.ProviderWrapperFactory<>(stickerRepositoryy);
    }
}
