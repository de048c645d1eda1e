package app.chat.util;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Collections;

import account.AppSession;
import io.reactivex.functions.Function;
import live.chat.payload.PropCategoryData;

/**
 * Builds the gift panel's categories: the active props of each category, sorted by priority and
 * split into pages, the categories sorted by id.
 */
public final class PropCategoryMapper implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        ArrayList result = new ArrayList();
        for (VCProto.PropCategory category : ChatUtils.filterActiveProps(AppSession.getInstance().getMainInfoCopy())) {
            ArrayList<VCProto.VPBProp> props = new ArrayList<>();
            for (VCProto.VPBProp prop : category.vpbProps) {
                if (prop.isActive) {
                    props.add(prop);
                }
            }
            Collections.sort(props, new MaterialUtils.PropPriorityComparator());
            PropCategoryData.PropCategoryBuilder builder = new PropCategoryData.PropCategoryBuilder();
            builder.category = category;
            builder.categoryId = category.categoryId;
            builder.items = androidx.activity.AppHelper.splitIntoPages(props);
            result.add(new PropCategoryData(builder));
        }
        Collections.sort(result, new MaterialUtils.ItemOrderComparator());
        return result;
    }
}
