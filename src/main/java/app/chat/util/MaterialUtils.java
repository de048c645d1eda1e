/*
 * Turns the session's emoji material categories into display data. Each category becomes a
 * MaterialCategoryData whose materials become EmojiItems, sorted by priority and split into pages,
 * and the categories themselves are sorted by categoryId. createItem builds one item: it is
 * enabled only for free categories, and its image points to a PNG under the category's resolved
 * package path. The nested comparators each sort ascending on one integer key, found by
 * subtraction.
 */
package app.chat.util;

import android.text.TextUtils;

import account.AppSession;

import com.pelvario.live.chat.model.MaterialType;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.ResultCallback;

import live.chat.payload.EmojiItem;
import live.chat.payload.MaterialCategoryData;
import live.chat.payload.PropCategoryData;

import resource.FileExtension;
import resource.ResourceNetHelper;
import resource.ResourcePaths;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public final class MaterialUtils {

    /**
     * A null callback is ignored, so callers can pass one optionally.
     */
    public static void notifyCallback(ResultCallback callback, Object result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public static EmojiItem createItem(VCProto.MaterialCategory category, String baseUrl, VCProto.Material material) {
        EmojiItem.MaterialBuilder builder = new EmojiItem.MaterialBuilder();
        // A price of zero or less enables the item; for example, price 0 gives enabled and price 5
        // gives disabled.
        builder.enabled = category.price <= 0;
        String name = material.name;
        // The image path is the base URL joined with the material name and given the PNG
        // extension, or null when either part is empty.
        builder.name = TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(name) ? null : ResourcePaths.withExtension(ResourcePaths.join(baseUrl, name), FileExtension.PNG);
        builder.type = 2;
        // Position copies the material priority, which ItemPriorityComparator sorts on.
        builder.position = material.priority;
        builder.material = material;
        return new EmojiItem(builder);
    }

    public static ArrayList getEmojiCategories() {
        ArrayList emojiCategories = new ArrayList();
        ArrayList resourceList = ChatUtils.getMaterialCategories(MaterialType.EMOJI, AppSession.getInstance().getMainInfoCopy());
        // An empty category list returns an empty result and skips sorting.
        if (!resourceList.isEmpty()) {
            Iterator iterator = resourceList.iterator();
            while (iterator.hasNext()) {
                VCProto.MaterialCategory materialCategory = (VCProto.MaterialCategory) iterator.next();
                MaterialCategoryData.MaterialCategoryBuilder builder = new MaterialCategoryData.MaterialCategoryBuilder();
                builder.category = materialCategory;
                ArrayList iconList = new ArrayList();
                // A category without materials still gets an entry, with pages built from an empty
                // item list.
                if (materialCategory != null && materialCategory.materials != null) {
                    ResourceNetHelper resourceNetHelper = ResourceNetHelper.getInstance();
                    String packageUrl = materialCategory.packageUrl;
                    resourceNetHelper.getClass();
                    // The package URL is resolved once per category, and all its items share the
                    // result.
                    String baseUrl = ResourceNetHelper.resolvePackagePath(packageUrl);
                    VCProto.Material[] materials = materialCategory.materials;
                    for (VCProto.Material material : materials) {
                        EmojiItem item = MaterialUtils.createItem(materialCategory, baseUrl, material);
                        iconList.add(item);
                    }
                    Collections.sort(iconList, new ItemPriorityComparator());
                }
                builder.items = androidx.activity.AppHelper.splitIntoPages(iconList);
                // The categoryId is copied here so that CategorySortComparator can order the
                // finished list.
                builder.categoryId = materialCategory.categoryId;
                MaterialCategoryData category2Item = new MaterialCategoryData(builder);
                emojiCategories.add(category2Item);
            }
            Collections.sort(emojiCategories, new CategorySortComparator());
        }
        return emojiCategories;
    }

    public final static class ItemOrderComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            PropCategoryData category1 = (PropCategoryData) o1;
            PropCategoryData category2 = (PropCategoryData) o2;
            // Ascending by categoryId: ids 3 and 7 give -4, so 3 sorts first.
            return category1.categoryId - category2.categoryId;
        }
    }

    public final static class CategorySortComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            MaterialCategoryData category1 = (MaterialCategoryData) o1;
            MaterialCategoryData category2 = (MaterialCategoryData) o2;
            // Ascending by categoryId, which getEmojiCategories uses for the final order.
            return category1.categoryId - category2.categoryId;
        }
    }

    public final static class MaterialPriorityComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            VCProto.Material material1 = (VCProto.Material) o1;
            VCProto.Material material2 = (VCProto.Material) o2;
            // Ascending by material priority: priorities 2 and 5 give -3, so 2 comes first.
            return material1.priority - material2.priority;
        }
    }

    public final static class PropPriorityComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            VCProto.VPBProp prop1 = (VCProto.VPBProp) o1;
            VCProto.VPBProp prop2 = (VCProto.VPBProp) o2;
            // Ascending by prop priority.
            return prop1.priority - prop2.priority;
        }
    }

    public final static class ItemPriorityComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            EmojiItem item1 = (EmojiItem) o1;
            EmojiItem item2 = (EmojiItem) o2;
            // Ascending by item position, which createItem takes from the material priority.
            return item1.position - item2.position;
        }
    }
}
