/*
 * Chat message with display fields that changes two lookups: it reports no language for received
 * text, and it shows a translation's result text in place of the raw text when that applies.
 */
package app.chat2;

import android.text.TextUtils;

import app.task.MessageType;
import strings.ApiExecutor;
import app.result2.Translation;

public class BaseChatMessage extends BaseTranslatableMessage {
    public String title;
    public String imageUrl;
    public String textAction;
    public String textJid;
    public Translation translation;
    public String content;

    public String messageId;
    public String nickName = null;
    public String avatar = null;
    public String extra = null;

    @Override
    final public String getLanguage() {
        // Received text messages report no language, so callers get null whatever the language
        // field holds.
        if (messageType == MessageType.ReceivedText) {
            return null;
        }
        String lang = language;
        if (!TextUtils.isEmpty(lang)) {
            // A non-empty language goes through two ApiExecutor.replace calls. Any exception is
            // ignored, and the value as far as it got is returned. A null or empty value skips
            // this and is returned unchanged.
            try {
                lang = ApiExecutor.replace(lang, "-");
                lang = ApiExecutor.replace(lang, "_");
            } catch (Exception ignore) {
            }
        }
        return lang;
    }

    @Override
    public final String getText() {
        String originText = text;
        // Example: when translation is set and hasMaskedContent() is true, resultText is returned.
        // When translation is null, or nothing is masked, the inherited text field is returned.
        return translation != null && translation.hasMaskedContent() ? translation.resultText : originText;
    }
}
