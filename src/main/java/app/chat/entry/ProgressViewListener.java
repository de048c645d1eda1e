/*
 * Passes web page loading state straight through to the page's progress bar: visibility changes
 * and progress values.
 */
package app.chat.entry;

import app.databinding.WebPageBinding;
import app.web.ProgressCallback;

public final class ProgressViewListener implements ProgressCallback {
    public final WebPageBinding view;

    public ProgressViewListener(WebPageBinding view) {
        this.view = view;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        // A null binding turns both callbacks into no-ops instead of throwing.
        if (view == null) {
            return;
        }
        view.progressBar.setVisibility(visibility);
    }

    @Override
    public final void onProgressChanged(int progress) {
        if (view == null) {
            return;
        }
        view.progressBar.setProgress(progress);
    }
}
