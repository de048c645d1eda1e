/*
 * RxJava step that takes a greeting list, picks one greeting at random and starts an asynchronous
 * send chain for it, then passes the list on unchanged. The chain loads a sender for the session,
 * maps the greeting into it, and hands the result to GreetRequestFunction, which may request an
 * automatic reply. Work runs on the io scheduler, and results arrive on the main thread.
 */
package app.chat.greet;

import com.facebook.PairingStreamCallbacks;
import com.facebook.TargetStreamCallbacks;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.home.HomeTransformFunction;

import java.util.Random;

import io.reactivex.internal.functions.Functions;
import app.chat.message.ChatManager;
import app.chat.message.MessageSenderFactory;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import tools.ImageLoader;

public final class GreetReplyFunction implements Function {
    public final AutoGreetConfig config;
    public final String sessionKey;

    public GreetReplyFunction(AutoGreetConfig config, String sessionKey) {
        this.config = config;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Object apply(Object data) {

        VCProto.MsgAutoGreetInfo[] infos = (VCProto.MsgAutoGreetInfo[]) data;
        AutoGreetConfig config = this.config;
        // A null or empty list skips sending entirely and is returned as it is.
        boolean empty = infos == null || infos.length == 0;
        if (!empty) {
            // nextInt(length) yields 0 to length-1, e.g. 0, 1 or 2 for three greetings.
            int randomIndex = new Random().nextInt(infos.length);
            VCProto.MsgAutoGreetInfo greetInfo = infos[randomIndex];
            ImageLoader.log("随机到消息索引 randomIndex = " + randomIndex + " , 消息为:" + greetInfo);
            ChatManager.getInstance().getMessageEventSubscriber();
            String jid = this.sessionKey;

            HomeTransformFunction transform = new HomeTransformFunction(greetInfo, 2);
            // The subscription is fire-and-forget, so apply returns before the send finishes.
            Observable source = MessageSenderFactory.createLoader(jid);
            (new ObservableMap<>(source, transform)).flatMap(
                    new GreetRequestFunction(config, greetInfo, jid)).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(new TargetStreamCallbacks(config, 22),
                    new PairingStreamCallbacks(21), Functions.EMPTY_ACTION);
        }
        return infos;
    }
}
