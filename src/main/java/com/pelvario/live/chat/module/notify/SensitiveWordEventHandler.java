/*
 * Handles MessageAdded chat events. It reads the message's "sensitive_info" JSON into a
 * Translation and, depending on its flags, reports one analytics event with my jid, the sender's
 * jid and the message text. Flag 3 is checked before flag 2, so a message carrying both reports
 * only event_receive_sexyword_show. Any exception, whether a wrong value type, malformed JSON or a
 * missing sender, is swallowed and nothing is reported.
 */
package com.pelvario.live.chat.module.notify;

import co.weldania.core.dao.Message;

import com.google.gson.Gson;

import analytics.EventReporter;
import events.ChatEvent;
import io.reactivex.functions.Consumer;
import app.result2.Translation;
import account.AppSession;
import events.EventParams;

/**
 * 敏感词、交易词 事件处理器
 */
public final class SensitiveWordEventHandler implements Consumer<ChatEvent> {

    public static volatile SensitiveWordEventHandler instance;

    /**
     * Lazily creates the single handler that NotifyModuleInitializer subscribes to the
     * sensitive-word stream.
     */
    public static synchronized SensitiveWordEventHandler getInstance() {
        if (instance == null) {
            synchronized (SensitiveWordEventHandler.class) {
                if (instance == null) {
                    instance = new SensitiveWordEventHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public final void accept(ChatEvent event) throws Exception {
        Message message = event.message;

        try {
            Gson gson = new Gson();
            // A missing key yields null, and Gson returns null for null input, so the translation
            // check below skips reporting.
            String info = (String) message.valueForKey("sensitive_info");

            Translation translation = gson.fromJson(info, Translation.class);
            if (translation != null) {
                // hasFlag(3) is tried first; a translation with neither flag reports nothing.
                if (translation.hasFlag(3)) {
                    String text = (String) message.valueForKey("text");
                    // The target jid is the sender's entity id, so a message without a sender
                    // throws and is silently dropped by the catch below.
                    String targetId = event.message.getSender().getEntityID();

                    EventParams eventParams = EventReporter.createParams();
                    eventParams.put("user_jid", AppSession.getMyJid());
                    eventParams.put("target_jid", targetId);
                    eventParams.put("text", text);
                    EventReporter.reportEvent("event_receive_sexyword_show", eventParams);

                } else if (translation.hasFlag(2)) {
                    String text = (String) message.valueForKey("text");
                    String targetId = event.message.getSender().getEntityID();

                    EventParams eventParams = EventReporter.createParams();
                    eventParams.put("user_jid", AppSession.getMyJid());
                    eventParams.put("target_jid", targetId);
                    eventParams.put("text", text);
                    EventReporter.reportEvent("event_receive_tradeword_show", eventParams);
                }
            }
        } catch (Exception e) {
        }
    }
}
