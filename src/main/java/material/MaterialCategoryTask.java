package material;

import android.text.TextUtils;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import gift.GiftInfo;
import io.reactivex.functions.Function;

import java.io.File;

/**
 * Given the packages folder, deletes the package of every old category that is gone from the new
 * list or now has another package url, so it is downloaded again. Emits the number deleted.
 */
public final class MaterialCategoryTask implements Function<String, Integer> {
    public final GiftInfo manager;
    public final VCProto.MaterialCategory[] newCategories;
    public final VCProto.MaterialCategory[] currentCategories;

    public MaterialCategoryTask(GiftInfo manager, VCProto.MaterialCategory[] newCategories,
                                VCProto.MaterialCategory[] currentCategories) {
        this.manager = manager;
        this.newCategories = newCategories;
        this.currentCategories = currentCategories;
    }

    @Override
    public Integer apply(String dir) {
        int deleted = 0;
        if (currentCategories == null) return deleted;
        for (VCProto.MaterialCategory old : currentCategories) {
            boolean kept = false;
            if (newCategories != null) {
                for (VCProto.MaterialCategory c : newCategories) {
                    if (c.categoryId == old.categoryId && TextUtils.equals(c.packageUrl, old.packageUrl)) {
                        kept = true;
                        break;
                    }
                }
            }
            if (!kept && delete(new File(dir, String.valueOf(old.categoryId)))) deleted++;
        }
        return deleted;
    }

    static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete();
    }
}
