package com.pelvario.live.chat.utility;

import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import account.AppSession;
import executor.ApiExecutor;
import io.reactivex.Observable;

/**
 * The chat's word filter: once the main info has been fetched again, a newer filter file it names
 * is downloaded and loaded (EventDispatcher's word filter step), off the main thread.
 */
public final class WordFilter {

    public static void reload() {
        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().getMainInfoCopy();
        if (mainInfo == null || mainInfo.sensitiveInfo == null) {
            return;
        }
        ApiExecutor.execute(Observable.just("").map(new EventDispatcher(mainInfo.sensitiveInfo, 4)));
    }
}
