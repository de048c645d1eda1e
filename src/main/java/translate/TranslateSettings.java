/*
 * Holds the translation on/off switch and sends messages to the translate API when the switch is
 * on. The lazily built singleton registers itself with ConfigPreferences on construction, so
 * isOpen follows the "is_open_translate" preference. Each change to that preference is reported as
 * an analytics event. selfJid is read once, when the singleton is built.
 */
package translate;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.callbacks.CallbackDispatcher;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.api.RequestParams;

import app.chat2.TranslateState;

import executor.ApiExecutor;

import app.preferences.ConfigPreferences;

import account.AppSession;

public final class TranslateSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static TranslateSettings instance;
    public final String selfJid;
    public boolean isOpen;

    public TranslateSettings() {
        ConfigPreferences.getInstance().registerOnSharedPreferenceChangeListener(this);
        isOpen = ConfigPreferences.getInstance().getBooleanValue("is_open_translate");
        selfJid = AppSession.getMyJid();
    }

    public static TranslateSettings getInstance() {
        if (instance == null) {
            synchronized (TranslateSettings.class) {
                if (instance == null) {
                    instance = new TranslateSettings();
                }
            }
        }
        return instance;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (TextUtils.equals(key, "is_open_translate")) {
            // A missing key reads as off.
            isOpen = sharedPreferences.getBoolean(key, false);
            androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle("af_status", isOpen ? "on" : "off", "event_chatroom_use_translate");
        }
    }

    /**
     * translate msg
     */
    public void translate(final TranslateMessage message) {
        // Skips the message when translation is off, the message is already translated, its text
        // is empty, or it comes from the local user or has no jid.
        if (!isOpen) return;
        if (message.getTranslateState() == TranslateState.TranslateSuccess) return;

        final String text = message.getText();
        if (TextUtils.isEmpty(text)) return;

        if (TextUtils.equals(message.getJid(), selfJid)) return;
        if (TextUtils.isEmpty(message.getJid())) return;

        message.setTranslateState(TranslateState.Translating);

        final String language = message.getLanguage();

        final RequestParams params = RequestParams.create();
        params.put("sourceText", text);
        // Without a language, the request carries only the source text.
        if (!TextUtils.isEmpty(language)) {
            params.put("targetLang", language);
        }
        // Both handlers are given the message itself.
        ApiExecutor.subscribe(ApiProvider.requestTranslate(params), new EventDispatcher(message, 8), new CallbackDispatcher(message, 9));
    }
}
