package app.prop.handler;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import resource.ResourceType;

import android.util.Pair;

/**
 * One link in a chain of handlers, each of which handles a single resource type of a prop.
 */
public interface PropHandler {

    /**
     * 判断道具是否支持当前类型
     *
     * @param prop 道具
     * @return true 支持, false 不支持
     */
    boolean hasUrl(VCProto.VPBProp prop);

    /**
     * 获取Prop支持类型
     *
     * @return Prop支持类型
     */
    ResourceType getType();

    /**
     * Returns the cached local path paired with this handler's type, or null if no handler in the
     * chain has one.
     */
    Pair<String, ResourceType> resolve(VCProto.VPBProp prop);

    boolean isReady(VCProto.VPBProp prop);

    String getUrl(VCProto.VPBProp prop);

    boolean isLoading(VCProto.VPBProp prop);
}
