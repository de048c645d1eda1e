/*
 * Lets BlockedDialogManager tear down a page: a blocked-dialog dismissal destroys the ChatWebPage
 * this listener was built for.
 */
package app.chat.entry;

import app.dialog.BlockedDialogManager;

public final class LifecycleListener implements BlockedDialogManager.OnBlockDismissListener {

    public final ChatWebPage page;

    public LifecycleListener(ChatWebPage page) {
        this.page = page;
    }

    @Override
    public void dismissDialog() {
        this.page.destroy();
    }
}
