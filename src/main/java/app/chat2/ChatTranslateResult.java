/*
 * Message item holding a translation's outcome: translated text, languages, a success flag, and an
 * error message and code. It also carries gift, count and title fields.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatTranslateResult extends MessageItem {
    public String translatedText;
    public String sourceLang;
    public String targetLang;
    public boolean success;
    public String errorMessage;
    public int errorCode;
    public String textString;
    public String giftId;
    public boolean reply;
    public int giftPrice;
    public int count;
    public String title;
    public String gift;

}
