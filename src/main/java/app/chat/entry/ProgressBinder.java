/*
 * Forwards progress callbacks to the progress bar of a WebViewBinding3 layout, passing the
 * visibility and progress values through unchanged.
 */
package app.chat.entry;

import app.web.ProgressCallback;
import app.databinding.WebViewBinding3;

public final class ProgressBinder implements ProgressCallback {

    public final WebViewBinding3 binding;

    public ProgressBinder(WebViewBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public void onProgressChanged(int progress) {
        binding.progressBar.setProgress(progress);
    }
}
