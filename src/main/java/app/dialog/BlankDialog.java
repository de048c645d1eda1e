/*
 * A base dialog built with null passed as its context, whose content view is empty because
 * createContentView returns null.
 */
package app.dialog;

import android.view.View;
import android.widget.FrameLayout;

import com.pelvario.live.chat.ui.widgets.BaseDialog;

public final class BlankDialog extends BaseDialog {

    protected BlankDialog() {
        super(null);
    }

    @Override
    public View createContentView(FrameLayout frameLayout) {
        return null;
    }
}
