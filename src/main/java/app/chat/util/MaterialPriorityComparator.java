/*
 * Orders materials by ascending priority from the difference of the two values, so priorities 3
 * and 5 compare as -2 and the first sorts earlier.
 */
package app.chat.util;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.Comparator;

public final class MaterialPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        VCProto.Material material = (VCProto.Material) obj;
        VCProto.Material material2 = (VCProto.Material) obj2;
        try {
            i = material.priority - material2.priority;
        } catch (Exception e) {
            e.printStackTrace();
            i = 0;
        }
        return i;
    }
}
