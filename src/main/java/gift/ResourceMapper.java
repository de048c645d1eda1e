package gift;

import app.chat.util.MaterialUtils;
import io.reactivex.functions.Function;

/**
 * Builds the sticker panel's categories from a main info read later (ChatResourceCallable); the
 * packages themselves live in giftInfo's folder.
 */
public final class ResourceMapper implements Function<Object, Object> {
    public final GiftInfo giftInfo;

    public ResourceMapper(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    @Override
    public final Object apply(Object mainInfo) {
        return MaterialUtils.getEmojiCategories();
    }
}
