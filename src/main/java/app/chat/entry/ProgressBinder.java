package app.chat.entry;

import bridge.ProgressListener;
import app.databinding.WebViewBinding3;

/**
 * Forwards WebView load progress to the progress bar in a WebViewBinding3.
 */
public final class ProgressBinder implements ProgressListener {

    public final WebViewBinding3 binding;

    public ProgressBinder(WebViewBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public void setVisibility2(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }
}
