package gift;

import app.chat.util.MaterialUtils;
import io.reactivex.functions.Function;

/**
 * Turns the main info's material categories into the sticker panel's pages: the emoji categories,
 * each split into pages of eight, as MaterialUtils builds them.
 */
public final class CategoryMapper implements Function<Object, Object> {
    @Override
    public final Object apply(Object categories) {
        return MaterialUtils.getEmojiCategories();
    }
}
