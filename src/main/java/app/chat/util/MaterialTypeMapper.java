package app.chat.util;

import io.reactivex.functions.Function;

/**
 * Maps the emoji material type to the emoji categories of the main info, one page list each.
 */
public final class MaterialTypeMapper implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return MaterialUtils.getEmojiCategories();
    }
}
