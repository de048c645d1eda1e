/*
 * Message that can be translated: it exposes its text, sender jid and target language, and accepts
 * a translation state and translated text.
 */
package translate;

import app.chat2.TranslateState;

public interface TranslateMessage {
    void setTranslateState(TranslateState state);

    TranslateState getTranslateState();

    String getText();

    void setJid(String jid);

    String getJid();

    void setLanguage(String language);

    String getLanguage();

    void setTranslateText(String text);
}
