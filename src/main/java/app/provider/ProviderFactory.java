/*
 * Wraps the StickerRepository held by a ServiceLocator context in a ProviderWrapper, and resolves
 * each ChatTranslateResult item to the ReceiverDemandGiftItem class.
 */
package app.provider;

import app.chat.gift.ReceiverDemandGiftItem;
import app.chat2.ChatTranslateResult;
import app.component.ComponentContext;
import app.component.ComponentFactory;
import app.component.ServiceLocator;
import app.repository.StickerRepository;
import app.resolver.ClassResolver;
import app.wrapper.ProviderWrappers;

public final class ProviderFactory implements ComponentFactory, ClassResolver {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    @Override
    public Object create(ComponentContext context) {
        // The context must be a ServiceLocator, otherwise the cast throws ClassCastException.
        StickerRepository stickerRepositoryy = ((ServiceLocator)context).get(StickerRepository.class);
        return new ProviderWrappers.ProviderWrapper<>(stickerRepositoryy);
    }

    @Override
    public Class getDataClass(Object item) {
        ChatTranslateResult result = (ChatTranslateResult) item;
        // The result does not depend on the item; the cast above only rejects items of other
        // types.
        return ReceiverDemandGiftItem.class;
    }
}
