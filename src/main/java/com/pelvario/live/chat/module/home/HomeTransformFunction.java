/*
 * RxJava Function whose apply branches on kind. Kind 0 converts a Throwable into a response value,
 * so the stream continues instead of failing. Kind 1 passes its input through unchanged, and first
 * requests a fresh auto-greet list when the cached config is for another language or has no
 * entries. Any other kind maps a Thread to an Observable that sends the target's userMsg through
 * MessageSender on io and maps the result with MessageMapper.
 */
package com.pelvario.live.chat.module.home;

import android.text.TextUtils;
import android.util.Log;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import analytics.EventReporter;
import io.reactivex.functions.Function;
import app.chat.greet.AutoGreetConfig;
import app.chat.greet.GreetListCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import chat.rx.MessageMapper;
import chat.rx.MessageSender;

public final class HomeTransformFunction implements Function {
    public final int kind;
    public final Object target;

    public HomeTransformFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        if (kind == 0) {
            // Turns a failed recommendation request into an error response.
            Throwable th = (Throwable) o;
            Log.getStackTraceString(th);
            EventReporter.reportAskForRecommendFriends(th.toString(), false);
            VCProto.RecommendFriendListResponse response = new VCProto.RecommendFriendListResponse();
            // Downstream code receives an ordinary response object, with status -1 marking the
            // failure, rather than an error signal.
            response.status = -1;
            return response;
        } else if (kind != 1) {
            VCProto.MsgAutoGreetInfo info = (VCProto.MsgAutoGreetInfo) this.target;
            co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) o;
            String userMsg = info.userMsg;
            MessageSender sender = new MessageSender(thread, userMsg);
            Observable observable = new ObservableCreate<>(sender).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            MessageMapper mapper = new MessageMapper();
            return new ObservableMap<>(observable, mapper);
        } else {
            AutoGreetConfig autoGreetConfig = (AutoGreetConfig) this.target;
            String language = App.instance.getResources().getConfiguration().locale.getLanguage();
            boolean hasInfos = true;
            // The cached list is reused only when sessionKey equals the current language and
            // greetInfos has entries. For example, sessionKey en with an en locale and one info
            // returns o at once, while an empty array or a de locale starts the request.
            if (TextUtils.equals(language, autoGreetConfig.sessionKey)) {
                VCProto.MsgAutoGreetInfo[] infos = autoGreetConfig.greetInfos;
                if (infos == null || infos.length == 0) {
                    hasInfos = false;
                }
                if (hasInfos) {
                    return o;
                }
            }
            // o is returned unchanged on both paths, so this branch acts only as a side effect
            // inside the stream.
            ApiHelper.requestMsgAutoGreetList(language, new GreetListCallback(autoGreetConfig, language));
            return o;
        }
    }
}
