/*
 * Maps a material type to a sorted list: a placeholder entry with priority -1, followed by every
 * material from the matching categories in the session's main info, ordered by ascending priority.
 */
package app.chat.util;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.MaterialType;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import account.AppSession;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class MaterialListMapper implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        MaterialType materialType = (MaterialType) obj;
        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().getMainInfoCopy();
        ArrayList arrayList = new ArrayList();
        VCProto.Material material = new VCProto.Material();
        material.id = "none material";
        material.priority = -1;
        // The placeholder's downloadUrl holds the drawable resource id as text, not a web address.
        material.downloadUrl = String.valueOf(R.drawable.ic_none);
        arrayList.add(material);
        for (VCProto.MaterialCategory materialCategory : (ArrayList<VCProto.MaterialCategory>) ChatUtils.getMaterialCategories(materialType, mainInfo)) {
            arrayList.addAll(new ArrayList(Arrays.asList(materialCategory.materials)));
        }
        // The sort is stable and the placeholder is added first, so with priorities -1, 0 and 2 it
        // leads, and a material tied at -1 stays behind it; only a priority below -1 would come
        // before it.
        Collections.sort(arrayList, new MaterialPriorityComparator());
        return arrayList;
    }
}
