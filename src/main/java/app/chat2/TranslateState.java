/*
 * Translation states a message can hold: none, in progress, succeeded or failed.
 */
package app.chat2;

public enum TranslateState {
    NoTranslate,
    Translating,
    TranslateSuccess,
    TranslateFailed,
}
