/*
 * flatMap step that runs after a greeting is recorded: it either requests an automatic reply for
 * the greeting's type or returns a placeholder once the per-user reply limit is reached.
 */
package app.chat.greet;

import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import app.peldario.CompletableAction;
import app.preferences.ConfigPreferences;
import app.task.MessageItem;
import io.reactivex.functions.Function;
import tools.ImageLoader;

public final class GreetRequestFunction implements Function {
    public final AutoGreetConfig config;
    public final VCProto.MsgAutoGreetInfo greetInfo;
    public final String sessionKey;

    public GreetRequestFunction(AutoGreetConfig config, VCProto.MsgAutoGreetInfo greetInfo,
                         String sessionKey) {
        this.config = config;
        this.greetInfo = greetInfo;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Object apply(Object data) {
        MessageItem msg = (MessageItem) data;
        VCProto.MsgAutoGreetInfo greetInfo = this.greetInfo;
        ImageLoader.log("数据库记录消息成功！消息为:" + greetInfo);
        Object resultObservable;


        // The count is read per user via getReplyCountKey and defaults to 0 when it was never
        // stored.
        int count = ConfigPreferences.getInstance().getInt(AutoGreetConfig.getReplyCountKey(), 0);
        // This allows at most six replies: a count of 5 still sends a request, and a count of 6
        // takes the other branch.
        boolean needReply = count < 6;
        if (needReply) {
            String typeId = greetInfo.typeId;
            resultObservable = ApiHelper.requestMsgAutoGreetReply(this.sessionKey, typeId);
        } else {
            ImageLoader.log("无需自动发送问候消息!最大发送数量条件不满足");
            resultObservable = new CompletableAction(1);
        }
        return resultObservable;
    }
}
