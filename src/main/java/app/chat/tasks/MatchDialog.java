package app.chat.tasks;

/**
 * The owner a WebViewRegistry.ProxyTask is handed back to when its file is ready.
 */
public class MatchDialog {
}
