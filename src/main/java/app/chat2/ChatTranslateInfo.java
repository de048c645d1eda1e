/*
 * Message item holding translation request details (source and target languages, text, error
 * message, request id, retry count and cache flag) alongside gift, pricing and title fields.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatTranslateInfo extends MessageItem {
    public String errorMsg;
    public String sourceLang;
    public String targetLang;
    public String text;
    public long timestamp = -1;

    public boolean translated;

    /**
     * Final and set to NoTranslate, so this field holds NoTranslate for every instance.
     */
    public final TranslateState state = TranslateState.NoTranslate;

    public String requestId;
    public int retryCount;
    public boolean cached;
    public String giftId;
    public int giftPrice;
    public boolean giftVip;
    public boolean askFor;
    public String giftSource;
    public String sid;
    public long forMsgId = -1L;
    public String title;
    public String displayPrice;

}
